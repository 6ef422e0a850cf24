/*
 * Provides two composable functions, a two-thumb range slider and its track. Each is a restartable
 * group that records which arguments changed and skips its body when none did. RangeSlider gathers
 * slider colors, a test-tagged modifier and remembered semantics, then passes them to d8_2.b
 * together with three content lambdas. SliderTrack remembers a j7_2 block and passes it to o7_2.a.
 * Each one ends by storing an object that holds its arguments on the scope from endRestartGroup.
 */
package jello.slider;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.dispatch4.ComposeContentLambda;
import ui.modifier.ModifierUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import cv.q_2;

import app.picker.d8_2;
import app.picker.h7_2;
import app.picker.j7_2;
import app.picker.o6_2;
import app.picker.o7_2;

import e3.a0_2;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import app.dispatch6.c2_2;
import androidx.compose.runtime.ComposerImpl;
import iv.f_2;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.semantics.SemanticsModifierKt;

public abstract class RangeSliderComponents {
    /**
     * This key is built once, when the class loads, with the name ProgressBarRangeInfo.
     */
    public static final a0_2 progressBarRangeInfoKey = new a0_2("ProgressBarRangeInfo");

    public static final void RangeSlider(f_2 value, Function1 onValueChange, Modifier modifier, f_2 valueRange, boolean enabled, int steps, q_2 startThumb, q_2 endThumb, MutableInteractionSource startInteractionSource, MutableInteractionSource endInteractionSource, Function0 onValueChangeFinished, Composer composer, int changed, int changed1) {
        int dirty;
        int dirty1;
        boolean valueRangeChanged;
        boolean enabledChanged;
        boolean stepsChanged;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1028989028);
        // Each argument has a three-bit slot in changed, starting at bit 1. When the slot's two
        // low bits are 0 the composer is asked, and the slot gets 4 if the value differs from last
        // time or 2 if it does not. For example, changed 0 with a new value gives dirty 4.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(valueRange) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(enabled) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changed(steps) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.changedInstance(startThumb) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composerImpl.changedInstance(endThumb) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composerImpl.changed(startInteractionSource) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composerImpl.changed(endInteractionSource) ? 536870912 : 268435456;
        }
        // onValueChangeFinished is the eleventh argument, so it begins the second mask, taking the
        // first slot of changed1.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(onValueChangeFinished) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // 306783378 has the 2 bit set in all ten slots, and masking with 306783379 also keeps bit
        // 0. The body is skipped only when every argument reads 2, the force bit is clear,
        // changed1's slot reads 2 and the composer is skipping.
        if ((dirty & 306783379) != 306783378 || (dirty1 & 3) != 2 || !composerImpl.getSkipping()) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            h7_2 sliderColors = Slider2.sliderColors(composerImpl);
            Modifier withTestTag = ModifierUtils.withTestTag(modifier, "test-tag-jello-range-slider", "cid-jello-range-slider", null, 12);
            composerImpl.startReplaceGroup(-1224400529);
            int valueDirty = dirty & 14;
            if ((dirty & 7168) != 2048) {
                valueRangeChanged = false;
            } else {
                valueRangeChanged = true;
            }
            if ((57344 & dirty) != 16384) {
                enabledChanged = false;
            } else {
                enabledChanged = true;
            }
            // The semantics object is rebuilt when value, valueRange, enabled or steps reads 4 in
            // its slot, or when nothing is stored yet. A new onValueChange on its own keeps the
            // old object.
            boolean partlyInvalid = valueRangeChanged | (enabledChanged | (valueDirty == 4));
            if ((458752 & dirty) != 131072) {
                stepsChanged = false;
            } else {
                stepsChanged = true;
            }
            boolean invalid = partlyInvalid | stepsChanged;
            Object semantics = composerImpl.rememberedValue();
            if (invalid || semantics == Composer.Companion.getEmpty()) {
                semantics = new RangeSemantics(enabled, value, valueRange, steps);
                composerImpl.updateRememberedValue(semantics);
            }
            Function1 semanticsBlock = (Function1) semantics;
            composerImpl.endReplaceGroup();
            Modifier semanticsModifier = SemanticsModifierKt.semantics(withTestTag, true, semanticsBlock);
            int shiftedDirty = dirty >> 3;
            // Each flag slot moves to its argument's position in this call. enabled goes from slot
            // 4 to slot 3 through dirty >> 3, valueRange goes from slot 3 to slot 4 through dirty
            // << 3, both interaction sources move down one slot, and onValueChangeFinished moves
            // from changed1 to slot 5. The three lambdas get a fixed 6, which is Compose's value
            // for static arguments, and steps lands in slot 2 of the second mask.
            d8_2.b(value, onValueChange, semanticsModifier, enabled, valueRange, onValueChangeFinished, sliderColors, startInteractionSource, endInteractionSource, r1.k.d(705885831, new ThumbContent(value, startInteractionSource, sliderColors, enabled, startThumb, 0), composerImpl), r1.k.d(458316763, new ThumbContent(value, endInteractionSource, sliderColors, enabled, endThumb, 1), composerImpl), r1.k.d(-961007268, new SliderContent(sliderColors, enabled, 0), composerImpl), steps, composerImpl, valueDirty | 805306368 | (dirty & 112) | (shiftedDirty & 7168) | ((dirty << 3) & 57344) | ((dirty1 << 15) & 458752) | (shiftedDirty & 29360128) | (shiftedDirty & 234881024), (dirty >> 9) & 896 | 54);
        } else {
            composerImpl.skipToGroupEnd();
        }
        c2_2 scope = composerImpl.endRestartGroup();
        // Stores a RangeSliderContent with every argument and both original masks; its invoke
        // calls RangeSlider again with them.
        if (scope != null) {
            scope.d = new RangeSliderContent(value, onValueChange, modifier, valueRange, enabled, steps, startThumb, endThumb, startInteractionSource, endInteractionSource, onValueChangeFinished, changed, changed1);
        }
    }

    public static final void SliderTrack(h7_2 colors, boolean enabled, o6_2 sliderState, Composer composer, int changed) {
        int dirty;
        boolean stateChanged;
        boolean colorsChanged;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(93063182);
        if ((changed & 6) == 0) {
            if (composerImpl.changed(colors)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(enabled) ? 32 : 16;
        }
        // For sliderState, bit 9 of changed, the third bit of its slot, selects changedInstance
        // instead of changed.
        if ((changed & 384) == 0) {
            if ((changed & 512) == 0) {
                stateChanged = composerImpl.changed(sliderState);
            } else {
                stateChanged = composerImpl.changedInstance(sliderState);
            }
            dirty |= stateChanged ? 256 : 128;
        }
        // 147 keeps bit 0 and the 2 bit of the three slots. Only 146, meaning all three unchanged
        // and no force bit, can skip.
        if ((dirty & 147) != 146 || !composerImpl.getSkipping()) {
            o7_2 defaults = o7_2.a;
            composerImpl.startReplaceGroup(-1633490746);
            boolean enabledChanged = false;
            if ((dirty & 14) == 4) {
                colorsChanged = true;
            } else {
                colorsChanged = false;
            }
            if ((dirty & 112) == 32) {
                enabledChanged = true;
            }
            boolean invalid = colorsChanged | enabledChanged;
            Object remembered = composerImpl.rememberedValue();
            // The j7_2 block is rebuilt only when colors or enabled reads 4; a new sliderState
            // alone reuses it.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new j7_2(colors, enabled, 2);
                composerImpl.updateRememberedValue(remembered);
            }
            Function2 trackBlock = (Function2) remembered;
            composerImpl.endReplaceGroup();
            // The flags for sliderState, enabled and colors move to slots 0, 2 and 3 to match
            // their positions here. 226 has bits 1, 5, 6 and 7 set, which are the positions of the
            // two nulls and the two 0.0f arguments; Compose uses such a mask to mark arguments
            // left to their defaults.
            defaults.a(sliderState, null, enabled, colors, trackBlock, null, 0.0f, 0.0f, composerImpl, ((dirty >> 6) & 14) | 100663304 | ((dirty << 3) & 896) | ((dirty << 9) & 7168), 226);
        } else {
            composerImpl.skipToGroupEnd();
        }
        c2_2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Stores a ComposeContentLambda built from the three arguments, the original changed
            // and the number 4.
            scope.d = new ComposeContentLambda(colors, enabled, sliderState, changed, 4);
        }
    }
}
