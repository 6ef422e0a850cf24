package com.meldalio.logbook.feature.testsection.cgm;

import androidx.fragment.app.Fragment;

import com.meldalio.cgm.common.connector.prediction.api.PredictionConnector;

import kotlin.jvm.functions.Function1;

/**
 * Forwards an Fragment input, together with the stored section and predictionConnector, to n when
 * selector is 0. Otherwise it goes to s.
 */
public final class CgmTestSectionConnectorAction implements Function1 {
    public final int selector;
    public final CgmTestSection section;
    public final PredictionConnector predictionConnector;

    /**
     * Any nonzero selector, including a negative one, picks s.
     */
    public CgmTestSectionConnectorAction(CgmTestSection section, PredictionConnector predictionConnector, int selector) {
        this.selector = selector;
        this.section = section;
        this.predictionConnector = predictionConnector;
    }

    @Override
    public final Object invoke(Object input) {
        return switch (selector) {
            case 0 -> CgmTestSection.n(section, predictionConnector, (Fragment) input);
            default -> CgmTestSection.s(section, predictionConnector, (Fragment) input);
        };
    }
}
