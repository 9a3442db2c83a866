/*
 * Shares a static flag and a default yp3 built from LambdaFactory kind 28.
 */
package unnamed;

public abstract class AppDefaults {
   public static Boolean flag;
   public static final yp3 DEFAULT_STATE = new yp3(new LambdaFactory((byte)28));
}
