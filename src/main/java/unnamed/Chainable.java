package unnamed;

/** An entry that links to a next entry. */
public interface Chainable {
    /** Returns the next entry in the chain. */
    Chainable next();
}
