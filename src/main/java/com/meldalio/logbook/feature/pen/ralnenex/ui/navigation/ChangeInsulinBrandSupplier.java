/*
 * Defers a call into RalneNexChangeInsulinBrandCoordinator until invoked, passing the coordinator
 * it captured at construction to one of seventeen static lambda methods. The int id fixed at
 * construction picks the target: ids 0 to 15 each map to one method, and every other value runs
 * finishFlow$lambda$16. Whatever the chosen method returns is handed back unchanged as an Object.
 * Both fields are final, so repeated invoke calls on one instance always reach the same method
 * with the same coordinator.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation;

import kotlin.jvm.functions.Function0;

public final class ChangeInsulinBrandSupplier implements Function0 {
    // Selects which lambda body this instance runs
    public final int classId;
    /**
     * Passed as the only argument to every target; nothing here checks it for null, so a null
     * coordinator reaches the chosen method as is.
     */
    public final RalneNexChangeInsulinBrandCoordinator coordinator;

    /**
     * Takes the coordinator first and the id second, and does no range check, so any int is
     * accepted and out-of-range ids simply fall to the default branch.
     */
    public ChangeInsulinBrandSupplier(RalneNexChangeInsulinBrandCoordinator ralneNexChangeInsulinBrandCoordinator, int i) {
        this.classId = i;
        this.coordinator = ralneNexChangeInsulinBrandCoordinator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Read once into a local so each branch passes the same reference.
        RalneNexChangeInsulinBrandCoordinator ralneNexChangeInsulinBrandCoordinator = this.coordinator;
        // Dispatch is by exact id value, so the mapping below is the only contract between whoever
        // creates an instance and the coordinator method it reaches.
        switch (this.classId) {
            case 0:
                return RalneNexChangeInsulinBrandCoordinator._init_$lambda$0(ralneNexChangeInsulinBrandCoordinator);
            case 1:
                return RalneNexChangeInsulinBrandCoordinator.showSelectInsulinBrandFromCurrent$lambda$1(ralneNexChangeInsulinBrandCoordinator);
            case 2:
                return RalneNexChangeInsulinBrandCoordinator.showConfirmInsulinBrand$lambda$2(ralneNexChangeInsulinBrandCoordinator);
            case 3:
                return RalneNexChangeInsulinBrandCoordinator.showInfo$lambda$3(ralneNexChangeInsulinBrandCoordinator);
            case 4:
                return RalneNexChangeInsulinBrandCoordinator.goToTroubleshoot$lambda$4(ralneNexChangeInsulinBrandCoordinator);
            case 5:
                return RalneNexChangeInsulinBrandCoordinator.goToSelectInsulinBrand$lambda$5(ralneNexChangeInsulinBrandCoordinator);
            case 6:
                return RalneNexChangeInsulinBrandCoordinator.showEnableNfcFromConnection$lambda$6(ralneNexChangeInsulinBrandCoordinator);
            case 7:
                return RalneNexChangeInsulinBrandCoordinator.goBackToConnectionFromTroubleshoot$lambda$7(ralneNexChangeInsulinBrandCoordinator);
            case 8:
                return RalneNexChangeInsulinBrandCoordinator.showReplacePenOrRestartRalneNexFromTroubleshoot$lambda$8(ralneNexChangeInsulinBrandCoordinator);
            case 9:
                return RalneNexChangeInsulinBrandCoordinator.goBackToCurrentInsulinBrandFromInfo$lambda$9(ralneNexChangeInsulinBrandCoordinator);
            case 10:
                return RalneNexChangeInsulinBrandCoordinator.goBackToSelectInsulinBrandFromConfirm$lambda$10(ralneNexChangeInsulinBrandCoordinator);
            case 11:
                return RalneNexChangeInsulinBrandCoordinator.goBackToSelectInsulinBrandFromEnableNfc$lambda$11(ralneNexChangeInsulinBrandCoordinator);
            case 12:
                return RalneNexChangeInsulinBrandCoordinator.goToSupportFromConnection$lambda$12(ralneNexChangeInsulinBrandCoordinator);
            case 13:
                return RalneNexChangeInsulinBrandCoordinator.showChangedInsulinBrandViewFromConfirm$lambda$13(ralneNexChangeInsulinBrandCoordinator);
            case 14:
                return RalneNexChangeInsulinBrandCoordinator.goBackToCurrentInsulinBrandFromConfirm$lambda$14(ralneNexChangeInsulinBrandCoordinator);
            case 15:
                return RalneNexChangeInsulinBrandCoordinator.terminateFlow$lambda$15(ralneNexChangeInsulinBrandCoordinator);
            // Catches id 16 and every value outside 0 to 15; for example, both 16 and -1 run
            // finishFlow$lambda$16.
            default:
                return RalneNexChangeInsulinBrandCoordinator.finishFlow$lambda$16(ralneNexChangeInsulinBrandCoordinator);
        }
    }
}
