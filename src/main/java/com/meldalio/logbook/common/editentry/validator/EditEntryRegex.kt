/*
 * Holds the regular-expression patterns for typing each logbook value, built from shared digit and
 * separator fragments. RegexValidator matches a pattern against the whole input, so each pattern
 * describes the full text, and \p{N} accepts any Unicode numeric character after the leading
 * digit.
 */
package com.meldalio.logbook.common.editentry.validator

object EditEntryRegex {
    private const val ZERO = "0|\\u0660" // 0, Arabic Zero
    private const val ONE = "1|\\u0661" // 1, Arabic One
    private const val POSITIVE_NUMBER = "1-9\\u0661-\\u0669" // 1-9, Arabic Numbers (1-9)
    private const val SEPARATORS = "\\.|,|\\u066B" // ., and , and Arabic decimal separator

    const val BloodGlucoseMgdlRegexPattern = "[${POSITIVE_NUMBER}][\\p{N}]{0,2}"
    const val BloodGlucoseMmolRegexPattern = "(([${POSITIVE_NUMBER}][\\p{N}]?)|${ZERO})?((${SEPARATORS})[\\p{N}]?)?"
    const val KetonesRegexPattern = "(([${ONE}]?[\\p{N}])|${ZERO})?((${SEPARATORS})[\\p{N}]?)?"
    const val Hba1cPercentRegexPattern = "(([${POSITIVE_NUMBER}][\\p{N}]?)|${ZERO})?((${SEPARATORS})[\\p{N}]?)?"
    const val Hba1cMmolRegexPattern = "([${POSITIVE_NUMBER}][\\p{N}]{0,2})((${SEPARATORS})[\\p{N}]?)?"
    /**
     * Accepts up to three integer digits with no leading zero, or a lone zero, then an optional
     * separator and up to two decimals. Both parts are optional, so empty text matches; 12,5
     * matches while 012 does not.
     */
    const val InsulinRegexPattern = "(([${POSITIVE_NUMBER}][\\p{N}]{0,2})|${ZERO})?((${SEPARATORS})[\\p{N}]{0,2}?)?"
    const val CarbsGramRegexPattern = "^[${ZERO}]{1}|[${POSITIVE_NUMBER}][\\p{N}]{0,2}"
    const val CarbsExRegexPattern = "(([${POSITIVE_NUMBER}][\\p{N}]{0,2})|${ZERO})?((${SEPARATORS})[\\p{N}]?)?"
    const val BodyWeightKgRegexPattern = "(([${POSITIVE_NUMBER}][\\p{N}]{0,2})|${ZERO})?((${SEPARATORS})[\\p{N}]?)?"
    const val BodyWeightLbsRegexPattern = "[${POSITIVE_NUMBER}][\\p{N}]{0,3}((${SEPARATORS})[\\p{N}]?)?"
    const val PumpBasalRateRegexPattern = "(([${POSITIVE_NUMBER}]?[\\p{N}]?)|${ZERO})?((${SEPARATORS})[\\p{N}]{0,3})?"
    const val StepsRegexPattern = "[${POSITIVE_NUMBER}][\\p{N}]{0,5}"
}
