/*
 * The table ChainNodes are kept in: the chains by node hash, the chain of nodes without a slot, and
 * the stamp their layers are made with.
 */
package unnamed;

public final class ChainRegistry {
    public IntObjectTable chains = new IntObjectTable();
    public ChainNode orphans;
    public long stamp;
}
