/*
 * Builds a switch lookup table with one slot per Variance constant and stores 1, 2 and 3 in its
 * first three slots. Each store sits in its own try block, so a NoSuchFieldError in one does not
 * stop the others.
 */
package icons.filled;

import app.ui.icons.Variance;

public abstract class VarianceMapping {
    public static final int[] $SwitchMap$app$ui$icons$Variance;

    static {
        int[] ordinals = new int[Variance.values().length];
        try {
            Variance variance = Variance.INVARIANT;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Variance variance = Variance.INVARIANT;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Variance variance = Variance.INVARIANT;
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$icons$Variance = ordinals;
    }
}
