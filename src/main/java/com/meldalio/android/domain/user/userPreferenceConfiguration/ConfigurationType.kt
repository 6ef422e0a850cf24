/*
 * Value kinds a preference configuration can declare, such as dates or string arrays.
 */
package com.meldalio.android.domain.user.userPreferenceConfiguration

public enum class ConfigurationType {
    NUMBER,
    BOOLEAN,
    DATE,
    STRING,
    STRING_ENUM,
    STRING_ARRAY,
    MAP_LONG_FLOAT,
    MAP_LONG_STRING,
}
