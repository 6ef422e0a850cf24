/*
 * Binds a custom onboarding page by first checking that the page is a CustomOnboardingPage. It
 * then passes the page actions to the binding delegate, which works with the content view that the
 * factory inflated.
 */
package com.meldalio.ui.components.onboarding.view.viewholder

import androidx.viewbinding.ViewBinding

import com.meldalio.ui.components.onboarding.InternalOnboardingApi
import com.meldalio.ui.components.onboarding.custom.CustomOnboardingPage
import com.meldalio.ui.components.onboarding.custom.CustomOnboardingPageBindingDelegate
import com.meldalio.ui.components.onboarding.internal.OnboardingPage
import com.meldalio.ui.components.onboarding.view.OnboardingPageActions
import com.meldalio.ui.components.onboarding.view.OnboardingPageViewHolder

@InternalOnboardingApi
class CustomOnboardingPageViewHolder(
    binding: ViewBinding,
    private val bindingDelegate: CustomOnboardingPageBindingDelegate,
    private val pageActions: OnboardingPageActions
) : OnboardingPageViewHolder(binding) {

    override fun bind(page: OnboardingPage) {
        // check throws IllegalStateException for any other page type. This type check is all that
        // is done with the page.
        check(page is CustomOnboardingPage)
        bindingDelegate.bind(pageActions)
    }
}
