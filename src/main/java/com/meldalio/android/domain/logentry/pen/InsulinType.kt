/*
 * Maps each pen insulin to the integer code used in JSON and to its basal or bolus category from
 * the core interface. Jackson writes an entry as its apiInt, leaves the category out of JSON, and
 * reads an integer back through fromInt.
 */
package com.meldalio.android.domain.logentry.pen

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonValue
import kotlin.jvm.JvmStatic
import com.meldalio.logbook.common.logentry.core.InsulinType as CoreInsulinType

/**
 * InsulinType List for Insulinpens
 *
 */
enum class InsulinType(
        @get:JsonValue override val apiInt: Int,
        @get:JsonIgnore override val insulinCategory: CoreInsulinType.InsulinCategory
) : CoreInsulinType {

    LEVEMIR(15, CoreInsulinType.InsulinCategory.BASAL),
    NOVORAPID(51, CoreInsulinType.InsulinCategory.BOLUS),
    FIASP(60, CoreInsulinType.InsulinCategory.BOLUS),
    TRESIBA(85, CoreInsulinType.InsulinCategory.BASAL),
    ACTRAPID(90, CoreInsulinType.InsulinCategory.BOLUS),
    INSULATARD(102, CoreInsulinType.InsulinCategory.BASAL),
    PROTAPHANE(105, CoreInsulinType.InsulinCategory.BASAL);

    companion object {
        /**
         * Built once from all entries and keyed by apiInt. An integer with no entry, such as 16,
         * makes fromInt return null instead of throwing.
         */
        val intToEnum = InsulinType.values().associateBy(InsulinType::apiInt)

        @JvmStatic
        @JsonCreator
        fun fromInt(value: Int): InsulinType? {
            return intToEnum[value]
        }
    }
}
