/*
 * Reads a BCH header's 80-byte wire form (4+32+32+4+4+4) and adds version and nonce to the shared
 * columns.
 */
package ixmetor.libbitcoincash;

import java.util.Map;

import app.headers.BlockHeader;
import app.headers.Hash;

/**
 * A BCH header: int32 version, hashPrevBlock, hashMerkleRoot, uint32 time, diffBits and nonce.
 */
public final class BchBlockHeader extends BlockHeader {
    public int version;
    public long nonce;

    @Override
    protected final void readFields(Serializer ser) {
        version = ser.readInt32();
        hashPrevBlock = new Hash(ser);
        hashMerkleRoot = new Hash(ser);
        time = ser.readUInt32();
        diffBits = ser.readUInt32();
        // height, chainWork, size and txCount are not on this wire, so they keep their defaults of
        // zero or the all-zero hash.
        nonce = ser.readUInt32();
    }

    @Override
    public final Map<String, Object> columns() {
        Map<String, Object> columns = super.columns();
        // These are added after the base columns, so they come last in the insert's column list.
        columns.put("version", version);
        columns.put("nonce", nonce);
        return columns;
    }

    @Override
    public final void setColumns(Map<String, Object> row) {
        super.setColumns(row);
        // The row gives integers as Long, so intValue restores the int32 read from the wire.
        version = ((Long) row.get("version")).intValue();
        nonce = (Long) row.get("nonce");
    }
}
