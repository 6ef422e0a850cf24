package com.meldalio.logbook.common.glucometer.cards;

public final class R {
	private R() {}
	
	public static final class drawable {
		private drawable() {}
		
		public static int card_autosync = 0x7f0800e7;
		public static int card_pairing = 0x7f0800ed;
		public static int message_enable_autosync = 0x7f0804aa;
	}
}
