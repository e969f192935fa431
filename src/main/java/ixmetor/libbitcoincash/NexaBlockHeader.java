/*
 * Reads a Nexa header, whose wire form carries height, chainWork, size and txCount itself, unlike
 * BCH's. It also stores the extra fields as added columns.
 */
package ixmetor.libbitcoincash;

import java.util.Map;

import app.headers.BlockHeader;
import app.headers.Hash;

/**
 * A Nexa header: hashPrevBlock, uint32 diffBits, hashAncestor, hashMerkleRoot, hashTxFilter, uint32
 * time, compact height, chainWork, uint64 size, compact txCount and feePoolAmt, then utxoCommitment,
 * minerData and nonce, each a compact length and its bytes.
 */
public final class NexaBlockHeader extends BlockHeader {
    public Hash hashTxFilter;
    public long feePoolAmt;
    public byte[] utxoCommitment;
    public byte[] minerData;
    public byte[] nonce;

    @Override
    protected final void readFields(Serializer ser) {
        // These reads follow the wire order. Moving one shifts every later field and changes the
        // hashed bytes that give id.
        hashPrevBlock = new Hash(ser);
        diffBits = ser.readUInt32();
        hashAncestor = new Hash(ser);
        hashMerkleRoot = new Hash(ser);
        hashTxFilter = new Hash(ser);
        time = ser.readUInt32();
        // Compact size: a height below 253 takes one byte; 1000 takes three, fd e8 03.
        height = ser.readCompactSize();
        chainWork = new Hash(ser);
        size = ser.readInt64();
        txCount = ser.readCompactSize();
        feePoolAmt = ser.readCompactSize();
        // Each variable field has its own compact length, so these field sizes can differ from
        // header to header.
        utxoCommitment = ser.readVarBytes();
        minerData = ser.readVarBytes();
        nonce = ser.readVarBytes();
    }

    @Override
    public final Map<String, Object> columns() {
        Map<String, Object> columns = super.columns();
        // Stored as the raw 32 bytes, as the base class stores its hashes.
        columns.put("hashTxFilter", hashTxFilter.hash);
        columns.put("feePoolAmt", feePoolAmt);
        columns.put("utxoCommitment", utxoCommitment);
        columns.put("minerData", minerData);
        columns.put("nonce", nonce);
        return columns;
    }

    @Override
    public final void setColumns(Map<String, Object> row) {
        super.setColumns(row);
        hashTxFilter = new Hash((byte[]) row.get("hashTxFilter"));
        // Arrives as Long from the row's integer column.
        feePoolAmt = (Long) row.get("feePoolAmt");
        utxoCommitment = (byte[]) row.get("utxoCommitment");
        minerData = (byte[]) row.get("minerData");
        nonce = (byte[]) row.get("nonce");
    }
}
