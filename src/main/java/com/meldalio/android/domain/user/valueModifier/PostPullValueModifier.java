package com.meldalio.android.domain.user.valueModifier;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

/**
 * Interface for post-pull value modifiers
 */
public interface PostPullValueModifier {

    /**
     * after pulling value, return modified value for storage on local device preferences.
     */
    Object postPullModifyValue(UserPreferences userPreferences, Object value);
}
