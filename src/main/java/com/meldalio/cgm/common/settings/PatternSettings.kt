/*
 * Pattern onboarding flag plus weekly summary settings, all off by default.
 */
package com.meldalio.cgm.common.settings

data class PatternSettings(
    val onboardingShown: Boolean = false,
    val weeklySummary: PatternWeeklySummary = PatternWeeklySummary(),
)
