/*
 * Maps each insulin product to the integer the API uses for it and to its basal or bolus category,
 * and fromInt reverses that mapping.
 */
package com.meldalio.common.entity.insulin

enum class InsulinType(val apiInt: Int, val insulinCategory: InsulinCategory) {
    LEVEMIR(15, InsulinCategory.BASAL),
    NOVORAPID(51, InsulinCategory.BOLUS),
    FIASP(60, InsulinCategory.BOLUS),
    TRESIBA(85, InsulinCategory.BASAL),
    ACTRAPID(90, InsulinCategory.BOLUS),
    INSULATARD(102, InsulinCategory.BASAL),
    PROTAPHANE(105, InsulinCategory.BASAL),
    HUMALOGU_100(165, InsulinCategory.BOLUS),
    LYUMJEV_U100(153, InsulinCategory.BOLUS),
    BASAGLARU_100(150, InsulinCategory.BASAL),

    UNKNOWN_BOLUS(170, InsulinCategory.BOLUS),
    UNKNOWN_BASAL(195, InsulinCategory.BASAL);
    
    companion object {
        /**
         * Searches the entries in declaration order and returns null when no constant has the
         * given code; for example, fromInt(1) gives null.
         */
        fun fromInt(apiInt: Int): InsulinType? = entries.firstOrNull { it.apiInt == apiInt }
    }
}
