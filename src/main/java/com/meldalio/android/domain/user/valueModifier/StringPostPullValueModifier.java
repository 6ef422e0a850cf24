/*
 * Converts any pulled value to its string form before local storage, so null becomes the text
 * "null".
 */
package com.meldalio.android.domain.user.valueModifier;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

public class StringPostPullValueModifier implements PostPullValueModifier {

    @Override
    public Object postPullModifyValue(UserPreferences userPreferences, Object value) {
        return String.valueOf(value);
    }
}
