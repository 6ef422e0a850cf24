/*
 * An immutable set of seven packed color values for the parts of a slider, with value equality and
 * a hash over the same seven fields.
 */
package app.picker;

import core.ULong;
import ui.draw.Color2;
import util.BitUtils;

public final class SliderColors {
    public final long activeTickColor;
    public final long activeTrackColor;
    public final long disabledColor;
    public final long errorColor;
    public final long inactiveTickColor;
    public final long inactiveTrackColor;
    public final long thumbColor;

    public SliderColors(long j, long j2, long j3, long j4, long j5, long j6, long j7) {
        this.activeTrackColor = j;
        this.inactiveTrackColor = j2;
        this.activeTickColor = j3;
        this.inactiveTickColor = j4;
        this.thumbColor = j5;
        this.disabledColor = j6;
        this.errorColor = j7;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This uses an instanceof test, which also rejects null on its own.
        if (obj == null || !(obj instanceof SliderColors)) {
            return false;
        }
        SliderColors sliderColors = (SliderColors) obj;
        long j = sliderColors.activeTrackColor;
        int i = Color2.seed;
        // The fields are compared in a different order from their declaration, but since every one
        // must match, the order affects only where the chain stops.
        return ULong.isEqual(this.activeTrackColor, j) && ULong.isEqual(this.inactiveTickColor, sliderColors.inactiveTickColor) && ULong.isEqual(this.inactiveTrackColor, sliderColors.inactiveTrackColor) && ULong.isEqual(this.thumbColor, sliderColors.thumbColor) && ULong.isEqual(this.activeTickColor, sliderColors.activeTickColor) && ULong.isEqual(this.disabledColor, sliderColors.disabledColor) && ULong.isEqual(this.errorColor, sliderColors.errorColor);
    }

    public final int hashCode() {
        int hashCode = Long.hashCode(this.activeTrackColor) * 31;
        long j = this.inactiveTickColor;
        int i = Color2.seed;
        // The hash starts from activeTrackColor's hash times 31. It then folds inactiveTickColor,
        // inactiveTrackColor, thumbColor, activeTickColor and disabledColor through combineHash
        // with multiplier 31, and adds errorColor's hash last.
        return Long.hashCode(this.errorColor) + BitUtils.combineHash(BitUtils.combineHash(BitUtils.combineHash(BitUtils.combineHash(BitUtils.combineHash(hashCode, j, 31), this.inactiveTrackColor, 31), this.thumbColor, 31), this.activeTickColor, 31), this.disabledColor, 31);
    }
}
