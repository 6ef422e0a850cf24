/*
 * Marker interface with no members; its instances travel inside OnboardingArgs.
 */
package com.meldalio.ui.components.onboarding

public interface OnboardingFactory
