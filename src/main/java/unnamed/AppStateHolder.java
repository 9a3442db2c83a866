/*
 * Creates process-wide singletons when the class is initialised. stateFlow is a label-7
 * CameraResultHolder that holds a new MutableSharedState and a state starting at TRUE, and
 * eventScope is a FlowHolder.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class AppStateHolder {
    public static final FlowHolder eventScope;
    public static final CameraResultHolder stateFlow;

    static {
        CoroutineContext2 coroutineContext2 = ja1.a;
        CameraResultHolder cameraResultHolder = new CameraResultHolder((byte) 7);
        MutableSharedState mutableSharedState = new MutableSharedState();
        cameraResultHolder.source = mutableSharedState;
        cameraResultHolder.holder = ErrorText.stateOf(Boolean.TRUE);
        // Both fields are stored before the holder is published to the static field, so readers
        // never see it half-filled.
        VarHandle.storeStoreFence();
        stateFlow = cameraResultHolder;
        eventScope = new FlowHolder(0);
    }
}
