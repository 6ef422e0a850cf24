/*
 * Adapts three text-input callbacks to Function1. Each is given the section, a Fragment and the
 * PredictionConnector, and selector picks the target and the input type.
 */
package com.meldalio.logbook.feature.testsection.cgm;

import androidx.fragment.app.Fragment;

import com.meldalio.cgm.common.connector.prediction.api.PredictionConnector;
import com.meldalio.ui.components.dialog.textinput.TextInputDialogBuilderScope;

import kotlin.jvm.functions.Function1;

public final class CgmTestSectionItemAction implements Function1 {
    public final int selector;
    public final CgmTestSection section;
    public final Fragment fragment;
    public final PredictionConnector predictionConnector;

    public CgmTestSectionItemAction(CgmTestSection section, Fragment fragment, PredictionConnector predictionConnector, int selector) {
        this.selector = selector;
        this.section = section;
        this.fragment = fragment;
        this.predictionConnector = predictionConnector;
    }

    /**
     * Fixes selector at 0. This overload takes the connector before the fragment, unlike the
     * four-argument one, and builds the same case-0 action.
     */
    public CgmTestSectionItemAction(CgmTestSection section, PredictionConnector predictionConnector, Fragment fragment) {
        selector = 0;
        this.fragment = fragment;
        this.predictionConnector = predictionConnector;
        this.section = section;
    }

    @Override
    public final Object invoke(Object input) {
        // Case 0 takes a CharSequence and goes to CgmTestSection$items$4$1. Case 1 takes a
        // TextInputDialogBuilderScope and also goes to CgmTestSection$items$4$1. Any other value
        // takes a TextInputDialogBuilderScope and goes to CgmTestSection$items$5$1.
        return switch (selector) {
            case 0 -> CgmTestSection$items$4$1.a(fragment, predictionConnector, section, (CharSequence) input);
            case 1 -> CgmTestSection$items$4$1.b(section, fragment, predictionConnector, (TextInputDialogBuilderScope) input);
            default -> CgmTestSection$items$5$1.d(section, fragment, predictionConnector, (TextInputDialogBuilderScope) input);
        };
    }
}
