package com.meldalio.cgm.common.cgmconfig;

public final class R {

	private R() {
	}
}
