package com.meldalio.logbook.gridview.view.util;

public final class GraphUtil {
    private GraphUtil() {

    }

    /*
        * Smootherstep interpolation between a minimum and a maximum. This is a variation of a Hermite interpolation that accelerates and decelerates.
        */
    public static float smootherstep(float edge0, float edge1, float x) {
        // Scale, bias and saturate x to 0..1 range
        x = clamp((x - edge0) / (edge1 - edge0), 0.0f, 1.0f);

        // 6x^5 - 15x^4 + 10x^3 in Horner form: 0 at 0 and 1 at 1, with flat first and second
        // derivatives at both ends. x = 0.5 gives 0.5.
        return x * x * x * ((6 * x - 15) * x + 10);
    }

    private static float clamp(float x, float xMin, float xMax) {
        if (x <= xMin) {
            x = xMin;
        } else if (x >= xMax) {
            x = xMax;
        }
        return x;
    }
}
