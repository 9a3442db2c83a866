/*
 * One of the decompiled code's names for material3's Text call: see TextCalls.
 */
package unnamed;

public abstract class TextLabel extends TextCalls {
}
