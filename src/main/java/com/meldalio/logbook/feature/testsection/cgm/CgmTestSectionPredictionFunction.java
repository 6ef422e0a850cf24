/*
 * Binds a CGM test section and a prediction connector into a Function1 over a Fragment. It runs
 * the prediction action when classId is 0 and shows the prediction input for any other value.
 */
package com.meldalio.logbook.feature.testsection.cgm;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import com.meldalio.cgm.common.connector.prediction.api.PredictionConnector;

public final class CgmTestSectionPredictionFunction implements Function1 {
    public final int classId;
    public final CgmTestSection $section;
    public final PredictionConnector $connector;

    public CgmTestSectionPredictionFunction(CgmTestSection cgmTestSection, PredictionConnector predictionConnector, int i) {
        this.classId = i;
        this.$section = cgmTestSection;
        this.$connector = predictionConnector;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // Both branches receive the same captured pair and the same Fragment, so only
                // classId changes the behaviour.
                return CgmTestSection.runPredictionAction(this.$section, this.$connector, (Fragment) obj);
            default:
                return CgmTestSection.showPredictionInput(this.$section, this.$connector, (Fragment) obj);
        }
    }
}
