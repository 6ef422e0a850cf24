/*
 * Describes a pen record: the id and both insulin property origins are read-only, while airshot
 * amount, insulin type and unknown-type amount stay mutable and nullable.
 */
package com.meldalio.logbook.common.logentry.core

import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.InsulinPropertyOrigin

interface PenExtension {
    val id: String
    val initialOrigins: InsulinPropertyOrigin
    val currentOrigins: InsulinPropertyOrigin
    var airshotAmount: FixedPointNumber?
    var insulinType: InsulinType?
    var unknownInsulinTypeAmount: FixedPointNumber?
}
