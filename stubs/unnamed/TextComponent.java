/*
 * One of the decompiled code's names for material3's Text: see TextCalls, which it extends.
 */
package unnamed;

public final class TextComponent extends TextCalls {
    private TextComponent() {
    }
}
