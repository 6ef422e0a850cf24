package com.meldalio.ui.components.onboarding

/**
 * Marks the onboarding component's internal API: classes the component itself uses, not meant for callers
 * outside it.
 */
@RequiresOptIn(message = "Internal API of the onboarding component.", level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class InternalOnboardingApi
