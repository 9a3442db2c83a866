/*
 * Builds two shared cache objects once at class load and publishes them through static finals.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class CachePools {
   public static final WebSocketStartTask primaryCache;
   public static final MultipartBuilder secondaryCache;

   static {
      WebSocketStartTask primary = new WebSocketStartTask((byte) 17);
      primary.handler = new SelectorLambda((byte) 12);
      primary.buffer = new HashBuffer(16);
      // The fence orders the field writes before publication, so readers of the static never see a
      // partly filled object.
      VarHandle.storeStoreFence();
      primaryCache = primary;
      MultipartBuilder secondary = new MultipartBuilder(0);
      secondary.boundary = new HashBuffer(16);
      long[] emptyGroup = ScatterDefaults.emptyGroup;
      secondary.mediaType = new ArrayBuffer();
      secondary.parts = new SelectorLambda((byte) 12);
      VarHandle.storeStoreFence();
      secondaryCache = secondary;
   }
}
