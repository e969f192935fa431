/*
 * Database holding the key-value table, exposing its KvpDao.
 */
package ixmetor.libbitcoincash;

import app.headers.KvpDao;

/**
 * Values by key, in the table KvpData.
 */
public abstract class KvpDatabase extends b1.p_2 {
    public abstract KvpDao getKvpDao();
}
