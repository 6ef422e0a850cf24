/*
 * Shared defaults: Primary as the tab row style, plus two fixed float sizes.
 */
package app.chip.ui;

public abstract class ChipDefaults {
    public static final TabRowStyle defaultStyle = TabRowStyle.Primary;
    public static final float padding = 2;
    public static final float spacing = 3;
}
