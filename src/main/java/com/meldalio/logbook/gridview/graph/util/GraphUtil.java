package com.meldalio.logbook.gridview.graph.util;

public final class GraphUtil {

    private GraphUtil() { // prevent Instantiation of this class
    }

    /**
     * Computes 6x^5 - 15x^4 + 10x^3 on the clamped position. It is 0 at edge0, 1 at edge1 and 0.5
     * midway, with flat first and second derivatives at both ends.
     */
    public static float smootherstep(float edge0, float edge1, float x) {
        // Scale, and clamp x to 0..1 range
        x = clamp((x - edge0) / (edge1 - edge0), 0.0f, 1.0f);
        // Evaluate polynomial
        return x * x * x * (x * (x * 6.0f - 15.0f) + 10.0f);
    }


    private static float clamp(float x, float lowerlimit, float upperlimit) {
        if (x <= lowerlimit)
            return lowerlimit;
        if (x >= upperlimit)
            return upperlimit;
        return x;
    }
}
