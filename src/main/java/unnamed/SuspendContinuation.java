/*
 * Resume frame for StatsRepository.fetchStrikes. It stores the resumed result and sets a flag bit,
 * then calls fetchStrikes again with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation extends ContextJob {
    public Object value;

    public int stateBits;

    public final StatsRepository repository;

    public SuspendContinuation(StatsRepository repository, ContextJob completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit of stateBits is set before the re-entry, and fetchStrikes receives this
        // object.
        this.stateBits |= Integer.MIN_VALUE;
        return this.repository.fetchStrikes(0, this);
    }
}
