/*
 * Holds one float constant, 0.125 divided by 18 in float arithmetic.
 */
package app.ui.compose;

public abstract class MenuConstants {
    public static final float ITEM_HEIGHT = (float) 0.125 / 18;
}
