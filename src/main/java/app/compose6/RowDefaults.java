/*
 * Builds one shared TypographyHolder from false, false and 7 in the static initializer, when the
 * class first loads.
 */
package app.compose6;

import app.ui.support.TypographyHolder;

public abstract class RowDefaults
{
    public static final TypographyHolder defaultRowStyle;

    static
    {
        Arrangement arrangement = Arrangement.Row;
        defaultRowStyle = new TypographyHolder(false, false, 7);
    }
}
