package com.meldalio.ui.components.onboarding.theme

import android.content.Context
import androidx.annotation.ColorRes
import com.meldalio.resources.colors.R
import com.meldalio.ui.components.onboarding.InternalOnboardingApi
import com.meldalio.ui.components.onboarding.internal.OnboardingStyle

/**
 * Subclasses must supply the progress bar and button colors. Every other color has a default, and
 * the status bar appearance defaults to light.
 */
@InternalOnboardingApi
abstract class OnboardingTheme(context: Context) {
    abstract val onboardingStyle: OnboardingStyle

    /**
     * Only the application context is kept, so a theme that outlives an activity does not hold on
     * to that activity.
     */
    val context: Context = context.applicationContext

    /**
     * Returns color resource id for the background color
     */
    @get:ColorRes
    val backgroundColorRes: Int
        get() = R.color.mylight

    /**
     * Returns color resource id for the color of ProgressBar
     */
    @get:ColorRes
    abstract val progressBarColorRes: Int

    /**
     * Returns color resource id for the color of background for ProgressBar
     */
    @get:ColorRes
    open val progressBarBackgroundColorRes: Int
        get() = R.color.mygray_70

    /**
     * Returns color resource id for the background color of the status bar
     */
    @get:ColorRes
    open val statusBarColorRes: Int
        get() = android.R.color.transparent

    /**
     * Returns color resource id for the background color of the toolbar
     */
    @get:ColorRes
    open val toolbarColorRes: Int
        get() = android.R.color.transparent

    /**
     * Returns color resource id for the title color of the toolbar
     */
    @get:ColorRes
    open val toolbarTitleColorRes: Int
        get() = R.color.mymidnight

    /**
     * Returns color resource id for the color of text in title views
     */
    @get:ColorRes
    open val titleColorRes: Int
        get() = R.color.mymidnight

    /**
     * Returns color resource id for the color of text content
     */
    @get:ColorRes
    open val contentColorRes: Int
        get() = R.color.mymidnight

    /**
     * Returns color resource id for the color of buttons
     */
    @get:ColorRes
    abstract val buttonColorRes: Int

    /**
     * Returns `true` if the status bar should use the light appearance, `false` otherwise
     */
    open val isAppearanceLightStatusBar: Boolean
        get() = true
}
