/*
 * Kotlin's Lambda (kotlin.jvm.internal.Lambda: a function object that knows its arity) under the name the
 * decompiled lambdas extend.
 */
package unnamed;

public abstract class BaseLambda extends kotlin.jvm.internal.Lambda<Object> {
    public BaseLambda(int arity) {
        super(arity);
    }
}
