/*
 * Holds a CGM test section, its host fragment and a prediction connector for three text input
 * callbacks: handling entered prediction text, configuring the prediction input dialog, and
 * configuring the connector input dialog. The first constructor takes classId explicitly; the
 * second, taking section, connector and host in that order, always sets 0.
 */
package com.meldalio.logbook.feature.testsection.cgm;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import com.meldalio.cgm.common.connector.prediction.api.PredictionConnector;
import com.meldalio.ui.components.dialog.textinput.TextInputDialogBuilderScope;

public final class CgmTestSectionItemsFunction implements Function1 {
    public final int classId;
    public final CgmTestSection $section;
    public final Fragment $host;
    public final PredictionConnector $predictionConnector;

    public CgmTestSectionItemsFunction(CgmTestSection cgmTestSection, Fragment host, PredictionConnector predictionConnector, int i) {
        this.classId = i;
        this.$section = cgmTestSection;
        this.$host = host;
        this.$predictionConnector = predictionConnector;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case passes the same three captured objects, in the order its static method
        // expects. The argument is a CharSequence for 0 and a TextInputDialogBuilderScope for any
        // other value.
        switch (this.classId) {
            case 0:
                return CgmTestSection$items$4$1.onPredictionTextEntered(this.$host, this.$predictionConnector, this.$section, (CharSequence) obj);
            case 1:
                return CgmTestSection$items$4$1.configurePredictionInputDialog(this.$section, this.$host, this.$predictionConnector, (TextInputDialogBuilderScope) obj);
            default:
                return CgmTestSection$items$5$1.configureConnectorInputDialog(this.$section, this.$host, this.$predictionConnector, (TextInputDialogBuilderScope) obj);
        }
    }

    // Creates the text-entered variant.
    public CgmTestSectionItemsFunction(CgmTestSection cgmTestSection, PredictionConnector predictionConnector, Fragment host) {
        // All fields are final, so this constructor must assign each of them; the order of the
        // assignments does not matter.
        this.classId = 0;
        this.$host = host;
        this.$predictionConnector = predictionConnector;
        this.$section = cgmTestSection;
    }
}
