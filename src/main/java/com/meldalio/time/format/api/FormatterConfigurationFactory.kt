package com.meldalio.time.format.api

/**
 * The returned configuration has the style's T, so its predicate kinds always match.
 */
interface FormatterConfigurationFactory {
    /** Create a configuration to be applied and used as is.
     *
     * @param withFormattingStyle
     *     The formatting style to be used for creating the configuration.
     */
    fun <T : AppliesIfPredicate> create(withFormattingStyle: FormattingStyle<T>): FormatterConfiguration<T>
}
