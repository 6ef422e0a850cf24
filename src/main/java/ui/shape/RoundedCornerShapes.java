/*
 * Builds four-corner TextStyle2 shapes from corner sizes. It offers a shared default with every
 * corner at 50 percent, a shape with the same dp radius on all corners, and a shape with
 * per-corner dp values that flags can zero.
 */
package ui.shape;

import app.math.ArrayUtils;

public abstract class RoundedCornerShapes {

    public static final TextStyle2 defaultShape;

    static {
        PercentCornerSize half = ArrayUtils.percent(50);
        defaultShape = new TextStyle2(half, half, half, half);
    }

    public static final TextStyle2 allCornersRounded(float radius) {
        DpCornerSize corner = new DpCornerSize(radius);
        return new TextStyle2(corner, corner, corner, corner);
    }

    // Each set bit in flags replaces the matching corner with 0.
    public static TextStyle2 roundedWithDefaults(float startTop, float endTop, float startBottom, float endBottom, int flags) {
        // For example, flags 0b0101 zero startTop and startBottom and keep endTop and endBottom.
        float startTopVal = (flags & 0b0001) == 0 ? startTop : 0.0f;
        float endTopVal = (flags & 0b0010) == 0 ? endTop : 0.0f;
        float startBottomVal = (flags & 0b0100) == 0 ? startBottom : 0.0f;
        float endBottomVal = (flags & 0b1000) == 0 ? endBottom : 0.0f;
        return new TextStyle2(new DpCornerSize(startTopVal), new DpCornerSize(endTopVal), new DpCornerSize(startBottomVal), new DpCornerSize(endBottomVal));
    }

}
