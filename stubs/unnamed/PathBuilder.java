/*
 * Stands in for Compose UI's PathBuilder under the decompiled name: each call hands on to a real
 * PathBuilder, whose node list the icon code reads as `nodes`. The code calls the real member names and
 * other names for the same commands (horizontalTo horizontalLineTo, horizontalBy horizontalLineToRelative,
 * curveBy and relativeCurveTo curveToRelative, lineBy and relativeLineTo lineToRelative...; AppHelpers.kt's
 * battery icon uses the obfuscated ones: m moveTo, k lineTo, j horizontalLineToRelative, t
 * verticalLineToRelative, f curveTo, g curveToRelative, d close, and a for the nodes). The byte the
 * constructor takes is the kind of the decompiled class it was merged into; here it only builds paths.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

public class PathBuilder {
    private final androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();

    public final List<PathNode> nodes = path.getNodes();
    public final List<PathNode> a = nodes;

    public PathBuilder(byte kind) {
    }

    public final PathBuilder moveTo(float x, float y) {
        path.moveTo(x, y);
        return this;
    }

    public final PathBuilder lineTo(float x, float y) {
        path.lineTo(x, y);
        return this;
    }

    public final PathBuilder lineToRelative(float dx, float dy) {
        path.lineToRelative(dx, dy);
        return this;
    }

    public final PathBuilder lineBy(float dx, float dy) {
        return lineToRelative(dx, dy);
    }

    public final PathBuilder relativeMoveTo(float dx, float dy) {
        path.moveToRelative(dx, dy);
        return this;
    }

    public final PathBuilder relativeLineTo(float dx, float dy) {
        return lineToRelative(dx, dy);
    }

    public final PathBuilder horizontalLineTo(float x) {
        path.horizontalLineTo(x);
        return this;
    }

    public final PathBuilder horizontalTo(float x) {
        return horizontalLineTo(x);
    }

    public final PathBuilder horizontalLineToRelative(float dx) {
        path.horizontalLineToRelative(dx);
        return this;
    }

    public final PathBuilder horizontalBy(float dx) {
        return horizontalLineToRelative(dx);
    }

    public final PathBuilder relativeHorizontalTo(float dx) {
        return horizontalLineToRelative(dx);
    }

    public final PathBuilder verticalLineTo(float y) {
        path.verticalLineTo(y);
        return this;
    }

    public final PathBuilder verticalTo(float y) {
        return verticalLineTo(y);
    }

    public final PathBuilder verticalLineToRelative(float dy) {
        path.verticalLineToRelative(dy);
        return this;
    }

    public final PathBuilder verticalBy(float dy) {
        return verticalLineToRelative(dy);
    }

    public final PathBuilder relativeVerticalTo(float dy) {
        return verticalLineToRelative(dy);
    }

    public final PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.curveTo(x1, y1, x2, y2, x3, y3);
        return this;
    }

    public final PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    public final PathBuilder curveBy(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public final PathBuilder relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public final PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        return this;
    }

    public final PathBuilder relativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        return reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    public final PathBuilder close() {
        path.close();
        return this;
    }

    public final PathBuilder m(float x, float y) {
        return moveTo(x, y);
    }

    public final PathBuilder k(float x, float y) {
        return lineTo(x, y);
    }

    public final PathBuilder j(float dx) {
        return horizontalLineToRelative(dx);
    }

    public final PathBuilder t(float dy) {
        return verticalLineToRelative(dy);
    }

    public final PathBuilder f(float x1, float y1, float x2, float y2, float x3, float y3) {
        return curveTo(x1, y1, x2, y2, x3, y3);
    }

    public final PathBuilder g(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public final PathBuilder d() {
        return close();
    }
}
