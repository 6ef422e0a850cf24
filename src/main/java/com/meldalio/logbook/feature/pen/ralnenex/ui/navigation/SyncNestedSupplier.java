package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation;

import kotlin.jvm.functions.Function0;

public final class SyncNestedSupplier implements Function0 {
    /**
     * For ids 0 and 1 this must be a SyncCoordinatorSupplier, since invoke casts it. Other ids
     * accept any Function0.
     */
    public final Function0 supplier;
    // Selects which lambda body this instance runs
    public final int classId;

    public SyncNestedSupplier(int i, Function0 function0) {
        this.classId = i;
        this.supplier = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function0 function0 = this.supplier;
        switch (this.classId) {
            case 0:
                return RalneNexSyncCoordinator._init_$lambda$0((SyncCoordinatorSupplier) function0);
            case 1:
                return RalneNexSyncCoordinator._init_$lambda$1((SyncCoordinatorSupplier) function0);
            default:
                return RalneNexConnectionCoordinator$goToDisconnect$1$1.disconnectDevice$lambda$96$lambda$95$lambda$92(function0);
        }
    }
}
