package com.meldalio.logbook.common.funnels;

public final class R {
	private R() {}
}
