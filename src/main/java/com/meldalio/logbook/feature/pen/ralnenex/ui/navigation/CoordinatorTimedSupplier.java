package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation;

import com.meldalio.architecture.navigation.coordinator.Coordinator;
import kotlin.jvm.functions.Function0;

public final class CoordinatorTimedSupplier implements Function0 {
    // Selects which lambda body this instance runs
    public final int classId;
    /**
     * Held as the general Coordinator type. invoke casts it to RalneNexMessageCoordinator for ids 0
     * and 1 and to RalneNexChangeInsulinBrandCoordinator otherwise. A mismatched instance throws
     * ClassCastException on invoke.
     */
    public final Coordinator coordinator;
    public final long value;

    public CoordinatorTimedSupplier(Coordinator coordinator, long j, int i) {
        this.classId = i;
        this.coordinator = coordinator;
        this.value = j;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Coordinator coordinator = this.coordinator;
        long j = this.value;
        switch (this.classId) {
            case 0:
                return RalneNexMessageCoordinator.showTimedMessageForward$lambda$0((RalneNexMessageCoordinator) coordinator, j);
            case 1:
                return RalneNexMessageCoordinator.showTimedMessageBackward$lambda$2((RalneNexMessageCoordinator) coordinator, j);
            default:
                return RalneNexChangeInsulinBrandCoordinator.showSelectInsulinBrandFromCurrent$lambda$17((RalneNexChangeInsulinBrandCoordinator) coordinator, j);
        }
    }
}
