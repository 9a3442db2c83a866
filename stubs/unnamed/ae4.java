/*
 * Stands in for WorkManager's WorkGenerationalId: a work spec id and its generation.
 */
package unnamed;

import java.util.Objects;

public final class ae4 {
    public final String workSpecId;
    public final int generation;

    /**
     * Accepts a null id, unlike WorkManager's, which rejects it.
     */
    public ae4(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ae4 && generation == ((ae4) other).generation && Objects.equals(workSpecId, ((ae4) other).workSpecId);
    }

    @Override
    public int hashCode() {
        return workSpecId.hashCode() * 31 + generation;
    }
}
