/*
 * Wraps a UserPreferencesMigration as a Kotlin no-argument function whose invoke runs one of two
 * static migration steps. A kind of 0 calls runMigrationTask.
 */
package com.meldalio.logbook.common.legacy.userpreferences;

import kotlin.jvm.functions.Function0;

public final class MigrationTask implements Function0 {
	public final int kind;
	public final UserPreferencesMigration migration;

	public MigrationTask(UserPreferencesMigration userPreferencesMigration, int kind) {
		this.kind = kind;
		this.migration = userPreferencesMigration;
	}

	@Override
	public final Object invoke() {
		// The kind selects which migration step this task runs.
		switch (this.kind) {
			case 0:
				return UserPreferencesMigration.runMigrationTask(this.migration);
			// Any other kind, including negative values, runs runDefaultMigrationTask.
			default:
				return UserPreferencesMigration.runDefaultMigrationTask(this.migration);
		}
	}
}
