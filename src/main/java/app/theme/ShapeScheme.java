/*
 * Picks one of two sets of six TypographyStyles at construction and exposes them through the
 * TypographyScales methods. Each accessor returns a field under a different name. For example,
 * medium() returns the small field, xLarge() returns the medium field and small() returns the
 * large field, so any change to fields or accessors must keep this mapping.
 */
package app.theme;

import app.motion.TypographyScales;
import app.motion.TypographyStyleSpec;

public final class ShapeScheme implements TypographyScales {
    public final int variant;
    public final TypographyStyleSpec medium;
    public final TypographyStyleSpec full;
    public final TypographyStyleSpec large;
    public final TypographyStyleSpec extraSmall;
    public final TypographyStyleSpec small;
    public final TypographyStyleSpec extraLarge;

    public ShapeScheme(int variant) {
        this.variant = variant;
        // Only exactly 1 selects indices 6 to 11; 0 and every other value fall through to indices
        // 0 to 5. The early return keeps each final field assigned once.
        if (variant == 1) {
            this.small = new TypographyStyles(6);
            this.medium = new TypographyStyles(7);
            // From large onward, the variant 1 styles pass false as a second argument, while small
            // and medium use the one-argument form.
            this.large = new TypographyStyles(8, false);
            this.extraLarge = new TypographyStyles(9, false);
            this.extraSmall = new TypographyStyles(10, false);
            this.full = new TypographyStyles(11, false);
            return;
        }
        this.small = new TypographyStyles(0);
        this.medium = new TypographyStyles(1);
        this.large = new TypographyStyles(2);
        this.extraLarge = new TypographyStyles(3);
        this.extraSmall = new TypographyStyles(4);
        this.full = new TypographyStyles(5);
    }

    /**
     * compact() gives TypographyStyles 10 for variant 1 and 4 for any other variant.
     */
    @Override
    public final TypographyStyleSpec compact() {
        return this.extraSmall;
    }

    @Override
    public final TypographyStyleSpec expanded() {
        return this.full;
    }

    @Override
    public final TypographyStyleSpec large() {
        return this.extraLarge;
    }

    @Override
    public final TypographyStyleSpec medium() {
        return this.small;
    }

    @Override
    public final TypographyStyleSpec small() {
        return this.large;
    }

    @Override
    public final TypographyStyleSpec xLarge() {
        return this.medium;
    }
}
