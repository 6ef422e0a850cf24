/*
 * Holds fourteen fixed float spacing values, read either through public fields or through eight
 * getters. The values are stored as given, with no unit conversion here, and only the variant
 * field distinguishes one instance from another.
 */
package app.theme;

public final class Spacing {
    public final int variant;
    public final float large;
    public final float hairline;
    public final float medium;
    public final float small;
    public final float tiny;
    public final float xxlarge;
    public final float xlargeHalf;
    public final float thin;
    public final float xxsmall;
    public final float mediumLarge;
    public final float xlarge;
    public final float xsmall;
    public final float smallMedium;
    public final float mediumSmall;

    // Every variant currently uses the same values.
    public Spacing(int variant) {
        this.variant = variant;
        // large and medium are both 32, so getLarge and getMedium return equal values. The other
        // twelve values run from 1 to 64 with no repeats.
        this.large = 32.0f;
        this.hairline = 1.0f;
        this.medium = 32.0f;
        this.small = 8.0f;
        this.tiny = 6.0f;
        this.xxlarge = 64.0f;
        this.xlargeHalf = 48.0f;
        this.thin = 2.0f;
        this.xxsmall = 4.0f;
        this.mediumLarge = 20.0f;
        this.xlarge = 40.0f;
        this.xsmall = 12.0f;
        this.smallMedium = 24.0f;
        this.mediumSmall = 16.0f;
    }

    /**
     * Only eight of the fourteen values have getters. tiny, xxlarge, xlargeHalf, mediumLarge,
     * xlarge and smallMedium are read through their public fields.
     */
    public final float getLarge() {
        return this.large;
    }

    public final float getXxsmall() {
        return this.xxsmall;
    }

    public final float getMediumSmall() {
        return this.mediumSmall;
    }

    public final float getXsmall() {
        return this.xsmall;
    }

    public final float getSmall() {
        return this.small;
    }

    public final float getThin() {
        return this.thin;
    }

    public final float getHairline() {
        return this.hairline;
    }

    public final float getMedium() {
        return this.medium;
    }
}
