package com.meldalio.cgm.common.alarmmanager;

public final class R {

	private R() {
	}
}
