/*
 * Implements 4x4 float matrix math on bare 16-entry arrays, with a thin wrapper used for equality,
 * hashing and printing. The static methods work in place and do nothing, or return the point
 * unchanged, when an array has fewer than 16 entries. Points are treated as row vectors [x, y, 0,
 * 1] multiplied from the left, so indices 12 and 13 hold the translation and indices 3, 7 and 15
 * form the divisor w. multiply and translate follow the same layout, so their results can go
 * straight into mapPoint and mapRect.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

/** A 4x4 matrix stored as 16 floats. */
public final class Mat4 {
    /**
     * box stores the caller's array itself, so later in-place edits through the static methods
     * show up in this matrix.
     */
    public float[] values;

    public static final Mat4 box(float[] values) {
        Mat4 matrix = new Mat4();
        matrix.values = values;
        // Keeps the store of values ordered before the reference is returned and possibly
        // published, so another thread that sees the matrix also sees its array.
        VarHandle.storeStoreFence();
        return matrix;
    }

    /**
     * Builds a new array on every call, so a caller may change it without affecting other callers.
     */
    public static float[] identity() {
        return new float[]{1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                1.0F};
    }

    /** Maps a point whose x and y float bits are packed into a long. */
    public static final long mapPoint(long point, float[] values) {
        if (values.length < 16) {
            return point;
        }
        float m00 = values[0];
        float m01 = values[1];
        float m03 = values[3];
        float m10 = values[4];
        float m11 = values[5];
        float m13 = values[7];
        float m30 = values[12];
        float m31 = values[13];
        float m33 = values[15];
        // The high 32 bits carry the float bits of x and the low 32 bits carry those of y; the
        // result is packed the same way.
        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) (point & 0xffffffffL));
        // Example: an identity matrix except values[12]=5 and values[13]=3 maps (1, 2) with w = 1
        // to (6, 5). Entries 2, 6, 8 to 11 and 14 never matter, because z is taken as 0 and z' is
        // dropped.
        float inverseW = 1.0F / (m13 * y + m03 * x + m33);
        // A non-finite 1/w collapses the point to the origin
        if ((Float.floatToRawIntBits(inverseW) & 0x7fffffff) >= 2139095040) {
            // The mask drops the sign bit, so +infinity, -infinity (w of +0 or -0) and NaN all
            // take this branch.
            inverseW = 0.0F;
        }
        float mappedY = (m11 * y + m01 * x + m31) * inverseW;
        // The y bits are masked to 32 bits before the OR so that sign extension cannot overwrite
        // the x half.
        return (long) Float.floatToRawIntBits((m10 * y + m00 * x + m30) * inverseW) << 32
                | Float.floatToRawIntBits(mappedY) & 0xffffffffL;
    }

    /** Maps the four corners of the rectangle and stores their bounding box back into it. */
    public static final void mapRect(float[] values, androidx.compose.ui.geometry.MutableRect rect) {
        if (values.length < 16) {
            return;
        }
        float m00 = values[0];
        float m01 = values[1];
        float m03 = values[3];
        float m10 = values[4];
        float m11 = values[5];
        float m13 = values[7];
        float m30 = values[12];
        float m31 = values[13];
        float m33 = values[15];
        // left, top, right and bottom are read as x, y, x, y, giving the corners (left, top), (left, bottom),
        // (right, top) and (right, bottom), each mapped by mapPoint's formula with products shared along each edge.
        float left = rect.getLeft();
        float top = rect.getTop();
        float right = rect.getRight();
        float bottom = rect.getBottom();
        float m03Left = m03 * left;
        float m13Top = m13 * top;
        float inverseW1 = 1.0F / (m03Left + m13Top + m33);
        int inverseW1Bits = Float.floatToRawIntBits(inverseW1);
        float inverseW4 = 0.0F;
        // A corner with a non-finite 1/w maps to the origin, which then pulls the bounding box out
        // to include (0, 0).
        if ((inverseW1Bits & 0x7fffffff) >= 2139095040) {
            inverseW1 = 0.0F;
        }
        float m00Left = m00 * left;
        float m10Top = m10 * top;
        float x1 = (m00Left + m10Top + m30) * inverseW1;
        float m01Left = left * m01;
        float m11Top = top * m11;
        float y1 = (m01Left + m11Top + m31) * inverseW1;
        float m13Bottom = m13 * bottom;
        float inverseW2 = 1.0F / (m03Left + m13Bottom + m33);
        if ((Float.floatToRawIntBits(inverseW2) & 0x7fffffff) >= 2139095040) {
            inverseW2 = 0.0F;
        }
        float m10Bottom = m10 * bottom;
        float x2 = (m00Left + m10Bottom + m30) * inverseW2;
        float m11Bottom = m11 * bottom;
        float y2 = (m01Left + m11Bottom + m31) * inverseW2;
        float m03Right = m03 * right;
        float inverseW3 = 1.0F / (m13Top + m03Right + m33);
        if ((Float.floatToRawIntBits(inverseW3) & 0x7fffffff) >= 2139095040) {
            inverseW3 = 0.0F;
        }
        float m00Right = m00 * right;
        float x3 = (m00Right + m10Top + m30) * inverseW3;
        float m01Right = right * m01;
        float y3 = (m11Top + m01Right + m31) * inverseW3;
        // The test is inverted here: inverseW4 keeps its preset 0 unless the reciprocal is finite,
        // which gives the same result as for the other corners.
        float candidateW4 = 1.0F / (m03Right + m13Bottom + m33);
        if ((Float.floatToRawIntBits(candidateW4) & 0x7fffffff) < 2139095040) {
            inverseW4 = candidateW4;
        }
        float x4 = (m00Right + m10Bottom + m30) * inverseW4;
        float y4 = (m01Right + m11Bottom + m31) * inverseW4;
        // Taking min and max over the corners also normalises a rectangle given with b > d or c >
        // e. Example: identity with values[0]=2 and rect (1, 1, 3, 4) gives the x values 2, 2, 6,
        // 6, so the rect becomes (2, 1, 6, 4).
        rect.setLeft(Math.min(x1, Math.min(x2, Math.min(x3, x4))));
        rect.setTop(Math.min(y1, Math.min(y2, Math.min(y3, y4))));
        rect.setRight(Math.max(x1, Math.max(x2, Math.max(x3, x4))));
        rect.setBottom(Math.max(y1, Math.max(y2, Math.max(y3, y4))));
    }

    /**
     * Entries past index 15 of a longer array are left as they are.
     */
    public static final void setIdentity(float[] values) {
        if (values.length < 16) {
            return;
        }
        values[0] = 1.0F;
        values[1] = 0.0F;
        values[2] = 0.0F;
        values[3] = 0.0F;
        values[4] = 0.0F;
        values[5] = 1.0F;
        values[6] = 0.0F;
        values[7] = 0.0F;
        values[8] = 0.0F;
        values[9] = 0.0F;
        values[10] = 1.0F;
        values[11] = 0.0F;
        values[12] = 0.0F;
        values[13] = 0.0F;
        values[14] = 0.0F;
        values[15] = 1.0F;
    }

    /** Multiplies {@code values} by {@code other} and stores the product in {@code values}. */
    public static final void multiply(float[] values, float[] other) {
        // Computes values × other with index row*4 + col, so r_ij is row i of values dotted with
        // column j of other. With mapPoint's row vectors, the product applies values first and
        // then other.
        if (values.length >= 16 && other.length >= 16) {
            float a00 = values[0];
            float b00 = other[0];
            float a01 = values[1];
            float b10 = other[4];
            float a02 = values[2];
            float b20 = other[8];
            float a03 = values[3];
            float b30 = other[12];
            float r00 = a03 * b30 + (a02 * b20 + (a01 * b10 + a00 * b00));
            float b01 = other[1];
            float b11 = other[5];
            float b21 = other[9];
            float b31 = other[13];
            float r01 = a03 * b31 + (a02 * b21 + (a01 * b11 + a00 * b01));
            float b02 = other[2];
            float b12 = other[6];
            float b22 = other[10];
            float b32 = other[14];
            float r02 = a03 * b32 + (a02 * b22 + (a01 * b12 + a00 * b02));
            float b03 = other[3];
            float b13 = other[7];
            float b23 = other[11];
            float b33 = other[15];
            float r03 = a03 * b33 + (a02 * b23 + (a01 * b13 + a00 * b03));
            float a10 = values[4];
            float a11 = values[5];
            float a12 = values[6];
            float a13 = values[7];
            float r10 = a13 * b30 + (a12 * b20 + (a11 * b10 + a10 * b00));
            float r11 = a13 * b31 + (a12 * b21 + (a11 * b11 + a10 * b01));
            float r12 = a13 * b32 + (a12 * b22 + (a11 * b12 + a10 * b02));
            float r13 = a13 * b33 + (a12 * b23 + (a11 * b13 + a10 * b03));
            float a20 = values[8];
            float a21 = values[9];
            float a22 = values[10];
            float a23 = values[11];
            float r20 = a23 * b30 + (a22 * b20 + (a21 * b10 + a20 * b00));
            float r21 = a23 * b31 + (a22 * b21 + (a21 * b11 + a20 * b01));
            float r22 = a23 * b32 + (a22 * b22 + (a21 * b12 + a20 * b02));
            float r23 = a23 * b33 + (a22 * b23 + (a21 * b13 + a20 * b03));
            float a30 = values[12];
            float a31 = values[13];
            float a32 = values[14];
            float a33 = values[15];
            float r30 = b30 * a33 + (b20 * a32 + (b10 * a31 + b00 * a30));
            float r31 = b31 * a33 + (b21 * a32 + (b11 * a31 + b01 * a30));
            float r32 = b32 * a33 + (b22 * a32 + (b12 * a31 + b02 * a30));
            float r33 = a33 * b33 + (a32 * b23 + (a31 * b13 + a30 * b03));
            // No entry is written until all sixteen results exist, so calling multiply(a, a)
            // squares a correctly.
            values[0] = r00;
            values[1] = r01;
            values[2] = r02;
            values[3] = r03;
            values[4] = r10;
            values[5] = r11;
            values[6] = r12;
            values[7] = r13;
            values[8] = r20;
            values[9] = r21;
            values[10] = r22;
            values[11] = r23;
            values[12] = r30;
            values[13] = r31;
            values[14] = r32;
            values[15] = r33;
        }
    }

    /** Translates by (x, y) with a z offset of zero. */
    public static final void translate(float[] values, float x, float y) {
        // Rebuilds only row 3 as x·row0 + y·row1 + row3, which multiplies a translation in from
        // the left, so the shift applies before the existing transform. Example: identity then
        // translate(2, 3) sets values[12]=2 and values[13]=3, and mapPoint then sends (1, 1) to
        // (3, 4).
        if (values.length < 16) {
            return;
        }
        // The zero-weighted z terms still carry NaN or infinity in entries 8 to 11 into the
        // result, since 0 times infinity is NaN.
        float m30 = values[8] * 0.0F + (values[4] * y + values[0] * x) + values[12];
        float m31 = values[9] * 0.0F + (values[5] * y + values[1] * x) + values[13];
        float m32 = values[10] * 0.0F + (values[6] * y + values[2] * x) + values[14];
        float m33 = values[11] * 0.0F + (values[7] * y + values[3] * x) + values[15];
        values[12] = m30;
        values[13] = m31;
        values[14] = m32;
        values[15] = m33;
    }

    @Override
    public final boolean equals(Object obj) {
        float[] values = this.values;
        // Objects of other types, null included, are never equal; two matrices are compared
        // through nl1.g on their arrays.
        return obj instanceof Mat4 && nl1.g(values, ((Mat4) obj).values);
    }

    @Override
    public final int hashCode() {
        // The hash follows the current array contents, so it changes when the array is edited in
        // place.
        return Arrays.hashCode(values);
    }

    @Override
    public final String toString() {
        // There is no length check here, unlike in the static methods, so the array needs at least
        // 16 entries.
        float[] values = this.values;
        float m00 = values[0];
        float m01 = values[1];
        float m02 = values[2];
        float m03 = values[3];
        float m10 = values[4];
        float m11 = values[5];
        float m12 = values[6];
        float m13 = values[7];
        float m20 = values[8];
        float m21 = values[9];
        float m22 = values[10];
        float m23 = values[11];
        float m30 = values[12];
        float m31 = values[13];
        float m32 = values[14];
        float m33 = values[15];
        // Prints four rows, each framed by bars on its own indented line with entries separated by
        // single spaces; the whole string passes through trimMargin before it is returned.
        return kotlin.text.StringsKt.trimMargin(oy0.q("\n            |", m00, " ", m01, " ").append(m02).append(" ").append(m03)
                .append("|\n            |").append(m10).append(" ").append(m11).append(" ").append(m12).append(" ")
                .append(m13).append("|\n            |").append(m20).append(" ").append(m21).append(" ").append(m22)
                .append(" ").append(m23).append("|\n            |").append(m30).append(" ").append(m31).append(" ")
                .append(m32).append(" ").append(m33).append("|\n        ").toString(), "|");
    }
}
