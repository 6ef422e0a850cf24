/*
 * Splits an entry's completeness into three fields (time, insulin amount and insulin type), asking
 * a vendor-specific mapping which of them the raw vendor flags mark as missing. Each field is in
 * one of three states: needs fixing, was fixed, or was imported. The fixed bit applies to the
 * whole entry, so once it is set every missing field reports fixed.
 */
package com.meldalio.logbook.common.pen.api

class ExtendedPenStatusFlags(
    basicFlags: BasicPenStatusFlags,
    private val vendorMapping: PenStatusFlagsVendorMapping
) : BasicPenStatusFlags(basicFlags.rawInternalFlags, basicFlags.rawVendorFlags) {

    /**
     * These values are computed once, at construction, from the basicFlags argument. That works
     * because the vendorMapping property is already set from the constructor by then.
     */
    val needsTimeFixing = wasImportedWithoutTime(basicFlags) && !wasFixed
    val wasTimeFixed = wasImportedWithoutTime(basicFlags) && wasFixed
    val wasTimeImported = !wasImportedWithoutTime(basicFlags)

    private fun wasImportedWithoutTime(flags: BasicPenStatusFlags) =
        vendorMapping.wasImportedWithoutTime(flags.rawVendorFlags)

    val needsInsulinAmountFixing = importedWithoutInsulinAmount(basicFlags) && !wasFixed
    val wasInsulinAmountFixed = importedWithoutInsulinAmount(basicFlags) && wasFixed
    val wasInsulinAmountImported = !importedWithoutInsulinAmount(basicFlags)

    private fun importedWithoutInsulinAmount(flags: BasicPenStatusFlags) =
        vendorMapping.wasImportedWithoutInsulinAmount(flags.rawVendorFlags)

    val needsInsulinTypeFixing = importedWithoutInsulinType(basicFlags) && !wasFixed
    val wasInsulinTypeFixed = importedWithoutInsulinType(basicFlags) && wasFixed
    val wasInsulinTypeImported = !importedWithoutInsulinType(basicFlags)

    private fun importedWithoutInsulinType(flags: BasicPenStatusFlags) =
        vendorMapping.wasImportedWithoutInsulinType(flags.rawVendorFlags)

    /**
     * Compares only the mapping classes, so two separate instances of the same mapping class count
     * as the same vendor. Equality ignores the mapping.
     */
    fun isSameVendor(other: ExtendedPenStatusFlags) =
        vendorMapping::class.java == other.vendorMapping::class.java
}
