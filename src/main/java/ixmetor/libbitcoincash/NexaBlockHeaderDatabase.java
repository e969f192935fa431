/*
 * Database of Nexa headers that exposes them through the BlockHeaderStore interface.
 */
package ixmetor.libbitcoincash;

import app.headers.BlockHeaderStore;

/**
 * The Nexa block headers, in the table PNexaBlockHeader.
 */
public abstract class NexaBlockHeaderDatabase extends b1.p_2 {
    public abstract BlockHeaderStore getHeaderDao();
}
