package com.meldalio.logbook.feature.testsection.cgm;

import androidx.fragment.app.Fragment;

import com.meldalio.cgm.common.connector.prediction.api.PredictionConnector;
import com.meldalio.logbook.common.cgm.api.CgmSettingsStore;
import com.meldalio.logbook.feature.cgm.generic.integration.storage.CgmGraphMarkersDataStore;
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogData;

import kotlin.jvm.functions.Function1;

// The types of first and second depend on selector.
public final class CgmTestSectionMultiAction implements Function1 {
    public final int selector;

    public final Object first;
    public final Object second;

    public CgmTestSectionMultiAction(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input) {
        // Pairings: 0 is GenerationDuration and Function1 with SingleChoiceDialogData input. 1 is Fragment
        // and PredictionConnector with CharSequence. 2 is CgmTestSection and CgmSettingsStore with
        // Fragment. 3 is Fragment and CharSequence with String. Any other value is
        // CgmGraphMarkersDataStore and CgmTestSection with Fragment. Cases 2 and default hold the
        // section in opposite slots.
        return switch (selector) {
            case 0 -> CgmTestSection.f((CgmTestSection.GenerationDuration) first, (Function1) second, (SingleChoiceDialogData) input);
            case 1 -> CgmTestSection$items$5$1.a((Fragment) first, (PredictionConnector) second, (CharSequence) input);
            case 2 -> CgmTestSection.y((CgmTestSection) first, (CgmSettingsStore) second, (Fragment) input);
            case 3 -> CgmTestSection.i((Fragment) first, (CharSequence) second, (String) input);
            default -> CgmTestSection.c((CgmGraphMarkersDataStore) first, (CgmTestSection) second, (Fragment) input);
        };
    }
}
