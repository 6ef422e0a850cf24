package com.meldalio.logbook.feature.pen.ralnenex.cards;

import cv.a_2;

public final class NfcPenSyncCardSupplier implements a_2 {
    public final int classId;

    public NfcPenSyncCardSupplier(int i) {
        this.classId = i;
    }

    @Override // cv.a_2
    public final Object invoke() {
        int i = this.classId;
        // classId 0 yields the empty action, and every other value yields the no-op dismiss.
        if (i != 0) {
            return NfcPenSyncCardProvider.dismissCardNoop();
        }
        return NfcPenSyncCardProvider.emptyAction();
    }
}
