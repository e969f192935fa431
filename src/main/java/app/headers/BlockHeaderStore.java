/*
 * Upsert and lookup of block headers by id, which BlockHeaderDao implements on a table.
 */
package app.headers;

public interface BlockHeaderStore {
    /**
     * Stores header under its id, replacing any header there.
     */
    void insert(BlockHeader header);

    /**
     * The header whose id is id, or null.
     */
    BlockHeader get(Hash id);
}
