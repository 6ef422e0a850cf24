/*
 * Onboarding theme whose colors come from a ColorBasedOnboardingStyle. Optional style colors fall
 * back to the base theme's defaults through super, and the primary color also serves as the button
 * color.
 */
package com.meldalio.ui.components.onboarding.theme

import android.content.Context
import androidx.annotation.ColorRes
import com.meldalio.ui.components.onboarding.InternalOnboardingApi
import com.meldalio.ui.components.onboarding.internal.ColorBasedOnboardingStyle

@InternalOnboardingApi
class ColorBasedOnboardingTheme(
    context: Context,
    override val onboardingStyle: ColorBasedOnboardingStyle
) : OnboardingTheme(context) {
    /**
     * Example: a style with buttonColorRes null and colorPrimaryRes set returns the primary color,
     * so buttons and the progress bar then share one color.
     */
    @get:ColorRes
    override val buttonColorRes: Int
        get() = onboardingStyle.buttonColorRes ?: onboardingStyle.colorPrimaryRes

    @get:ColorRes
    override val progressBarColorRes: Int
        get() = onboardingStyle.colorPrimaryRes

    /**
     * A null style value keeps the base transparent status bar; likewise for the toolbar colors
     * below.
     */
    @get:ColorRes
    override val statusBarColorRes: Int
        get() = onboardingStyle.statusBarColorRes ?: super.statusBarColorRes

    @get:ColorRes
    override val titleColorRes: Int
        get() = onboardingStyle.titleColorRes

    @get:ColorRes
    override val toolbarColorRes: Int
        get() = onboardingStyle.toolbarColorRes ?: super.toolbarColorRes

    @get:ColorRes
    override val toolbarTitleColorRes: Int
        get() = onboardingStyle.toolbarTitleColorRes ?: super.toolbarTitleColorRes

    override val isAppearanceLightStatusBar: Boolean
        get() = onboardingStyle.isAppearanceLightStatusBar ?: super.isAppearanceLightStatusBar
}
