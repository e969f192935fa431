/*
 * Holds what an input spends. NexaTxInput.write emits the amount, while BchTxInput.write leaves it
 * out.
 */
package app.headers;

/**
 * An output that an input can spend: its chain, the outpoint that names it and, for Nexa, its amount.
 */
public final class Spendable {
    public final ChainSelector chainSelector;
    public final TxOutpoint outpoint;
    public final long amount;

    public Spendable(ChainSelector chainSelector, TxOutpoint outpoint, long amount) {
        this.chainSelector = chainSelector;
        this.outpoint = outpoint;
        this.amount = amount;
    }
}
