/*
 * Fits two height-formatting helpers into one single-argument Kotlin function. The lambdaId
 * chooses feet or inch formatting, and the formatter and right-to-left flag captured at
 * construction are passed on together with the Height given to invoke.
 */
package com.meldalio.logbook.feature.settings.therapy;

import com.meldalio.logbook.common.measurement.height.Height;
import com.meldalio.logbook.common.measurement.height.formatter.HeightFormatter;

public final class HeightDialogLambda implements kotlin.jvm.functions.Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int lambdaId;
    public final HeightFormatter heightFormatter;
    public final boolean isRtl;

    public HeightDialogLambda(HeightFormatter heightFormatter, boolean z, int i) {
        this.lambdaId = i;
        this.heightFormatter = heightFormatter;
        this.isRtl = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return SettingsBodyHeightDialogsKt.formatFeetWithRtlMark(this.heightFormatter, this.isRtl, (Height) obj);
            // Any id other than 0 falls through to inch formatting, not only 1. The argument must
            // be a Height, or the cast throws ClassCastException.
            default:
                return SettingsBodyHeightDialogsKt.formatInchWithRtlMark(this.heightFormatter, this.isRtl, (Height) obj);
        }
    }
}
