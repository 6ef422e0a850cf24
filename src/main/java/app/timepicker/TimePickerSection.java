/*
 * Compose content function with two modes, chosen by which constructor ran. Type 0 holds a db_2
 * and a ca_2 color scheme and draws either an input field or a clock, each in its own replace
 * group with a test tag. Type 1 holds an eb_2 and a MutableState, reads colors through
 * TimePickerKt, and calls pickerSection with an expanded flag.
 */
package app.timepicker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.picker.ab_2;
import app.picker.ca_2;
import app.picker.db_2;
import app.picker.eb_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.modifier.ModifierUtils;

public final class TimePickerSection implements Function2 {

    /**
     * Set to 0 by the color-scheme constructor and 1 by the pager constructor; invoke treats any
     * value other than 0 as type 1.
     */
    public final int type;

    /**
     * Holds a ca_2 for type 0 and a MutableState for type 1; invoke casts by type, so the two must
     * stay paired.
     */
    public final Object state;

    public final db_2 pickerSpec;

    public final int pickerIndex;

    public final boolean isInputMode;

    /**
     * The eb_2 argument is stored in the db_2 field, and the boolean later widens the expanded
     * flag.
     */
    public TimePickerSection(eb_2 pagerSpec, int i, boolean z, MutableState state) {
        this.type = 1;
        this.pickerSpec = pagerSpec;
        this.pickerIndex = i;
        this.isInputMode = z;
        this.state = state;
    }

    public TimePickerSection(boolean z, db_2 clock, ca_2 colorSpec, int i) {
        this.type = 0;
        this.isInputMode = z;
        this.pickerSpec = clock;
        this.state = colorSpec;
        this.pickerIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (type) {
            case 0: {
                ca_2 colorScheme = (ca_2) this.state;
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // The same skip rule as elsewhere: only when the low two bits equal 2 and S()
                // returns true is the group skipped.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).S()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Modifier.Companion companion = Modifier.Companion;
                    // Distinct replace-group keys for the two branches let the composer keep the
                    // input layout and the clock apart when isInputMode changes.
                    if (this.isInputMode) {
                        ((ComposerImpl) composer).startReplaceGroup(82537930);

                        // The input modifier is built from the width value 1, the scheme's c value
                        // and the number 8, then given the input test tag.
                        float maxWidth = 1;
                        Modifier testTag = ModifierUtils.withTestTag(b0.o_2.c(h0.w2_2.c(companion, maxWidth), colorScheme.c, p0.f_2.a(8)), "test-tag-jello-time-picker-input", null, null, 14);
                        db_2 spec = this.pickerSpec;
                        ab_2.j(spec, testTag, colorScheme, composer, 0, 0);

                        ((ComposerImpl) composer).endReplaceGroup();
                    } else {
                        ((ComposerImpl) composer).startReplaceGroup(82891826);

                        Modifier clockModifier = ModifierUtils.withTestTag(companion, "test-tag-jello-time-picker-clock", null, null, 14);

                        // pickerIndex goes first to ab_2.l, followed by two zero ints, the
                        // composer, the tagged modifier, the scheme and the spec.
                        int offset = this.pickerIndex;
                        ab_2.l(offset, 0, 0, composer, clockModifier, colorScheme, this.pickerSpec);

                        ((ComposerImpl) composer).endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).S()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ca_2 colors = TimePickerKt.currentColors(composer);
                    // Expanded is true when the state holds true or isInputMode is set; for
                    // example, state false with isInputMode true still yields true.
                    boolean expanded = (Boolean) ((MutableState) this.state).getValue() || this.isInputMode;
                    db_2 pickerDetails = this.pickerSpec;
                    int index = this.pickerIndex;
                    // The trailing null and 0 are passed through unchanged with the computed
                    // colors, index and flag.
                    TimePickerKt.pickerSection(pickerDetails, colors, index, expanded, null, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
