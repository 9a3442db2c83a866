/*
 * Holds animation bookkeeping fields, but its getValue only forwards to delegate and reads none of
 * the others.
 */
package unnamed;

public final class DelegatedState implements ItemsFlow {
    public ObservableValue delegate;
    public StateAnimator animator;
    public TransitionSpec animationSpec;
    public boolean isRunning;
    public boolean isFinished;
    public Float startValue;
    public Float endValue;
    public UpdateRecord lastUpdate;
    public long startTime;

    public final Object getValue() {
        return this.delegate.getValue();
    }
}
