/*
 * Database of BCH headers that exposes the store for its table.
 */
package ixmetor.libbitcoincash;

/**
 * The BCH block headers, in the table PBchBlockHeader.
 */
public abstract class BchBlockHeaderDatabase extends b1.p_2 {
    public abstract app.headers.BlockHeaderDao getBlockHeaderDao();
}
