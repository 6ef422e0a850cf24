/*
 * Exposes ColorScheme.Default under one static name, read once when the class initializes.
 */
package defaults;

import app.ui.theme2.ColorScheme;

public abstract class Defaults {
    public static final ColorScheme DefaultColorScheme = ColorScheme.Default;

}
