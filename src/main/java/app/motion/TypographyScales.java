/*
 * Groups several TypographyStyles sets, each picked by a size name from compact to xLarge.
 */
package app.motion;

public interface TypographyScales {
    TypographyStyles compact();

    TypographyStyles expanded();

    TypographyStyles large();

    TypographyStyles medium();

    TypographyStyles small();

    TypographyStyles xLarge();
}
