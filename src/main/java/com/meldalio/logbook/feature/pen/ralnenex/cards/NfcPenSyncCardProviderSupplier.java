/*
 * Exposes one of three no-argument helpers, bound to a stored NfcPenSyncCardProvider, as a Kotlin
 * Function0. The helper is chosen by the id given at construction.
 */
package com.meldalio.logbook.feature.pen.ralnenex.cards;

import kotlin.jvm.functions.Function0;

public final class NfcPenSyncCardProviderSupplier implements Function0 {
    public final int classId;
    public final NfcPenSyncCardProvider provider;

    public NfcPenSyncCardProviderSupplier(NfcPenSyncCardProvider nfcPenSyncCardProvider, int i) {
        this.classId = i;
        this.provider = nfcPenSyncCardProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        NfcPenSyncCardProvider nfcPenSyncCardProvider = this.provider;
        switch (i) {
            case 0:
                // Id 0 calls into the NfcPenSyncCardProvider$mapToCard$1 class rather than
                // NfcPenSyncCardProvider itself. Ids other than 0 and 1 take the default branch.
                return NfcPenSyncCardProvider$mapToCard$1.resetToIdle(nfcPenSyncCardProvider);
            case 1:
                return NfcPenSyncCardProvider.setIdleCardStateAction(nfcPenSyncCardProvider);
            default:
                return NfcPenSyncCardProvider.clearSyncErrorsAction(nfcPenSyncCardProvider);
        }
    }
}
