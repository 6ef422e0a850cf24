/*
 * Routes five CGM test section callbacks through one Function1, passing each the two captured
 * objects plus the argument. The captured objects have no fixed type: classId decides how $host,
 * $parentView and the argument are cast. The five callbacks cover a duration choice dialog, a
 * connector text entry, a settings action, a graph markers action and showing an input result.
 */
package com.meldalio.logbook.feature.testsection.cgm;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import com.meldalio.cgm.common.connector.prediction.api.PredictionConnector;
import com.meldalio.logbook.common.cgm.api.CgmSettingsStore;
import com.meldalio.logbook.feature.cgm.generic.integration.storage.CgmGraphMarkersDataStore;
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogData;

public final class CgmTestSectionChoiceFunction implements Function1 {
    public final int classId;
    public final Object $host;
    public final Object $parentView;

    public CgmTestSectionChoiceFunction(int i, Object obj, Object obj2) {
        this.classId = i;
        this.$host = obj;
        this.$parentView = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The field names do not match their roles. In case 2, $host is the section and
        // $parentView the settings store. In the default branch it is reversed: $host holds the
        // graph markers store and $parentView the section.
        switch (this.classId) {
            case 0:
                return CgmTestSection.configureDurationChoiceDialog((CgmTestSection.GenerationDuration) this.$host, (Function1) this.$parentView, (SingleChoiceDialogData) obj);
            case 1:
                return CgmTestSection$items$5$1.onConnectorTextEntered((Fragment) this.$host, (PredictionConnector) this.$parentView, (CharSequence) obj);
            case 2:
                return CgmTestSection.runCgmSettingsAction((CgmTestSection) this.$host, (CgmSettingsStore) this.$parentView, (Fragment) obj);
            case 3:
                return CgmTestSection.showInputResult((Fragment) this.$host, (CharSequence) this.$parentView, (String) obj);
            default:
                return CgmTestSection.runGraphMarkersAction((CgmGraphMarkersDataStore) this.$host, (CgmTestSection) this.$parentView, (Fragment) obj);
        }
    }
}
