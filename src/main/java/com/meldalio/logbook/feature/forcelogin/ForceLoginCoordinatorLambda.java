package com.meldalio.logbook.feature.forcelogin;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of the coordinator's show actions with no arguments, chosen by actionId.
 */
public final class ForceLoginCoordinatorLambda implements Function0 {
    // Selects which coordinator action this instance forwards to.
    public final int actionId;
    public final ForceLoginCoordinator coordinator;

    public ForceLoginCoordinatorLambda(ForceLoginCoordinator forceLoginCoordinator, int i) {
        this.actionId = i;
        this.coordinator = forceLoginCoordinator;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 3 select password expired, manage account, Accu-Chek force login and consent
        // required. Every other id, negative ones included, shows the meldaLio force login.
        switch (this.actionId) {
            case 0:
                return ForceLoginCoordinator.showAccuChekAccountPasswordExpiredAction(this.coordinator);
            case 1:
                return ForceLoginCoordinator.showAccuChekAccountManageAccountAction(this.coordinator);
            case 2:
                return ForceLoginCoordinator.showAccuChekAccountForceLoginAction(this.coordinator);
            case 3:
                return ForceLoginCoordinator.showAccuChekAccountConsentRequiredAction(this.coordinator);
            default:
                return ForceLoginCoordinator.showMeldaLioForceLoginAction(this.coordinator);
        }
    }
}
