/*
 * Zero-argument task over one UserPreferencesMigration: tag 0 calls executeStep, any other tag
 * calls executeMigration, and invoke returns that call's result.
 */
package com.meldalio.logbook.common.legacy.userpreferences;

import kotlin.jvm.functions.Function0;

public final class UserPreferencesMigrationTask implements Function0 {
    public final int tag;
    public final UserPreferencesMigration migration;

    /**
     * The tag comes second here, after the migration it acts on, which is the reverse of the field
     * order.
     */
    public UserPreferencesMigrationTask(UserPreferencesMigration userPreferencesMigration, int i) {
        this.tag = i;
        this.migration = userPreferencesMigration;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.tag) {
            case 0:
                result = UserPreferencesMigration.executeStep(this.migration);
                break;
            default:
                result = UserPreferencesMigration.executeMigration(this.migration);
                break;
        }
        return result;
    }
}
