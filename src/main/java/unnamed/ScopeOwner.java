package unnamed;

public interface ScopeOwner extends Owner {
    OwnedScope getScope();
}
