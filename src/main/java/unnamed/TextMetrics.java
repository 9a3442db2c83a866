/*
 * Reports line count, first and last line, line height and layout result.
 */
package unnamed;

public interface TextMetrics {
    int getFirstLine();

    float getLineHeight();

    y70 getLayoutResult();

    Object getOffsetForPosition(int i, kotlin.coroutines.Continuation continuation);

    int getLineCount();

    float getLastLine();
}
