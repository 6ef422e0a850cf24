/*
 * Adapts a fixed int to a Kotlin one-argument function: each invoke passes the stored value and
 * the argument, cast to PreferencesMigration, to
 * UserPreferencesMigration.applyPreferencesMigration.
 */
package com.meldalio.logbook.common.legacy.userpreferences;

import kotlin.jvm.functions.Function1;

public final class MigrationCallback implements Function1 {
	public final int value;

	public MigrationCallback(int value) {
		this.value = value;
	}

	@Override
	public final Object invoke(Object obj) {
		return UserPreferencesMigration.applyPreferencesMigration(this.value, (UserPreferencesMigration.PreferencesMigration) obj);
	}
}
