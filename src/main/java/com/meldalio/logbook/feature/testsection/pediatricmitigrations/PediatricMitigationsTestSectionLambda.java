/*
 * Packs three of the pediatric mitigations test section's callbacks into one Kotlin
 * single-argument function type. The index chosen at construction decides which static method of
 * PediatricMitigationsTestSection receives the argument, and the meaning of the captured object
 * changes with it.
 */
package com.meldalio.logbook.feature.testsection.pediatricmitigrations;

import androidx.fragment.app.Fragment;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogData;

import kotlin.jvm.functions.Function1;

/* Dispatches to one of the test section's callbacks, chosen by the index. */
public final class PediatricMitigationsTestSectionLambda implements Function1 {
    public final int which;
    public final PediatricMitigationsTestSection section;
    public final Object captured;

    public PediatricMitigationsTestSectionLambda(PediatricMitigationsTestSection section, Object obj, int i) {
        this.which = i;
        this.section = section;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.which) {
            case 0:
                // Index 0 expects a boxed Integer, and a null argument throws NullPointerException
                // when unboxed.
                int iIntValue = ((Integer) obj).intValue();
                return PediatricMitigationsTestSection.onActionIndexSelected(this.section, (Fragment) this.captured, iIntValue);
            case 1:
                return PediatricMitigationsTestSection.onActionChoiceSelected(this.section, (Fragment) this.captured, (SingleChoiceDialogData) obj);
            default:
                // Every index other than 0 or 1 lands here. In this case the captured value must
                // be an EnabledFeatureProvider and the argument a Fragment, the reverse of the
                // other two cases.
                return PediatricMitigationsTestSection.onShowMitigationsClick(this.section, (EnabledFeatureProvider) this.captured, (Fragment) obj);
        }
    }
}
