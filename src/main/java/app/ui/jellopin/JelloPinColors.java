/*
 * Immutable value holding the eight colors of a PIN input: text and supporting-text colors plus
 * border colors for the enabled, disabled, error and focused states, each stored as a long.
 * Equality and hashing walk the colors field by field in constructor order, and toString renders
 * each color through t_2.h. As a result, instances are compared and printed by their color values,
 * not by identity. JelloPinDisplayLambda and JelloPinLambda carry an instance through to the
 * composables that draw the field.
 */
package app.ui.jellopin;

import ui.draw.t_2;

import hashing.BitUtils;

import core.w_2;

import app.flow.CommonHelpers;

public final class JelloPinColors {
    /**
     * Every color field is final, so an instance cannot change after construction.
     */
    public final long borderColorDisabled;
    public final long borderColorEnabled;
    public final long borderColorError;
    public final long borderColorFocused;
    public final long supportingTextColorError;
    public final long supportingTextColorInfo;
    public final long textColorDisabled;
    public final long textColorEnabled;

    /**
     * Parameters come in text, supporting-text, border order, which differs from the field
     * declaration order above, so positional callers must follow this order.
     */
    public JelloPinColors(long textColorEnabled, long textColorDisabled, long supportingTextColorInfo, long supportingTextColorError, long borderColorEnabled, long borderColorDisabled, long borderColorError, long borderColorFocused) {
        this.textColorEnabled = textColorEnabled;
        this.textColorDisabled = textColorDisabled;
        this.supportingTextColorInfo = supportingTextColorInfo;
        this.supportingTextColorError = supportingTextColorError;
        this.borderColorEnabled = borderColorEnabled;
        this.borderColorDisabled = borderColorDisabled;
        this.borderColorError = borderColorError;
        this.borderColorFocused = borderColorFocused;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JelloPinColors)) {
            return false;
        }
        JelloPinColors jelloPinColors = (JelloPinColors) obj;
        int istate = t_2.m;
        // Compares the eight colors pairwise through w_2.a in constructor order and returns false
        // at the first pair it rejects.
        return w_2.a(this.textColorEnabled, jelloPinColors.textColorEnabled) && w_2.a(this.textColorDisabled, jelloPinColors.textColorDisabled) && w_2.a(this.supportingTextColorInfo, jelloPinColors.supportingTextColorInfo) && w_2.a(this.supportingTextColorError, jelloPinColors.supportingTextColorError) && w_2.a(this.borderColorEnabled, jelloPinColors.borderColorEnabled) && w_2.a(this.borderColorDisabled, jelloPinColors.borderColorDisabled) && w_2.a(this.borderColorError, jelloPinColors.borderColorError) && w_2.a(this.borderColorFocused, jelloPinColors.borderColorFocused);
    }

    @Override
    public final int hashCode() {
        int istate = t_2.m;
        // Starts from Long.hashCode(textColorEnabled) * 31. It then folds textColorDisabled
        // through borderColorError into that value with BitUtils.addLongHash and multiplier 31.
        // Finally it adds Long.hashCode(borderColorFocused) with no further multiply.
        return Long.hashCode(this.borderColorFocused) + BitUtils.addLongHash(BitUtils.addLongHash(BitUtils.addLongHash(BitUtils.addLongHash(BitUtils.addLongHash(BitUtils.addLongHash(Long.hashCode(this.textColorEnabled) * 31, this.textColorDisabled, 31), this.supportingTextColorInfo, 31), this.supportingTextColorError, 31), this.borderColorEnabled, 31), this.borderColorDisabled, 31), this.borderColorError, 31);
    }

    @Override
    public final String toString() {
        // Each color is first rendered to text by t_2.h; the labelled pieces are then appended in
        // constructor order, closing with a parenthesis.
        String textEnabled = t_2.h(this.textColorEnabled);
        String textDisabled = t_2.h(this.textColorDisabled);
        String supportingInfo = t_2.h(this.supportingTextColorInfo);
        String supportingError = t_2.h(this.supportingTextColorError);
        String borderEnabled = t_2.h(this.borderColorEnabled);
        String borderDisabled = t_2.h(this.borderColorDisabled);
        String borderError = t_2.h(this.borderColorError);
        String borderFocused = t_2.h(this.borderColorFocused);
        StringBuilder builder = CommonHelpers.startBuilderWithFour("JelloPinColors(textColorEnabled=", textEnabled, ", textColorDisabled=", textDisabled, ", supportingTextColorInfo=");
        CommonHelpers.appendAll(builder, supportingInfo, ", supportingTextColorError=", supportingError, ", borderColorEnabled=");
        CommonHelpers.appendAll(builder, borderEnabled, ", borderColorDisabled=", borderDisabled, ", borderColorError=");
        return events.bridge.HashCombiner.finish(builder, borderError, ", borderColorFocused=", borderFocused, ")");
    }
}
