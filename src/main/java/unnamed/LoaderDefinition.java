/*
 * A value object for image loader settings: three coroutine contexts, three drawable factories, a
 * size resolver, a scale and a precision. equals and hashCode cover all nine fields so that equal
 * definitions hash alike. toString also prints a file system and three cache policies as fixed
 * nulls, which this class does not store.
 */
package unnamed;

public final class LoaderDefinition {
   public TaskContext interceptorContext;
   public TaskContext fetcherContext;
   public TaskContext decoderContext;
   public SuspendFunction placeholderFactory;
   public SuspendFunction errorFactory;
   public SuspendFunction fallbackFactory;
   public SizeSource sizeResolver;
   public ScaleMode scale;
   public PrecisionMode precision;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoaderDefinition)) {
         return false;
      } else {
         LoaderDefinition definition = (LoaderDefinition)other;
         // Reference fields are compared with null-aware equality and the two enum fields by
         // identity. All nine must match, so differing only in precision makes two definitions
         // unequal.
         if (FloatArrays.areEqual(this.interceptorContext, definition.interceptorContext) && FloatArrays.areEqual(this.fetcherContext, definition.fetcherContext) && FloatArrays.areEqual(this.decoderContext, definition.decoderContext) && FloatArrays.areEqual(this.placeholderFactory, definition.placeholderFactory) && FloatArrays.areEqual(this.errorFactory, definition.errorFactory) && FloatArrays.areEqual(this.fallbackFactory, definition.fallbackFactory) && FloatArrays.areEqual(this.sizeResolver, definition.sizeResolver) && this.scale == definition.scale && this.precision == definition.precision) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      TaskContext interceptorContext = this.interceptorContext;
      int zero = 0;
      // Each field adds its hash, or 0 when null, and the total is then multiplied, which makes
      // the result depend on field order. If only interceptorContext is set and hashes to 1, the
      // result is 31 to the eleventh power, wrapped to an int.
      int hash = (interceptorContext == null ? 0 : interceptorContext.hashCode()) * 31;
      TaskContext fetcherContext = this.fetcherContext;
      hash = (hash + (fetcherContext == null ? 0 : fetcherContext.hashCode())) * 31;
      TaskContext decoderContext = this.decoderContext;
      // 31^4 also steps over the three cache policies, which are always null
      hash = (hash + (decoderContext == null ? 0 : decoderContext.hashCode())) * 923521;
      SuspendFunction placeholderFactory = this.placeholderFactory;
      hash = (hash + (placeholderFactory == null ? 0 : placeholderFactory.hashCode())) * 31;
      SuspendFunction errorFactory = this.errorFactory;
      hash = (hash + (errorFactory == null ? 0 : errorFactory.hashCode())) * 31;
      SuspendFunction fallbackFactory = this.fallbackFactory;
      hash = (hash + (fallbackFactory == null ? 0 : fallbackFactory.hashCode())) * 31;
      SizeSource sizeResolver = this.sizeResolver;
      hash = (hash + (sizeResolver == null ? 0 : sizeResolver.hashCode())) * 31;
      ScaleMode scale = this.scale;
      hash = (hash + (scale == null ? 0 : scale.hashCode())) * 31;
      PrecisionMode precision = this.precision;
      // The last field is added without a further multiplication, and int overflow simply wraps,
      // so equal inputs always give the same value.
      return hash + (precision != null ? precision.hashCode() : zero);
   }

   @Override
   public final String toString() {
      // The fixed null entries and the Defined label keep the text in the same order as the hash.
      return "Defined(fileSystem=null, interceptorCoroutineContext=" + this.interceptorContext + ", fetcherCoroutineContext=" + this.fetcherContext + ", decoderCoroutineContext=" + this.decoderContext + ", memoryCachePolicy=null, diskCachePolicy=null, networkCachePolicy=null, placeholderFactory=" + this.placeholderFactory + ", errorFactory=" + this.errorFactory + ", fallbackFactory=" + this.fallbackFactory + ", sizeResolver=" + this.sizeResolver + ", scale=" + this.scale + ", precision=" + this.precision + ')';
   }
}
