/*
 * Dagger members injector that sets the userPreferences field of a MedicationKeyBoard from a
 * Provider. It asks the provider for a value on every injectMembers call and assigns it through
 * the static injectUserPreferences.
 */
package com.meldalio.logbook.features.editentry.customkeyboards;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Provider;
import dagger.MembersInjector;

public final class MedicationKeyBoard_MembersInjector implements MembersInjector {
    private final Provider userPreferencesProvider;

    private MedicationKeyBoard_MembersInjector(Provider provider2) {
        this.userPreferencesProvider = provider2;
    }

    public static MembersInjector create(Provider provider2) {
        return new MedicationKeyBoard_MembersInjector(provider2);
    }

    public static void injectUserPreferences(MedicationKeyBoard medicationKeyBoard, UserPreferences userPreferences) {
        medicationKeyBoard.userPreferences = userPreferences;
    }

    /**
     * Casts the untyped argument, so passing anything other than a MedicationKeyBoard throws
     * ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((MedicationKeyBoard) obj);
    }

    public void injectMembers(MedicationKeyBoard medicationKeyBoard) {
        injectUserPreferences(medicationKeyBoard, (UserPreferences) this.userPreferencesProvider.get());
    }
}
