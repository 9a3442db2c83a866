/*
 * Builds an image fetcher for http and https data only and returns null for any other scheme. The
 * constructor creates the shared holders once. Each create call wraps the engine in a new holder,
 * makes sure the shared pool exists and fills a new HttpFetcher with the url, the request, both
 * factories and the pool. The pool is built from the context of the first request that reaches it
 * and is reused afterwards.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;

public final class HttpFetcherFactory implements ImageLoaderFactory {
   public final ValueHolder fetcherFactory;
   public final ValueHolder decoderFactory;
   public final WebSocketStartTask lazyFactory;

   public HttpFetcherFactory(kotlin.jvm.functions.Function0 callFactory) {
      super();
      SupplierDispatch supplier = new SupplierDispatch((byte)6);
      DefaultFactory defaultFactory = DefaultFactory.INSTANCE;
      this.fetcherFactory = new ValueHolder(callFactory);
      this.decoderFactory = new ValueHolder(supplier);
      WebSocketStartTask lazy = new WebSocketStartTask((byte)15);
      lazy.factory = defaultFactory;
      lazy.cached = Base642.UNINITIALIZED;
      this.lazyFactory = lazy;
   }

   @Override
   public final FetchResult create(Object data, ImageRequestData request, EngineHolder engine) {
      FetchRequest fetchRequest = (FetchRequest)data;
      if (!FloatArrays.areEqual(fetchRequest.scheme, "http") && !FloatArrays.areEqual(fetchRequest.scheme, "https")) {
         return null;
      }

      String url = fetchRequest.url;
      ValueHolder fetcherFactory = this.fetcherFactory;
      CapturingLambda lambda = new CapturingLambda((byte)10);
      lambda.captured = engine;
      // The fence orders the write of the captured engine before the lambda becomes reachable
      // through the new holder.
      VarHandle.storeStoreFence();
      ValueHolder engineHolder = new ValueHolder(lambda);
      ValueHolder decoderFactory = this.decoderFactory;
      WebSocketStartTask lazy = this.lazyFactory;
      Context context = request.context;

      // lazily create the pool once, guarded by the holder itself
      Object pool = lazy.cached;
      Base642 uninitialized = Base642.UNINITIALIZED;
      // The unlocked read is the fast path once the pool exists. The second check under the lock
      // lets only one thread run the initializer, and clearing factory afterwards means it never
      // runs twice and is no longer kept.
      if (pool == uninitialized) {
         synchronized (lazy) {
            pool = lazy.cached;
            if (pool == uninitialized) {
               SuspendFunction initializer = (SuspendFunction)lazy.factory;
               pool = lazy.cached = initializer.invoke(context);
               lazy.factory = null;
            }
         }
      }

      PoolRef poolRef = (PoolRef)pool;
      HttpFetcher fetcher = new HttpFetcher();
      fetcher.url = url;
      fetcher.request = request;
      fetcher.fetcherFactory = fetcherFactory;
      fetcher.engineHolder = engineHolder;
      fetcher.decoderFactory = decoderFactory;
      fetcher.pool = poolRef;
      // All of the fetcher's fields are written before the fence, so another thread that receives
      // the returned reference sees them filled.
      VarHandle.storeStoreFence();
      return fetcher;
   }
}
