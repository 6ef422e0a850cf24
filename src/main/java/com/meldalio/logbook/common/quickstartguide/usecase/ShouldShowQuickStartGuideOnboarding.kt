/*
 * Declares a single-method functional interface that returns a yes-or-no answer and can be called
 * directly like a function.
 */
package com.meldalio.logbook.common.quickstartguide.usecase

fun interface ShouldShowQuickStartGuideOnboarding {
    operator fun invoke(): Boolean
}
