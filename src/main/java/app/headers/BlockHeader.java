/*
 * Holds one block header's fields and moves them between wire bytes and table rows. deserialize
 * notes the serializer's position, lets the subclass read its chain's fields through readFields,
 * then copies exactly the bytes consumed into hashData and hashes them into id. columns and
 * setColumns carry the fields to and from BlockHeaderDao, and subclasses extend both with their
 * own columns after calling super.
 */
package app.headers;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import ixmetor.libbitcoincash.Serializer;

/**
 * A block header of one chain. Its fields are the columns of its table; id is the double SHA-256 of
 * the header's bytes as read, which hashData keeps.
 */
public abstract class BlockHeader {
    public Hash id;
    public byte[] hashData;
    public Hash hashPrevBlock;
    public long diffBits;
    /**
     * The all-zero hash by default, so columns has a value for chains whose wire form carries no
     * ancestor, as BchBlockHeader's does not.
     */
    public Hash hashAncestor = new Hash(0);
    public Hash hashMerkleRoot;
    public long time;
    public long height;
    /**
     * Stays all-zero unless readFields sets it; BchBlockHeader never does.
     */
    public Hash chainWork = new Hash(0);
    public long size;
    public long txCount;

    public final void deserialize(Serializer ser) {
        int start = ser.data.position();
        readFields(ser);
        // Serializer wraps its array at offset zero, so the buffer positions index the array
        // directly and the copy is the header's bytes alone.
        hashData = Arrays.copyOfRange(ser.data.array(), start, ser.data.position());
        id = Hash.hash256(hashData);
    }

    /**
     * Reads the fields of the chain's wire form.
     */
    protected abstract void readFields(Serializer ser);

    /**
     * The header's columns in its table, by name: hashes as their bytes.
     */
    public Map<String, Object> columns() {
        // Insertion order is kept so BlockHeaderDao.insert pairs names and values in one order;
        // subclass columns come after these.
        LinkedHashMap<String, Object> columns = new LinkedHashMap<>();
        columns.put("id", id.hash);
        columns.put("hashData", hashData);
        columns.put("hashPrevBlock", hashPrevBlock.hash);
        columns.put("diffBits", diffBits);
        columns.put("hashAncestor", hashAncestor.hash);
        columns.put("hashMerkleRoot", hashMerkleRoot.hash);
        columns.put("time", time);
        columns.put("height", height);
        columns.put("chainWork", chainWork.hash);
        columns.put("size", size);
        columns.put("txCount", txCount);
        return columns;
    }

    /**
     * Sets the fields from a row of the header's table, as columns gives them.
     */
    public void setColumns(Map<String, Object> row) {
        // id is taken as stored, not recomputed from hashData.
        id = new Hash((byte[]) row.get("id"));
        hashData = (byte[]) row.get("hashData");
        hashPrevBlock = new Hash((byte[]) row.get("hashPrevBlock"));
        // Integer columns arrive as Long, because BlockHeaderDao.get reads them with getLong.
        diffBits = (Long) row.get("diffBits");
        hashAncestor = new Hash((byte[]) row.get("hashAncestor"));
        hashMerkleRoot = new Hash((byte[]) row.get("hashMerkleRoot"));
        time = (Long) row.get("time");
        height = (Long) row.get("height");
        chainWork = new Hash((byte[]) row.get("chainWork"));
        size = (Long) row.get("size");
        txCount = (Long) row.get("txCount");
    }
}
