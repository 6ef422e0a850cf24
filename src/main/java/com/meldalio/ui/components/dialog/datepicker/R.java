package com.meldalio.ui.components.dialog.datepicker;

public final class R {
	private R() {
	}
}
