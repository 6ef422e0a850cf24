/*
 * Maps eight result callbacks of the CGM test section onto one Function1 that holds only the host
 * fragment. classId chooses the handler, and with it whether the argument is a String, a Boolean
 * or Kotlin's Unit.
 */
package com.meldalio.logbook.feature.testsection.cgm;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CgmTestSectionUnitFunction implements Function1 {
    public final int classId;
    public final Fragment $host;

    public CgmTestSectionUnitFunction(Fragment host, int i) {
        this.classId = i;
        this.$host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0, 1 and 5 take a String, case 3 a Boolean, and cases 2, 4, 6 and the default
        // branch a Unit; passing another type throws ClassCastException at the cast.
        switch (this.classId) {
            case 0:
                return CgmTestSection$items$4$1.onPredictionResult(this.$host, (String) obj);
            case 1:
                return CgmTestSection$items$5$1.onConnectorResult(this.$host, (String) obj);
            case 2:
                return CgmTestSection$items$8$1.onGenerationFinished(this.$host, (Unit) obj);
            case 3:
                return CgmTestSection.onBooleanResult(this.$host, (Boolean) obj);
            case 4:
                return CgmTestSection.onDone(this.$host, (Unit) obj);
            case 5:
                return CgmTestSection.onTextResult(this.$host, (String) obj);
            case 6:
                return CgmTestSection.onFinished(this.$host, (Unit) obj);
            default:
                return CgmTestSection.onCompleted(this.$host, (Unit) obj);
        }
    }
}
