package app.headers;

import ixmetor.libbitcoincash.SerialValue;

/**
 * Names the output that an input spends.
 */
public abstract class TxOutpoint {
    /**
     * Writes the outpoint as an input of its chain carries it.
     */
    public abstract void write(SerialValue ser);
}
