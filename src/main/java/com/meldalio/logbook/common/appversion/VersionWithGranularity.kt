/*
 * Derives shortened version strings from the build's version name. The 2-part form keeps
 * major.minor and the 3-part form keeps major.minor.patch, and both drop any trailing suffix.
 */
package com.meldalio.logbook.common.appversion

import com.meldalio.buildconfig.Version
import java.util.regex.Pattern

private const val VERSION_NAME_REGEX = "^([0-9]*)\\.([0-9]*)\\.([0-9]*)(.*$)"
const val VERSION_UNKNOWN = "UNKNOWN"
private val versionPattern = Pattern.compile(VERSION_NAME_REGEX)

val Version.with2granularity: String
    get() {
        val versionName = this.versionName
        val m = versionPattern.matcher(versionName)
        // The anchored pattern matches the whole name, so replaceAll rewrites all of it. For
        // example, "2.5.1-rc" becomes "2.5", and names that do not match give UNKNOWN.
        return if (m.matches()) m.replaceAll("\$1.\$2") else VERSION_UNKNOWN
    }

val Version.with3granularity: String
    get() {
        val versionName = this.versionName
        val m = versionPattern.matcher(versionName)
        return if (m.matches()) m.replaceAll("\$1.\$2.\$3") else VERSION_UNKNOWN
    }
