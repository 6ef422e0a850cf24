/*
 * Holds the arguments for a Jello button's content and, as a function over a Composer, picks a
 * replace group by ButtonType before it calls JelloButtonContent. It can return early when the
 * incoming flags report no change and the composer is skipping. Ordinals 0 to 3 all reach the same
 * call under different group keys, and any other ordinal throws NoWhenBranchMatchedException.
 * Every path casts the Composer to ComposerImpl, so it must be one.
 */
package app.ui.jello2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.hoverable.y_2;

import kotlin.jvm.functions.Function0;

import app.picker.p_2;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.ComposerImpl;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.shape.e_2;

import app.compose5.d_2;

public final class SliderStateContent implements Function2 {
    public final ButtonType type;
    public final e_2 textStyle;
    public final boolean enabled;
    public final p_2 colors;
    public final y_2 border;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    /**
     * This one value fills both size arguments of JelloButtonContent, which SliderTrackContent
     * fills with a separate width and height.
     */
    public final float minSize;
    public final Function0 onClick;
    public final Modifier modifier;
    public final d_2 content;

    public SliderStateContent(ButtonType type, e_2 textStyle, boolean enabled, p_2 colors, y_2 border, PaddingValues contentPadding, MutableInteractionSource interactionSource, float minSize, Function0 onClick, Modifier modifier, d_2 content) {
        this.type = type;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.colors = colors;
        this.border = border;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.minSize = minSize;
        this.onClick = onClick;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the low two bits count. A value such as 2 or 6 gives 2, which allows a skip if the
        // composer is skipping; 0, 1 or 3 always runs the body.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            ComposerImpl skipComposer = (ComposerImpl) composer;
            if (skipComposer.getSkipping()) {
                skipComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Ordinals 0 to 2 share group key -1904675019 and ordinal 3 uses -1904692043. Moving
        // between those two sets therefore gives the content a different group, even though the
        // call is the same.
        int ordinal = this.type.ordinal();
        if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(-1904675019);
            JelloButtonKt.JelloButtonContent(this.textStyle, this.enabled, this.colors, this.border, this.contentPadding, this.interactionSource, this.minSize, this.minSize, this.onClick, this.modifier, this.content, composer, 0);
            composerImpl.endReplaceGroup();
        } else if (ordinal == 3) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(-1904692043);
            JelloButtonKt.JelloButtonContent(this.textStyle, this.enabled, this.colors, this.border, this.contentPadding, this.interactionSource, this.minSize, this.minSize, this.onClick, this.modifier, this.content, composer, 0);
            composerImpl.endReplaceGroup();
        } else {
            // An unhandled ordinal still opens and closes its group before throwing, so group
            // starts and ends stay paired.
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(-1904692834);
            composerImpl.endReplaceGroup();
            throw new NoWhenBranchMatchedException();
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
