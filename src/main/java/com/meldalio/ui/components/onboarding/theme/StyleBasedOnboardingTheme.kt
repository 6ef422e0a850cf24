/*
 * Onboarding theme that reads button and progress bar colors from the accent and primary
 * attributes of the style's theme resource. All other colors keep the base theme's defaults.
 */
package com.meldalio.ui.components.onboarding.theme

import android.content.Context
import androidx.annotation.ColorRes
import com.meldalio.android.companion.R
import com.meldalio.resources.tools.getThemedContext
import com.meldalio.resources.tools.resolveColorResourceId
import com.meldalio.ui.components.onboarding.InternalOnboardingApi
import com.meldalio.ui.components.onboarding.internal.StyleBasedOnboardingStyle

@InternalOnboardingApi
class StyleBasedOnboardingTheme(
    context: Context,
    override val onboardingStyle: StyleBasedOnboardingStyle
) : OnboardingTheme(context) {
    /**
     * A getter, not a stored value, so each color lookup builds the themed context anew from
     * themeRes.
     */
    private val themedContext: Context
        get() = context.getThemedContext(
            themeResId = onboardingStyle.themeRes,
        )

    @get:ColorRes
    override val buttonColorRes: Int
        get() = themedContext.resolveColorResourceId(R.attr.colorAccent)

    @get:ColorRes
    override val progressBarColorRes: Int
        get() = themedContext.resolveColorResourceId(R.attr.colorPrimary)
}
