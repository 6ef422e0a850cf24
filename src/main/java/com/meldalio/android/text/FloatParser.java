/*
 * Converts user-entered text to a float and accepts a comma as the decimal mark. Null, empty or
 * unparsable input yields 0, and a parse failure is logged, so callers cannot tell a typed 0 from
 * a failure.
 */
package com.meldalio.android.text;

import android.util.Log;

public final class FloatParser {

    private FloatParser() {
    }

    public static float parse(String sValue) {
        float fValue = 0f;
        if (sValue != null && !sValue.isEmpty()) {
            // support , or .
            sValue = sValue.replaceAll(",", ".");
            try {
                fValue = Float.parseFloat(sValue);
            } catch (NumberFormatException e) {
                Log.e(FloatParser.class.getSimpleName(), "Error parsing string to float: " + sValue, e);
                // fallback to value 0
            }
        }
        return fValue;
    }
}
