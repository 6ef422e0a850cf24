/*
 * Contract a caller implements for a page's own view: inflate it into a parent, bind it to page
 * actions, report whether the primary button is enabled, and react when it is pressed.
 */
package com.meldalio.ui.components.onboarding.custom

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.meldalio.ui.components.onboarding.view.OnboardingPageActions

public interface CustomOnboardingPageBindingDelegate {

    public fun inflate(parent: ViewGroup): ViewBinding

    public fun bind(pageActions: OnboardingPageActions)

    public fun isPrimaryButtonEnabled(): Boolean

    public suspend fun onPrimaryButtonInvoked(goNext: () -> Unit)
}
