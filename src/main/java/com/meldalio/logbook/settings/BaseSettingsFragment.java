/*
 * Base for settings fragments; each subclass names its page through getType.
 */
package com.meldalio.logbook.settings;

import com.meldalio.logbook.common.base.BaseFragment;

public abstract class BaseSettingsFragment extends BaseFragment {
	
	public enum Type {
		PROFILE, THERAPY, SETTINGS
	}

	public abstract Type getType();

}
