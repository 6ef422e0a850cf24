package com.meldalio.logbook.feature.testsection.pediatricmitigrations;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogData;

public final class PediatricMitigationsAction implements Function1 {
    // Selects which handler of the test section this instance forwards to.
    public final int actionId;
    public final PediatricMitigationsTestSection section;
    // Either an Fragment or an EnabledFeatureProvider, depending on actionId.
    public final Object captured;

    public PediatricMitigationsAction(PediatricMitigationsTestSection pediatricMitigationsTestSection, Object obj, int actionId) {
        this.actionId = actionId;
        this.section = pediatricMitigationsTestSection;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 and 1 need captured to be an Fragment, every other id an EnabledFeatureProvider; a
        // mismatch fails with ClassCastException at invoke time, not at construction.
        switch (this.actionId) {
            case 0:
                // The argument is unboxed, so a null or non-Integer value fails here.
                return PediatricMitigationsTestSection.onChoiceSelected(this.section, (Fragment) this.captured, ((Integer) obj).intValue());
            case 1:
                return PediatricMitigationsTestSection.showChoiceDialog(this.section, (Fragment) this.captured, (SingleChoiceDialogData) obj);
            default:
                return PediatricMitigationsTestSection.onEnabledFeatureClick(this.section, (EnabledFeatureProvider) this.captured, (Fragment) obj);
        }
    }
}
