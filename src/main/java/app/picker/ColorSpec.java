/*
 * An immutable set of fourteen color roles, each stored as a packed long. copy builds a new set
 * that replaces only the roles it is given, and equals and hashCode give value semantics over all
 * fourteen fields. equals compares fields pairwise with ULong.isEqual. hashCode folds the same
 * fields in the same declared order, ending with scrim.
 */
package app.picker;

import core.ULong;
import ui.draw.Color2;
import util.BitUtils;

public final class ColorSpec {
    public final long background;
    public final long error;
    public final long onBackground;
    public final long onError;
    public final long onPrimary;
    public final long onSecondary;
    public final long onSurface;
    public final long onTertiary;
    public final long outline;
    public final long primary;
    public final long scrim;
    public final long secondary;
    public final long surface;
    public final long tertiary;

    /**
     * The arguments are positional: primary, secondary, tertiary, background, surface and error
     * come first, then the six on-colors in the same role order, then outline and scrim. copy and
     * any caller depend on this exact order.
     */
    public ColorSpec(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12, long j13, long j14) {
        this.primary = j;
        this.secondary = j2;
        this.tertiary = j3;
        this.background = j4;
        this.surface = j5;
        this.error = j6;
        this.onPrimary = j7;
        this.onSecondary = j8;
        this.onTertiary = j9;
        this.onBackground = j10;
        this.onSurface = j11;
        this.onError = j12;
        this.outline = j13;
        this.scrim = j14;
    }

    /**
     * Each role is chosen on its own, so a call that passes 16 for every argument except primary
     * returns a spec that differs only in primary. A call that passes 16 for all fourteen returns
     * a spec equal to this one.
     */
    public final ColorSpec copy(long primary, long secondary, long tertiary, long background, long surface, long error, long onPrimary, long onSecondary, long onTertiary, long onBackground, long onSurface, long onError, long outline, long scrim) {
        // 16L stands for an unspecified color; such arguments keep the current value
        return new ColorSpec(
                primary != 16L ? primary : this.primary,
                secondary != 16L ? secondary : this.secondary,
                tertiary != 16L ? tertiary : this.tertiary,
                background != 16L ? background : this.background,
                surface != 16L ? surface : this.surface,
                error != 16L ? error : this.error,
                onPrimary != 16L ? onPrimary : this.onPrimary,
                onSecondary != 16L ? onSecondary : this.onSecondary,
                onTertiary != 16L ? onTertiary : this.onTertiary,
                onBackground != 16L ? onBackground : this.onBackground,
                onSurface != 16L ? onSurface : this.onSurface,
                onError != 16L ? onError : this.onError,
                outline != 16L ? outline : this.outline,
                scrim != 16L ? scrim : this.scrim);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so null or any object of another class gives false
        // before any field is read.
        if (obj == null || ColorSpec.class != obj.getClass()) {
            return false;
        }
        ColorSpec colorSpec = (ColorSpec) obj;
        long j = colorSpec.primary;
        int i = Color2.seed;
        // All fourteen fields must match; the && chain stops at the first role that differs.
        return ULong.isEqual(this.primary, j) && ULong.isEqual(this.secondary, colorSpec.secondary) && ULong.isEqual(this.tertiary, colorSpec.tertiary) && ULong.isEqual(this.background, colorSpec.background) && ULong.isEqual(this.surface, colorSpec.surface) && ULong.isEqual(this.error, colorSpec.error) && ULong.isEqual(this.onPrimary, colorSpec.onPrimary) && ULong.isEqual(this.onSecondary, colorSpec.onSecondary) && ULong.isEqual(this.onTertiary, colorSpec.onTertiary) && ULong.isEqual(this.onBackground, colorSpec.onBackground) && ULong.isEqual(this.onSurface, colorSpec.onSurface) && ULong.isEqual(this.onError, colorSpec.onError) && ULong.isEqual(this.outline, colorSpec.outline) && ULong.isEqual(this.scrim, colorSpec.scrim);
    }

    public final int hashCode() {
        // The hash starts from primary's hash times 31. Each combineHash call then takes the
        // running value, the next field from secondary through outline, and the multiplier 31.
        // scrim's hash is added last without being multiplied.
        int hashCode = Long.hashCode(this.primary) * 31;
        long j = this.secondary;
        int i = Color2.seed;
        return Long.hashCode(this.scrim) + BitUtils.combineHash(BitUtils.combineHash(BitUtils.combineHash(BitUtils.combineHash(BitUtils.combineHash(BitUtils.combineHash(BitUtils.combineHash(BitUtils.combineHash(BitUtils.combineHash(BitUtils.combineHash(BitUtils.combineHash(BitUtils.combineHash(hashCode, j, 31), this.tertiary, 31), this.background, 31), this.surface, 31), this.error, 31), this.onPrimary, 31), this.onSecondary, 31), this.onTertiary, 31), this.onBackground, 31), this.onSurface, 31), this.onError, 31), this.outline, 31);
    }
}
