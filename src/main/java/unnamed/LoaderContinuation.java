/*
 * Continuation for ContentLoader.load. invokeSuspend stores the result, sets the top bit of label,
 * and calls load again with null, 0 and this object. Fields such as request, key and scale are
 * carried on this object between calls.
 */
package unnamed;

public final class LoaderContinuation extends Continuation2 {
    public LoadRequest request;
    public String key;
    public LoadState loadState;
    public String value;
    public float scale;
    public Object result;
    public int label;
    public final ContentLoader loader;

    public LoaderContinuation(ContentLoader contentLoader, Continuation2 continuation2) {
        super(continuation2);
        this.loader = contentLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, 0.0F, this);
    }
}
