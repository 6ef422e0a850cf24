package com.meldalio.ui.components.dialog.alert.navigation;

public final class R {
	private R() {
	}
}
