/*
 * Holds integer resource ids for the full-screen loading layout and its loading indicator view.
 */
package com.meldalio.logbook.common.fullscreenloading;

public final class R {
	private R() {}
	
	public static final class layout {
		private layout() {}
		
		public static int fragment_full_screen_loading = 0x7f0d00dd;
	}
	
	public static final class id {
		private id() {}
		
		public static int loadingIndicator = 0x7f0a049c;
	}
}
