/*
 * Holds a single float constant, set to 1 at class load.
 */
package ui.constants;

public abstract class ButtonActionFactory {
    public static final float ONE;

    static {
        ONE = 1;
    }
}
