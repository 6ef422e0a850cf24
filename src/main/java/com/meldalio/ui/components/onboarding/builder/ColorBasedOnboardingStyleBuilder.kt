/*
 * Collects color resource ids through setter calls and turns them into a ColorBasedOnboardingStyle
 * when build runs. Each setter only stores its argument, so a repeated call keeps the last value.
 * build throws IllegalArgumentException unless colorPrimary and titleColor were set; the other
 * five values stay null when never set.
 */
package com.meldalio.ui.components.onboarding.builder

import com.meldalio.ui.components.onboarding.internal.ColorBasedOnboardingStyle

@OnboardingDslMarker
class ColorBasedOnboardingStyleBuilder {
    private var colorPrimaryRes: Int? = null
    private var titleColorRes: Int? = null
    private var buttonColorRes: Int? = null
    private var toolbarColorRes: Int? = null
    private var toolbarTitleColorRes: Int? = null
    private var statusBarColorRes: Int? = null
    private var isAppearanceLightStatusBar: Boolean? = null

    fun colorPrimary(res: Int) {
        colorPrimaryRes = res
    }
    fun titleColor(res: Int) {
        titleColorRes = res
    }
    fun buttonColor(res: Int) {
        buttonColorRes = res
    }
    fun toolbarColor(res: Int) {
        toolbarColorRes = res
    }
    fun toolbarTitleColor(res: Int) {
        toolbarTitleColorRes = res
    }
    fun statusBarColor(res: Int) {
        statusBarColorRes = res
    }
    fun darkStatusBarIcons(dark: Boolean) {
        isAppearanceLightStatusBar = dark
    }

    /**
     * Each call makes a new style from the current fields, so setter calls made after a build
     * affect only later builds.
     */
    internal fun build() = ColorBasedOnboardingStyle(
        colorPrimaryRes = colorPrimaryRes ?: throw IllegalArgumentException("colorPrimary required"),
        titleColorRes = titleColorRes ?: throw IllegalArgumentException("titleColor required"),
        buttonColorRes = buttonColorRes,
        toolbarColorRes = toolbarColorRes,
        toolbarTitleColorRes = toolbarTitleColorRes,
        statusBarColorRes = statusBarColorRes,
        isAppearanceLightStatusBar = isAppearanceLightStatusBar,
    )
}
