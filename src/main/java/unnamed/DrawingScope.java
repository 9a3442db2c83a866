/*
 * The drawing scope the copies draw on: the real DrawScope (DrawScopeCalls) with density's toPx.
 */
package unnamed;

public interface DrawingScope
extends DrawScopeCalls {
}
