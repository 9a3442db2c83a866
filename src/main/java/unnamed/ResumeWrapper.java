/*
 * Resumable frame for TraceSession.process. On resume it saves the result, flags $label and calls
 * process again with this same frame.
 */
package unnamed;

public final class ResumeWrapper extends Continuation2 {
    public TraceSession spilledSession;
    public Object $result;
    public int $label;
    public final TraceSession $session;

    public ResumeWrapper(TraceSession session, Continuation2 continuation) {
        super(continuation);
        $session = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        $result = result;
        // Integer.MIN_VALUE sets only the sign bit, so the low bits of $label keep their value.
        $label |= Integer.MIN_VALUE;
        return $session.process(this);
    }
}
