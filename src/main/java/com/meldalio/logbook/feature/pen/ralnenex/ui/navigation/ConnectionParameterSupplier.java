/*
 * Defers a call into RalneNexConnectionCoordinator, passing the coordinator and the Parameters
 * captured at construction to one of twenty-eight static lambda methods. Ids 0 to 26 each map to
 * one method, and id 27 and every other value run showTroubleshootFromConnection$lambda$73.
 * Nothing is cast, since no input is taken; every branch receives the same two references. Both
 * fields are final, so repeated invoke calls on one instance repeat the same call.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation;

import kotlin.jvm.functions.Function0;

public final class ConnectionParameterSupplier implements Function0 {
    // Selects which lambda body this instance runs
    public final int classId;
    public final RalneNexConnectionCoordinator coordinator;
    /**
     * Shared by every branch as the second argument; nothing here checks it for null.
     */
    public final RalneNexConnectionCoordinator.Parameters parameters;

    /**
     * Argument order is coordinator, parameters, id, and any int id is accepted.
     */
    public ConnectionParameterSupplier(RalneNexConnectionCoordinator ralneNexConnectionCoordinator, RalneNexConnectionCoordinator.Parameters parameters, int i) {
        this.classId = i;
        this.coordinator = ralneNexConnectionCoordinator;
        this.parameters = parameters;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RalneNexConnectionCoordinator ralneNexConnectionCoordinator = this.coordinator;
        // Both captured values are read into locals once, before the switch.
        RalneNexConnectionCoordinator.Parameters parameters = this.parameters;
        switch (this.classId) {
            case 0:
                return RalneNexConnectionCoordinator.goToImportantTherapyInformation$lambda$14(ralneNexConnectionCoordinator, parameters);
            case 1:
                // Takes the coordinator and Parameters; the ChangeInsulinBrand coordinator has a
                // method of the same name, reached through ChangeInsulinBrandSupplier id 6, which
                // takes only its coordinator.
                return RalneNexConnectionCoordinator.showEnableNfcFromConnection$lambda$35(ralneNexConnectionCoordinator, parameters);
            case 2:
                // Ids 2, 6 and 8 all lead back to device model selection, each through its own
                // method, from enable NFC, the connection view and the plain path respectively.
                return RalneNexConnectionCoordinator.goBackToDeviceModelSelectionFromEnableNfc$lambda$43(ralneNexConnectionCoordinator, parameters);
            case 3:
                return RalneNexConnectionCoordinator.backToConnectionFromTroubleshoot$lambda$7(ralneNexConnectionCoordinator, parameters);
            case 4:
                return RalneNexConnectionCoordinator.retryConnectionFromTroubleshoot$lambda$9(ralneNexConnectionCoordinator, parameters);
            case 5:
                return RalneNexConnectionCoordinator.goBackToSelectInsulinBrand$lambda$59(ralneNexConnectionCoordinator, parameters);
            case 6:
                return RalneNexConnectionCoordinator.goBackToDeviceModelSelectionFromConnection$lambda$37(ralneNexConnectionCoordinator, parameters);
            case 7:
                return RalneNexConnectionCoordinator.enableNfcFromTroubleshoot$lambda$3(ralneNexConnectionCoordinator, parameters);
            case 8:
                return RalneNexConnectionCoordinator.goBackToDeviceModelSelection$lambda$21(ralneNexConnectionCoordinator, parameters);
            case 9:
                // Ids 9 and 21 reach two goBackToConfirmInsulinBrand methods ($lambda$56 and
                // $lambda$57).
                return RalneNexConnectionCoordinator.goBackToConfirmInsulinBrandFromInfo$lambda$56(ralneNexConnectionCoordinator, parameters);
            case 10:
                return RalneNexConnectionCoordinator.showSuccessViewFromReview$lambda$40(ralneNexConnectionCoordinator, parameters);
            case 11:
                // Ids 11 and 18 reach two different goBackToConnectionFromGenericError methods
                // ($lambda$47 and $lambda$46), so the id decides which one runs.
                return RalneNexConnectionCoordinator.goBackToConnectionFromGenericError$lambda$47(ralneNexConnectionCoordinator, parameters);
            case 12:
                return RalneNexConnectionCoordinator.reopenTroubleshootConnectionView$lambda$74(ralneNexConnectionCoordinator, parameters);
            case 13:
                return RalneNexConnectionCoordinator.enableNfcFromConnectionView$lambda$31(ralneNexConnectionCoordinator, parameters);
            case 14:
                return RalneNexConnectionCoordinator.goBackToConnectionView$lambda$12(ralneNexConnectionCoordinator, parameters);
            case 15:
                // Takes the Parameters; the $lambda$48 method of the same name is reached through
                // ConnectionIdHandler id 4 with a String instead.
                return RalneNexConnectionCoordinator.showGenericErrorFromConnection$lambda$49(ralneNexConnectionCoordinator, parameters);
            case 16:
                return RalneNexConnectionCoordinator.showAlwaysReviewFromImportantInfo$lambda$6(ralneNexConnectionCoordinator, parameters);
            case 17:
                return RalneNexConnectionCoordinator.goBackToConnectionFromError$lambda$50(ralneNexConnectionCoordinator, parameters);
            case 18:
                return RalneNexConnectionCoordinator.goBackToConnectionFromGenericError$lambda$46(ralneNexConnectionCoordinator, parameters);
            case 19:
                return RalneNexConnectionCoordinator.showConnectionViewForward$lambda$10(ralneNexConnectionCoordinator, parameters);
            case 20:
                return RalneNexConnectionCoordinator.goToDeviceModelSelectionFromTroubleshoot$lambda$70(ralneNexConnectionCoordinator, parameters);
            case 21:
                return RalneNexConnectionCoordinator.goBackToConfirmInsulinBrand$lambda$57(ralneNexConnectionCoordinator, parameters);
            case 22:
                // Ids 22 and 23 both call a conditionallyShowAirshot method, one from important
                // info and one for onboarding.
                return RalneNexConnectionCoordinator.conditionallyShowAirshotFromImportantInfo$lambda$19(ralneNexConnectionCoordinator, parameters);
            case 23:
                return RalneNexConnectionCoordinator.conditionallyShowAirshotOnboarding$lambda$20(ralneNexConnectionCoordinator, parameters);
            case 24:
                return RalneNexConnectionCoordinator.showAlwaysReviewLastInjectionsAgain$lambda$38(ralneNexConnectionCoordinator, parameters);
            case 25:
                return RalneNexConnectionCoordinator.showGenericErrorFromTroubleshoot$lambda$41(ralneNexConnectionCoordinator, parameters);
            case 26:
                return RalneNexConnectionCoordinator.showImportantTherapyInformationBackward$lambda$26(ralneNexConnectionCoordinator, parameters);
            // Id 27 and every value outside 0 to 26 land here; a no-argument
            // showTroubleshootFromConnection$lambda$72 is reached separately through
            // StaticSupplier id 3.
            default:
                return RalneNexConnectionCoordinator.showTroubleshootFromConnection$lambda$73(ralneNexConnectionCoordinator, parameters);
        }
    }
}
