/*
 * Holds a script's raw bytes for one chain without parsing them; the one-argument form is empty
 * and writes as a single zero length byte.
 */
package ixmetor.libbitcoincash;

import app.headers.ChainSelector;

/**
 * A chain's script bytes.
 */
public final class Script {
    public final ChainSelector chainSelector;
    public final byte[] data;

    public Script(ChainSelector chainSelector) {
        this(chainSelector, new byte[0]);
    }

    public Script(ChainSelector chainSelector, byte[] data) {
        this.chainSelector = chainSelector;
        this.data = data;
    }
}
