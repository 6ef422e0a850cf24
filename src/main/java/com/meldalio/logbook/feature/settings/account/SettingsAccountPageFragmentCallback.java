/*
 * Lets one class stand in for three of the fragment's external effect lambdas as a Kotlin
 * Function1. It keeps the fragment and the chosen index, and casts the argument to the type that
 * lambda takes.
 */
package com.meldalio.logbook.feature.settings.account;

import kotlin.jvm.functions.Function1;

import java.time.LocalDate;

/** Forwards to one of the fragment's external effect handlers, selected by {@code index}. */
public final class SettingsAccountPageFragmentCallback implements Function1 {
    public final int index;
    public final SettingsAccountPageFragment fragment;

    public SettingsAccountPageFragmentCallback(SettingsAccountPageFragment settingsAccountPageFragment, int i) {
        this.index = i;
        this.fragment = settingsAccountPageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 and 1 expect a String and every other index a LocalDate, so a mismatch, such as
        // index 2 with a String, throws ClassCastException.
        switch (index) {
            case 0:
                return SettingsAccountPageFragment$bindExternalEffects$1.bindExternalEffects$lambda$0(this.fragment, (String) obj);
            case 1:
                return SettingsAccountPageFragment$bindExternalEffects$1.bindExternalEffects$lambda$1(this.fragment, (String) obj);
            default:
                return SettingsAccountPageFragment$bindExternalEffects$1.bindExternalEffects$lambda$2(this.fragment, (LocalDate) obj);
        }
    }
}
