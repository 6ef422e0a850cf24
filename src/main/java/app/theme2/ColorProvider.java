/*
 * Implements ColorSource by returning, on every call, the one long color fixed at construction.
 */
package app.theme2;

import graphics.ColorSource;

public final class ColorProvider
    implements ColorSource
{

    public final long color;

    public ColorProvider(long l)
    {
        color = l;
    }

    @Override
    public final long invoke_0d7_KjU()
    {
        return color;
    }
}
