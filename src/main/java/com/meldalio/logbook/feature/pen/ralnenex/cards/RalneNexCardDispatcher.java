/*
 * Exposes seven static card helpers as one Kotlin Function1, picked by the id given at
 * construction. The helpers come from inner classes of RalneNexSyncCardStateProvider, from
 * NfcPenSyncCardProvider and from RalneNexIntroductionCardProvider. None needs an instance, so the
 * dispatcher stores only the id.
 */
package com.meldalio.logbook.feature.pen.ralnenex.cards;

import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex;
import com.meldalio.ui.components.cards.builder.CardButtonStyleBuilder;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.cards.builder.CardImageBuilder;

import kotlin.jvm.functions.Function1;

public final class RalneNexCardDispatcher implements Function1 {
    public final int classId;

    public RalneNexCardDispatcher(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 to 2 expect a RalneNex, 3 and unknown ids a CardButtonStyleBuilder, 4 a
        // CardHeaderBuilder, and 5 a CardImageBuilder. Ids 0 and 1 both call an
        // isSyncErrorDetected helper, but from different classes, so they are not interchangeable.
        switch (this.classId) {
            case 0:
                return RalneNexSyncCardStateProvider$checkForPreviousFailedSync$1.isSyncErrorDetected((RalneNex)obj);
            case 1:
                return RalneNexSyncCardStateProvider$clearSyncErrors$1.isSyncErrorDetected((RalneNex)obj);
            case 2:
                // Id 2 uses the same clearSyncErrors class as id 1 but calls markSyncErrorHandled
                // instead of the check.
                return RalneNexSyncCardStateProvider$clearSyncErrors$1.markSyncErrorHandled((RalneNex)obj);
            case 3:
                return NfcPenSyncCardProvider.applyTroubleshootButtonStyle((CardButtonStyleBuilder)obj);
            case 4:
                return RalneNexIntroductionCardProvider.configureHeader((CardHeaderBuilder)obj);
            case 5:
                return RalneNexIntroductionCardProvider.configureImage((CardImageBuilder)obj);
            default:
                // The default serves every id outside 0 to 5 with the introduction card's button
                // style. Id 3 applies the NfcPenSyncCardProvider troubleshoot style instead, so
                // the two are not interchangeable even though both take the same builder type.
                return RalneNexIntroductionCardProvider.configureButtonStyle((CardButtonStyleBuilder)obj);
        }
    }
}
