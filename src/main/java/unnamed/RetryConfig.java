/*
 * An immutable retry policy: whether to retry, a delay, and whether to finish without reporting
 * failure. Shared presets cover the common cases.
 */
package unnamed;

public final class RetryConfig {

    public static final RetryConfig NONE = new RetryConfig(false, 0L, false);

    public static final RetryConfig RETRY_AFTER_500 = new RetryConfig(true, 500L, false);

    public static final RetryConfig COMPLETE_WITHOUT_FAILURE;

    public final boolean shouldRetry;

    public final short delay;

    public final boolean completeWithoutFailure;

    static {
        new RetryConfig(true, 100L, false);
        COMPLETE_WITHOUT_FAILURE = new RetryConfig(false, 0L, true);
    }

    public RetryConfig(boolean shouldRetry, long delay, boolean completeWithoutFailure) {
        this.shouldRetry = shouldRetry;
        this.delay = (short)(int) delay;
        // Setting completeWithoutFailure requires shouldRetry to be false; the check uses
        // SetUtils.checkArgument before the flag is stored.
        if (completeWithoutFailure) {
            SetUtils.checkArgument("shouldRetry must be false when completeWithoutFailure is set to true", !shouldRetry);
        }

        this.completeWithoutFailure = completeWithoutFailure;
    }
}
