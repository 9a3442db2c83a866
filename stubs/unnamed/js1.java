/*
 * A lazily made value (kotlin's Lazy) under this merged name.
 */
package unnamed;

public interface js1 extends Lazy {
}
