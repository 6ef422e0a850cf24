/*
 * Compares this build's three-part version with a dotted version string. It returns true only when
 * the given string is strictly newer, checking major first, then minor, then patch.
 */
package com.meldalio.logbook.common.appversion

import com.meldalio.buildconfig.Version
import java.util.regex.Pattern

private const val VERSION_REGEX = "^([0-9]*)\\.([0-9]*)\\.([0-9]*)$"
private val versionPattern = Pattern.compile(VERSION_REGEX)

fun Version.isLowerThan(newVersion: String): Boolean {
    val oldVersion = with3granularity
    val oldVersionVerified = versionPattern.matcher(oldVersion)
    val newVersionVerified = versionPattern.matcher(newVersion)

    // A build name that does not parse comes back from with3granularity as UNKNOWN. UNKNOWN fails
    // the pattern, so the result is false instead of an exception.
    if (!oldVersionVerified.matches() || !newVersionVerified.matches()) {
        return false
    }

    val versionOldSplit = oldVersion.split(".")
    val versionNewSplit = newVersion.split(".")

    val oldMajor = versionOldSplit[0].toInt()
    val oldMinor = versionOldSplit[1].toInt()
    val oldPatch = versionOldSplit[2].toInt()

    val newMajor = versionNewSplit[0].toInt()
    val newMinor = versionNewSplit[1].toInt()
    val newPatch = versionNewSplit[2].toInt()

    // The parts are compared as numbers, not as text. For old 1.2.3 against "1.10.0", the minor
    // parts give 10 > 2, so the result is true. Equal versions give false.
    return newMajor > oldMajor ||
            (newMajor == oldMajor && newMinor > oldMinor) ||
            (newMajor == oldMajor && newMinor == oldMinor && newPatch > oldPatch)
}
