/*
 * Keeps the suspended state of ProducerBody.produce, including result and channel, and resumes it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProducerContinuation extends Continuation2 {
    public lt3 result;
    public sb2 channel;
    public Object value;
    public int label;
    public final ProducerBody owner;

    public ProducerContinuation(ProducerBody producerBody, Continuation continuation) {
        super(continuation);
        this.owner = producerBody;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit on label marks a resumption. produce receives this object and a
        // null first argument, so it must take its inputs from the saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.produce(null, this);
    }
}
