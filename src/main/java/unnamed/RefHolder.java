/*
 * Holds one MutableRef, set once right after the holder is made.
 */
package unnamed;

public final class RefHolder {
    public MutableRef ref;
}
