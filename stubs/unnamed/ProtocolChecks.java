/*
 * One class for several small library functions that R8 merged, told apart by kind: Compose
 * text's TextInclusionStrategy.AnyOverlap (a text box counts when it overlaps the rectangle), and,
 * as kind 20, OkHttp's event listener factory that hands out EventListener.NONE. unreachable is
 * the throw Kotlin places where a value of type Nothing would be needed; fail is a failed require (with one
 * message, a failed null check); rejectProtocols is OkHttpClient.Builder.protocols' check.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextInclusionStrategy;

import kotlin.KotlinNothingValueException;
import okhttp3.Call;
import okhttp3.EventListener;

public final class ProtocolChecks implements TextInclusionStrategy, EventListener.Factory {
    public final byte kind;

    public ProtocolChecks(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean isIncluded(Rect textBounds, Rect rect) {
        return textBounds.overlaps(rect);
    }

    @Override
    public EventListener create(Call call) {
        return EventListener.NONE;
    }

    /** A failed requirement (kotlin's require) whose message is the given parts joined. */
    public static void fail(String first, String second, String third, String fourth) {
        throw new IllegalArgumentException(first + second + third + fourth);
    }

    /** A value that must not be null was (Preconditions.checkNotNull): the message is the exception's. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    /** A config lacks a required option (CameraX's missing option unpacker): the message is followed by the config's name. */
    public static void reportMissing(String name, String message) {
        throw new IllegalStateException(message + name);
    }

    /** OkHttpClient.Builder.protocols' failed requirement: the message followed by the list. */
    public static void rejectProtocols(java.util.List protocols, String message) {
        throw new IllegalArgumentException(message + protocols);
    }

    public static void unreachable() {
        throw new KotlinNothingValueException();
    }
}
