package com.meldalio.android.domain.user.valueModifier;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

/**
 * Interface for pre-push value modifiers
 */
public interface PrePushValueModifier {

    /**
     * before pushing value, return modified value for remote storage.
     */
    Object prePushModifyValue(UserPreferences userPreferences, Object value);
}
