/*
 * Exposes one read-only StatusInfo property; each implementer decides how that value is produced.
 */
package com.meldalio.common.appstatus

interface StatusProvider {
    val status: StatusInfo
}
