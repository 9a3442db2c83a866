/*
 * Supplies a duration scale to coroutine context lookups by reading the system
 * animator_duration_scale setting. The first getDurationScale call fetches or builds one shared
 * state per Context, copies its value into scaleFactor and launches a job in scope. Later calls
 * just return scaleFactor. The get, plus, minusKey and fold methods hand context algebra to shared
 * helpers. It is Compose's MotionDurationScale, so the scale factor is getScaleFactor and the
 * context algebra is the stdlib's CoroutineContext.Element one.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

import java.lang.invoke.VarHandle;

/**
 * Context element that supplies an animation duration scale read from the
 * animator_duration_scale system setting.
 */
public final class AnimationScaleProvider implements ContextElement, MotionDurationScale {
  public Context context;
  public StateHolderFlow scaleFactor;
  public CoroutineScope2 scope;
  public SuspendSource scaleJob;


  @Override
  public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
    return CoroutineContext.Element.DefaultImpls.get(this, key);
  }

  @Override
  public final float getScaleFactor() {
    SuspendSource previousScaleJob = this.scaleJob;
    // A null scaleJob marks the first call. Once a job has been launched, this method no longer
    // reads the cache or the setting.
    if (previousScaleJob == null) {
      Context context = this.context;
      java.util.Map cache = DurationScaleCache.cache;
      StateFlow scaleSource;
      // One shared scale state per context, created on first use.
      synchronized (cache) {
        Object cached = cache.get(context);
        // On a cache miss, the setting's URI is observed through a channel fed by an observer on a
        // main-looper handler. The resulting flow becomes a state whose starting value is the
        // current setting, or 1.0 when the setting is absent.
        if (cached == null) {
          ContentResolver contentResolver = context.getContentResolver();
          Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
          kotlinx.coroutines.channels.Channel channel = FlowOps.channel(-1, 6, null);
          Handler handler = Handler.createAsync(Looper.getMainLooper());
          ScaleObserver observer = new ScaleObserver(channel, handler);
          kotlinx.coroutines.flow.Flow scaleFlow =
              SharedOps.flowOf(
                  new ScaleFlowBlock(contentResolver, uriFor, observer, channel, context, null));
          kotlinx.coroutines.Job job = JobFactory.newJob();
          kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
          CoroutineContext scopeContext = job.plus(MainDispatcher.main);
          kotlinx.coroutines.CoroutineScope cacheScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(scopeContext);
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
        scaleSource = (StateFlow) cached;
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
  public final CoroutineContext plus(CoroutineContext other) {
    return CoroutineContext.Element.DefaultImpls.plus(this, other);
  }

  @Override
  public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
    return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
  }

  @Override
  public final <R> R fold(R obj, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function) {
    // The accumulator is passed first and this element second.
    return function.invoke(obj, this);
  }
}
