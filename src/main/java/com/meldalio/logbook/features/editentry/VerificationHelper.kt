/*
 * Returns true only when an entry's blood glucose verification source is exactly "BGStar" or
 * "iBGStar"; a null entry, null verifications or a null source give false.
 */
package com.meldalio.logbook.features.editentry

import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import com.meldalio.logbook.common.logentry.core.getVerificationSourceFor
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry

internal fun ReadonlyEntry?.isBloodGlucoseVerifiedByIBGOrBGStar(): Boolean {
    val source = this?.verifications?.getVerificationSourceFor(VerificationAttribute.BLOOD_GLUCOSE)
    return source in listOf("BGStar", "iBGStar")
}
