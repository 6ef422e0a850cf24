/*
 * Holds one-shot flags for the three tour hints in a static instance; each shouldShow method
 * returns true on its first call and false after that. getInstance returns null until init is
 * called, and each init call restores all three flags to true.
 */
package com.meldalio.android.companion.tour;

public class Tour {

	public static final String EXTRA_SHOW_TOUR = "EXTRA_SHOW_TOUR";
	
	private static Tour instance = null;
	
	private boolean show_settings = false;
	private boolean show_entry = false;
	private boolean show_challenge = false;
	
	private Tour(){
		show_settings = true;
		show_entry = true;
		show_challenge = true;
	}
	
	public static void init(){
		instance = new Tour();
	}
	
	public static Tour getInstance(){		
		return instance;
	}

	public static boolean hasInstance() {
		return (instance != null);
	}
	
	public boolean shouldShowSettings(){
		boolean show = show_settings;
		if (show_settings) {
			show_settings = false;
		}
		return show;
	}
	
	public boolean shouldShowEntry(){
		boolean show = show_entry;
		if (show_entry) {
			show_entry = false;
		}
		return show;
	}
	
	public boolean shouldShowChallenge(){
		boolean show = show_challenge;
		if (show_challenge) {
			show_challenge = false;
		}
		return show;
	}
}
