/*
 * Builds the OnboardingTheme that matches a style's concrete type, handing each theme the
 * application context stored by init. init must run before newInstance, because reading the
 * lateinit context earlier throws UninitializedPropertyAccessException.
 */
package com.meldalio.ui.components.onboarding.theme

import android.annotation.SuppressLint
import android.content.Context
import com.meldalio.ui.components.onboarding.InternalOnboardingApi
import com.meldalio.ui.components.onboarding.internal.ColorBasedOnboardingStyle
import com.meldalio.ui.components.onboarding.internal.OnboardingStyle
import com.meldalio.ui.components.onboarding.internal.StyleBasedOnboardingStyle

@InternalOnboardingApi
class OnboardingThemeFactory private constructor() {

    companion object {
        /**
         * Only the application context is stored here, not an activity context.
         */
        @SuppressLint("StaticFieldLeak")
        private lateinit var externalContext: Context

        /**
         * Calling init again replaces the context used by themes created afterwards.
         */
        internal fun init(context: Context) {
            this.externalContext = context.applicationContext
        }

        fun newInstance(onboardingStyle: OnboardingStyle): OnboardingTheme = when (onboardingStyle) {
            is ColorBasedOnboardingStyle -> ColorBasedOnboardingTheme(
                context = externalContext,
                onboardingStyle = onboardingStyle,
            )

            is StyleBasedOnboardingStyle -> StyleBasedOnboardingTheme(
                context = externalContext,
                onboardingStyle = onboardingStyle,
            )
        }
    }
}
