package com.meldalio.logbook.common.legacy.userpreferences;

import cv.l_2;

public final class MigrationCallback implements l_2 {
	public final int value;

	public MigrationCallback(int value) {
		this.value = value;
	}

	@Override
	public final Object invoke(Object obj) {
		// The argument must be a PreferencesMigration, or the cast throws ClassCastException.
		return UserPreferencesMigration.applyPreferencesMigration(this.value, (UserPreferencesMigration.PreferencesMigration) obj);
	}
}
