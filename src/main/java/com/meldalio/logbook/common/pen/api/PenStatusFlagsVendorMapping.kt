package com.meldalio.logbook.common.pen.api

/**
 * Each method receives only the raw vendor flags. Fixed state and the zero-means-complete rule are
 * applied in BasicPenStatusFlags.
 */
interface PenStatusFlagsVendorMapping {

    /**
     * Implementations should read the raw vendor specific status flags and return whether the pen was importing without its
     * date and time set.
     */
    fun wasImportedWithoutTime(rawVendorStatusFlags: Int): Boolean

    /**
     * Implementations should read the raw vendor specific status flags and return whether the pen was importing without its
     * insulin amount set.
     */
    fun wasImportedWithoutInsulinAmount(rawVendorStatusFlags: Int): Boolean

    /**
     * Implementations should read the raw vendor specific status flags and return whether the pen was importing without its
     * insulin type set.
     */
    fun wasImportedWithoutInsulinType(rawVendorStatusFlags: Int): Boolean
}
