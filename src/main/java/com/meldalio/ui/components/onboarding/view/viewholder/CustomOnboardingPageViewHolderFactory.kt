/*
 * Builds the view holder for a custom page by inflating a fixed outer layout and nesting the
 * delegate's own inflated view inside its contentHolder. The same delegate object is passed on to
 * the view holder, so inflate runs here and bind runs later on one delegate.
 */
package com.meldalio.ui.components.onboarding.view.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.meldalio.markup.markdown.Markdown
import com.meldalio.ui.components.onboarding.InternalOnboardingApi
import com.meldalio.ui.components.onboarding.custom.CustomOnboardingPageBindingDelegate
import com.meldalio.ui.components.onboarding.databinding.MsonbFragmentCustomOnboardingPageBinding
import com.meldalio.ui.components.onboarding.theme.OnboardingTheme
import com.meldalio.ui.components.onboarding.view.OnboardingPageActions
import com.meldalio.ui.components.onboarding.view.OnboardingPageViewHolder
import com.meldalio.ui.components.onboarding.view.OnboardingPageViewHolderFactory

@InternalOnboardingApi
class CustomOnboardingPageViewHolderFactory(
    private val bindingDelegate: CustomOnboardingPageBindingDelegate
) : OnboardingPageViewHolderFactory {

    override fun create(
        parent: ViewGroup,
        markdown: Markdown,
        theme: OnboardingTheme,
        pageActions: OnboardingPageActions
    ): OnboardingPageViewHolder {
        // attachToRoot is false, so parent only supplies layout params and the view is not added
        // to it here.
        val binding = MsonbFragmentCustomOnboardingPageBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        // The delegate's root becomes a child of contentHolder, inside the outer page layout.
        bindingDelegate.inflate(parent).also { contentBinding ->
            binding.contentHolder.addView(contentBinding.root)
        }
        return CustomOnboardingPageViewHolder(binding, bindingDelegate, pageActions)
    }
}
