/*
 * On any change it is notified of, resets the bolus calculator settings set-date to the epoch,
 * Date(0). The key, the old value and the configuration are ignored.
 */
package com.meldalio.android.domain.user.valueChangeHandler;

import com.meldalio.android.domain.user.userPreferenceConfiguration.UserPreferenceConfiguration;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import java.util.Date;

public class BCSettingsResetCheckDateHandler implements ValueChangedHandler {
    @Override
    public void onValueChanged(UserPreferenceConfiguration configuration, Object key, Object oldValue, UserPreferences userPreferences) {
        userPreferences.setValue(UserPreferenceKey.BOLUS_CALCULATOR_SETTINGS_SET_DATE, new Date(0), false);
    }
}
