/*
 * Returns the result of one of two static NfcPenSyncCardProvider helpers as a Kotlin Function0. Id
 * 0 gives emptyAction, and any other id gives dismissCardNoop.
 */
package com.meldalio.logbook.feature.pen.ralnenex.cards;

import kotlin.jvm.functions.Function0;

public final class NfcPenSyncCardSupplier implements Function0 {
    public final int classId;

    public NfcPenSyncCardSupplier(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        if (i != 0) {
            return NfcPenSyncCardProvider.dismissCardNoop();
        }
        return NfcPenSyncCardProvider.emptyAction();
    }
}
