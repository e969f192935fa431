/*
 * Picks each chain's wire form; isNexa and isBch test for each value.
 */
package app.headers;

/**
 * The chains a wallet keeps.
 */
public enum ChainSelector {
    NEXA,
    BCH;

    public final boolean isNexa() {
        return this == NEXA;
    }

    public final boolean isBch() {
        return this == BCH;
    }
}
