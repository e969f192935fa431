/*
 * Byte values stored under byte keys; KvpDaoImpl keeps them in the KvpData table.
 */
package app.headers;

public interface KvpDao {
    /**
     * Stores value under key, replacing any value there.
     */
    void set(byte[] key, byte[] value);

    /**
     * The value stored under key, or null.
     */
    byte[] get(byte[] key);
}
