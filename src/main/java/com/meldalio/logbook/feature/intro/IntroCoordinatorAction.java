/*
 * Zero-argument callback that holds an IntroCoordinator and a string; invoke passes both to one of
 * six static IntroCoordinator methods, picked by id, and returns that method's result.
 */
package com.meldalio.logbook.feature.intro;

import kotlin.jvm.functions.Function0;

public final class IntroCoordinatorAction implements Function0 {
    public final int id;
    public final IntroCoordinator coordinator;
    public final String value;

    public IntroCoordinatorAction(IntroCoordinator introCoordinator, String str, int id) {
        this.id = id;
        this.coordinator = introCoordinator;
        this.value = str;
    }

    /**
     * Sets the same fields as the other constructor with the first two parameters swapped, so
     * either constructor leaves the instance in the same state.
     */
    public IntroCoordinatorAction(String str, IntroCoordinator introCoordinator, int id) {
        this.id = id;
        this.value = str;
        this.coordinator = introCoordinator;
    }

    @Override
    public final Object invoke() {
        // Each field is read once into a local, so every case receives the same coordinator and
        // string.
        int id = this.id;
        String str = this.value;
        IntroCoordinator introCoordinator = this.coordinator;
        switch (id) {
            case 0:
                return IntroCoordinator.returnToAccuChekAccountWelcome(introCoordinator, str);
            case 1:
                return IntroCoordinator.returnToMeldaLioWelcome(introCoordinator, str);
            case 2:
                return IntroCoordinator.onSignInMeldaLioIdSelected(introCoordinator, str);
            case 3:
                return IntroCoordinator.onCreateMeldaLioIdSelected(introCoordinator, str);
            case 4:
                return IntroCoordinator.onSignInAccuChekAccountFromMeldaLioWelcome(introCoordinator, str);
            // Every id other than 0 to 4 goes to onSignInMeldaLioIdFromAccuChek.
            default:
                return IntroCoordinator.onSignInMeldaLioIdFromAccuChek(introCoordinator, str);
        }
    }
}
