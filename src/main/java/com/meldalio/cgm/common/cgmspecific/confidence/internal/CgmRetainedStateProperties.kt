/*
 * Declares a single read-write boolean flag for a CGM.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

interface CgmRetainedStateProperties {
    var calibrationsCannotBeEditedWarningConfirmed: Boolean
}
