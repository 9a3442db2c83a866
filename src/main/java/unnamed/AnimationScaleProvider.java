/*
 * Supplies a duration scale to coroutine context lookups by reading the system
 * animator_duration_scale setting. The first getDurationScale call fetches or builds one shared
 * state per Context, copies its value into scaleFactor and launches a job in scope. Later calls
 * just return scaleFactor. The get, plus, minusKey and fold methods hand context algebra to shared
 * helpers.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.lang.invoke.VarHandle;

/**
 * Context element that supplies an animation duration scale read from the
 * animator_duration_scale system setting.
 */
public final class AnimationScaleProvider implements ContextElement {
  public Context context;
  public StateHolderFlow scaleFactor;
  public CoroutineScope2 scope;
  public SuspendSource scaleJob;


  @Override
  public final TaskContext get(ArrayKeys key) {
    return AppHelpers.getElement(this, key);
  }

  @Override
  public final float getDurationScale() {
    SuspendSource previousScaleJob = this.scaleJob;
    // A null scaleJob marks the first call. Once a job has been launched, this method no longer
    // reads the cache or the setting.
    if (previousScaleJob == null) {
      Context context = this.context;
      ContextMap cache = DurationScaleCache.cache;
      ScaleState scaleSource;
      // One shared scale state per context, created on first use.
      synchronized (cache) {
        Object cached = cache.get(context);
        // On a cache miss, the setting's URI is observed through a channel fed by an observer on a
        // main-looper handler. The resulting flow becomes a state whose starting value is the
        // current setting, or 1.0 when the setting is absent.
        if (cached == null) {
          ContentResolver contentResolver = context.getContentResolver();
          Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
          EventChannel channel = FlowOps.channel(-1, 6, null);
          Handler handler = Handler.createAsync(Looper.getMainLooper());
          ScaleObserver observer = new ScaleObserver(channel, handler);
          ColdFlow scaleFlow =
              SharedOps.flowOf(
                  new ScaleFlowBlock(contentResolver, uriFor, observer, channel, context, null));
          JobHandle job = JobFactory.newJob();
          TaskDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
          TaskContext scopeContext = AppHelpers.combine(job, MainDispatcher.main);
          CoroutineScope2 cacheScope = new CoroutineScope2(scopeContext);
          SharingStart started = new SharingStart();
          VarHandle.storeStoreFence();
          cached =
              FlowOps.stateIn(
                  scaleFlow,
                  cacheScope,
                  started,
                  Settings.Global.getFloat(
                      context.getContentResolver(), "animator_duration_scale", 1.0F));
          // The state is stored while the cache lock is still held, so two providers for the same
          // Context share one state.
          cache.put(context, cached);
        }
        scaleSource = (ScaleState) cached;
      }
      this.scaleFactor.setFloat(((Number) scaleSource.getValue()).floatValue());
      CoroutineScope2 retrieveScope = this.scope;
      // scope must be set before the first call. Otherwise Failures.illegalState is called and, if
      // it returns, the result is 0 and scaleJob stays null, so a later call tries again.
      if (retrieveScope == null) {
        Failures.illegalState("MotionDurationScale scale factor requested before recomposer loop start");
        return 0.0F;
      }
      previousScaleJob = TaskLauncher.launch(retrieveScope, null, null, new ChainedInterceptorBlock(scaleSource, this, null, (byte) 1), 3);
      this.scaleJob = previousScaleJob;
    }
    return this.scaleFactor.getFloat();
  }

  @Override
  public final TaskContext plus(TaskContext other) {
    return AppHelpers.combine(this, other);
  }

  @Override
  public final ContextRemainder minusKey(ArrayKeys arrayKeys) {
    return AppHelpers.minus(this, arrayKeys);
  }

  @Override
  public final Object fold(BinaryFunction function, Object obj) {
    // The accumulator is passed first and this element second.
    return function.invoke(obj, this);
  }
}
