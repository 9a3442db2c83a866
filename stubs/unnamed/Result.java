/*
 * Stands in for two things the decompiled code names Result: kotlin.Result's failure test
 * (exceptionOrNull, also named b: the exception of a failed result, else null), and the value a
 * repository hands its secret store to (setSecretStore). The Kotlin files keep kotlin.Result
 * through KotlinNames.kt.
 */
package unnamed;

public class Result {
    public Object secretStore;

    public void setSecretStore(Object secretStore) {
        this.secretStore = secretStore;
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    public static Throwable b(Object result) {
        return exceptionOrNull(result);
    }
}
