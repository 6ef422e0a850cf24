/*
 * Lists the numeric pattern codes, grouped by hundreds into glucose, activity and nutrition sets.
 * fromCode turns a raw integer into its constant and falls back to CODE_UNKNOWN for any number not
 * listed, so unknown codes never throw. CODE_UNKNOWN belongs to none of the sets.
 */
package com.meldalio.cgm.common.pattern.api

enum class PatternCode(val value: Int) {
    // glucose patterns
    CODE_201(201),
    CODE_202(202),
    CODE_203(203),
    CODE_204(204),
    CODE_221(221),
    CODE_222(222),
    CODE_223(223),
    CODE_224(224),
    CODE_241(241),
    CODE_242(242),
    CODE_243(243),
    CODE_244(244),
    CODE_261(261),
    CODE_262(262),
    CODE_263(263),

    // activity patterns
    CODE_400(400),
    CODE_401(401),
    CODE_402(402),
    CODE_403(403),
    CODE_404(404),
    CODE_405(405),

    // nutrition patterns
    CODE_600(600),
    CODE_601(601),
    CODE_602(602),
    CODE_603(603),
    CODE_604(604),
    CODE_605(605),
    CODE_606(606),
    CODE_607(607),

    CODE_UNKNOWN(-1); // for all future unknown patterns

    companion object {
        fun fromCode(code: Int): PatternCode {
            // Every value is distinct, so at most one entry can match: 402 gives CODE_402, while
            // 250 has no match and gives CODE_UNKNOWN.
            return PatternCode.entries.singleOrNull { it.value == code }
                ?: CODE_UNKNOWN
        }

        val GLUCOSE_PATTERN_CODES = setOf(
            CODE_201, CODE_202, CODE_203, CODE_204,
            CODE_221, CODE_222, CODE_223, CODE_224,
            CODE_241, CODE_242, CODE_243, CODE_244,
            CODE_261, CODE_262, CODE_263
        )

        val ACTIVITY_PATTERN_CODES = setOf(
            CODE_400, CODE_401, CODE_402, CODE_403, CODE_404, CODE_405
        )

        val NUTRITION_INSULIN_PATTERN_CODES = setOf(
            CODE_601, CODE_603
        )
        /**
         * The union adds 601 and 603 from the insulin subset, so this set holds all eight 6xx
         * codes.
         */
        val NUTRITION_PATTERN_CODES = setOf(
            CODE_600,
            CODE_602, CODE_604,
            CODE_605, CODE_606, CODE_607
        ) + NUTRITION_INSULIN_PATTERN_CODES
    }
}
