/*
 * Gender choices for the profile. UNSPECIFIED stands for no stored value.
 */
package com.meldalio.logbook.common.user.userprofile

enum class Gender {
    UNSPECIFIED,
    FEMALE,
    MALE,
}
