/*
 * Adapts a stored tag into a one-argument function, forwarding the tag and the argument, cast to
 * PreferencesMigration, to UserPreferencesMigration.executeStepLambda.
 */
package com.meldalio.logbook.common.legacy.userpreferences;

import kotlin.jvm.functions.Function1;

public final class UserPreferencesMigrationStep implements Function1 {
    public final int tag;

    public UserPreferencesMigrationStep(int i) {
        this.tag = i;
    }

    @Override
    public final Object invoke(Object obj) {
        return UserPreferencesMigration.executeStepLambda(this.tag, (UserPreferencesMigration.PreferencesMigration) obj);
    }
}
