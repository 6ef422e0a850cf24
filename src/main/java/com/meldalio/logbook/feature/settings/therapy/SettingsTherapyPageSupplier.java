/*
 * Wraps a no-argument action on a captured target as a Kotlin Function0. Ids 0 and 1 treat the
 * target as the settings fragment and dispatch body height or year of diagnosis deletion; any
 * other id treats it as the view model and shows the AGP hypo info.
 */
package com.meldalio.logbook.feature.settings.therapy;

public final class SettingsTherapyPageSupplier
implements kotlin.jvm.functions.Function0 {
    // Selects which action is run on the captured fragment or view model.
    public final int id;
    /**
     * Its required type depends on id; a mismatch fails with ClassCastException only when invoke
     * runs, not at construction.
     */
    public final Object target;

    public SettingsTherapyPageSupplier(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            default: {
                return SettingsTherapyPageViewModel.showAgpHypoInfo((SettingsTherapyPageViewModel)this.target);
            }
            case 1: {
                return SettingsTherapyPageFragment$bindExternalEffects$1.dispatchYearOfDiagnosisDeleted((SettingsTherapyPageFragment)this.target);
            }
            case 0: 
        }
        return SettingsTherapyPageFragment$bindExternalEffects$1.dispatchBodyHeightDeleted((SettingsTherapyPageFragment)this.target);
    }
}
