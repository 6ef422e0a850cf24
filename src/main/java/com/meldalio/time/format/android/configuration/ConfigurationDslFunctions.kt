/*
 * Gives the configuration DSL its entry points and predicate setters. Each of the four top-level
 * functions creates a ConfigurationBuilder typed to one predicate kind, runs the caller's block on
 * it and returns the built configuration. Inside entry blocks, the extension setters fill the
 * appliesIfPredicate of a ConfigurationEntryBuilder. Each setter is only callable on a builder
 * whose type parameter matches its predicate kind. The JvmName fixes the class name that Java
 * callers use for these functions.
 */
@file:JvmName("ConfigurationDslKt")

package com.meldalio.time.format.android.configuration

import com.meldalio.time.format.api.AppliesIfPredicate
import com.meldalio.time.format.api.FormatterConfiguration
import java.time.Duration
import java.time.ZonedDateTime
import java.time.LocalDate

@ConfigurationDsl
fun ConfigurationEntryBuilder<AppliesIfPredicate.AppliesIfDateTime>.appliesIfDateTime(
    block: (ZonedDateTime) -> Boolean,
) {
    // Each setter overwrites appliesIfPredicate, so calling one twice in an entry keeps only the
    // last predicate.
    this.appliesIfPredicate = AppliesIfPredicate.AppliesIfDateTime(block)
}

@ConfigurationDsl
fun ConfigurationEntryBuilder<AppliesIfPredicate.AppliesIfLocalDate>.appliesIfLocalDate(
    block: (LocalDate) -> Boolean,
) {
    this.appliesIfPredicate = AppliesIfPredicate.AppliesIfLocalDate(block)
}

@ConfigurationDsl
fun ConfigurationEntryBuilder<AppliesIfPredicate.AppliesIfTimeSpan>.appliesIfTimeSpan(
    block: (from: ZonedDateTime, to: ZonedDateTime) -> Boolean,
) {
    this.appliesIfPredicate = AppliesIfPredicate.AppliesIfTimeSpan(block)
}

@ConfigurationDsl
fun ConfigurationEntryBuilder<AppliesIfPredicate.AppliesIfDuration>.appliesStartingAtDuration(
    startingAtDuration: () -> Duration,
) {
    // The lambda is invoked once, right here, and only its Duration is stored, whereas the other
    // setters store their lambdas to be called later.
    this.appliesIfPredicate = AppliesIfPredicate.AppliesIfDuration(startingAtDuration())
}

@ConfigurationDsl
fun dateConfiguration(
    block: ConfigurationBuilder<AppliesIfPredicate.AppliesIfLocalDate>.() -> Unit,
): FormatterConfiguration<AppliesIfPredicate.AppliesIfLocalDate> {
    // Every call uses a new builder, so separate configurations never share entries.
    return ConfigurationBuilder<AppliesIfPredicate.AppliesIfLocalDate>().apply(block).build()
}

@ConfigurationDsl
fun dateTimeConfiguration(
    block: ConfigurationBuilder<AppliesIfPredicate.AppliesIfDateTime>.() -> Unit,
): FormatterConfiguration<AppliesIfPredicate.AppliesIfDateTime> {
    return ConfigurationBuilder<AppliesIfPredicate.AppliesIfDateTime>().apply(block).build()
}

@ConfigurationDsl
fun durationConfiguration(
    block: ConfigurationBuilder<AppliesIfPredicate.AppliesIfDuration>.() -> Unit,
): FormatterConfiguration<AppliesIfPredicate.AppliesIfDuration> {
    return ConfigurationBuilder<AppliesIfPredicate.AppliesIfDuration>().apply(block).build()
}

@ConfigurationDsl
fun timeSpanConfiguration(
    block: ConfigurationBuilder<AppliesIfPredicate.AppliesIfTimeSpan>.() -> Unit,
): FormatterConfiguration<AppliesIfPredicate.AppliesIfTimeSpan> {
    return ConfigurationBuilder<AppliesIfPredicate.AppliesIfTimeSpan>().apply(block).build()
}
