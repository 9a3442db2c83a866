/*
 * Result box holding either a success value or a Failure, with equality and hashing based on the
 * held value.
 */
package unnamed;

import java.io.Serializable;
import java.lang.invoke.VarHandle;
import kotlin.Result.Failure;

public final class Result2 implements Serializable {

    public Object value;

    public static final Result2 success(Object obj) {
        Result2 result = new Result2();
        result.value = obj;
        VarHandle.storeStoreFence();
        return result;
    }

    /**
     * Takes a raw held value, not a Result2, and returns the exception only when that value is a
     * Failure; otherwise it returns null.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        Object obj2 = this.value;
        return (obj instanceof Result2) && FloatArrays.equalsSafe(obj2, ((Result2) obj).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        if (obj instanceof Failure) {
            return ((Failure) obj).toString();
        }
        // A Failure prints through its own toString; anything else, including null, prints as
        // Success(value).
        return "Success(" + obj + ")";
    }
}
