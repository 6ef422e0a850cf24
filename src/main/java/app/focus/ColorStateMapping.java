/*
 * Holds a static int table sized to the number of ColorRole constants, filled once at class load;
 * only index 1 is set, to 1.
 */
package app.focus;

import palette.ColorRole;

public abstract class ColorStateMapping {
    // Switch table from ColorRole ordinals to case labels.
    public static final int[] $SwitchMap$palette$ColorRole;

    static {
        int[] iArr = new int[ColorRole.values().length];
        try {
            ColorRole colorRole = ColorRole.None;
            iArr[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$palette$ColorRole = iArr;
    }
}
