/*
 * Zero-argument callback that calls one of two static IntroCoordinator methods on the stored
 * coordinator: id 0 calls returnToWelcomeFromWhiteLabel, and every other id calls
 * returnToWelcomeFromManageAccount.
 */
package com.meldalio.logbook.feature.intro;

import kotlin.jvm.functions.Function0;

public final class IntroCoordinatorSupplier implements Function0 {
    public final int id;
    public final IntroCoordinator coordinator;

    public IntroCoordinatorSupplier(IntroCoordinator introCoordinator, int id) {
        this.id = id;
        this.coordinator = introCoordinator;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return IntroCoordinator.returnToWelcomeFromWhiteLabel(this.coordinator);
            default:
                return IntroCoordinator.returnToWelcomeFromManageAccount(this.coordinator);
        }
    }
}
