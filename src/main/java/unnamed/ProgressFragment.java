/*
 * ScreenFragment subclass that adds nothing of its own.
 */
package unnamed;

public final class ProgressFragment extends ScreenFragment {
}
