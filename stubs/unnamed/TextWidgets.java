/*
 * One of the decompiled code's names for material3's Text: see TextCalls.
 */
package unnamed;

public abstract class TextWidgets extends TextCalls {
}
