/*
 * Binds the shared header store to the PBchBlockHeader table and BchBlockHeader, so rows read back
 * become BCH headers.
 */
package app.headers;

import ixmetor.libbitcoincash.BchBlockHeader;

/**
 * The BCH headers' store on PBchBlockHeader.
 */
public final class BlockHeaderDaoImpl extends BlockHeaderDao {
    public BlockHeaderDaoImpl(b1.p_2 database) {
        super(database, "PBchBlockHeader", BchBlockHeader::new);
    }
}
