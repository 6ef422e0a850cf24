/*
 * Adapts three-argument callbacks to Callback3, with kind choosing how the untyped arguments are
 * cast. Kind 0 reads index, composer and flags for AgpOnboardingViewKt.indexedContent. Kind 1 runs
 * or skips the stored content lambda. Any other kind reads two GlucoseConcentration values and a
 * Boolean for TargetPickerKt.notifyTargetSelected.
 */
package com.meldalio.logbook.feature.agponboarding;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.common.therapydialog.TargetPickerKt;
import com.meldalio.measurement.glucose.GlucoseConcentration;

import functions.Callback3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ComposerImpl;

public final class AgpOnboardingLambda3Wrapper implements Callback3 {
    public final Function2 content;
    public final int kind;

    public AgpOnboardingLambda3Wrapper(int kind, Function2 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (kind) {
            case 0:
                {
                    // Unboxing a null Integer here or below throws NullPointerException.
                    int index = (Integer) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    return AgpOnboardingViewKt.indexedContent(content, index, composer, changed);
                }
            case 1:
                {
                    // The first argument is unused here, and the cast to ComposerImpl throws
                    // ClassCastException for any other Composer implementation.
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Runs the content unless the group can be skipped
                    if (composerImpl.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // For shouldExecute's second argument, changed = 16 gives 16 & 0x11 == 16,
                        // so false is passed. changed = 17 gives 17, so true is passed.
                        content.invoke(composer, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    GlucoseConcentration concentration = (GlucoseConcentration) o;
                    GlucoseConcentration bg = (GlucoseConcentration) o1;
                    boolean manual = (Boolean) o2;
                    return TargetPickerKt.notifyTargetSelected(content, concentration, bg, manual);
                }
        }
    }
}
