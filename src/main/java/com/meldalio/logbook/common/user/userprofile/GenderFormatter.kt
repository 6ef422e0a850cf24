/*
 * Turns a Gender into text shown to the user.
 */
package com.meldalio.logbook.common.user.userprofile

interface GenderFormatter {
    fun format(gender: Gender): String
}
