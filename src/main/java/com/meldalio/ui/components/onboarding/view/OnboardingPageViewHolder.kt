/*
 * Base view holder for onboarding pages, built on a view binding's root view; subclasses fill
 * their views from a page in bind.
 */
package com.meldalio.ui.components.onboarding.view

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.meldalio.ui.components.onboarding.InternalOnboardingApi
import com.meldalio.ui.components.onboarding.internal.OnboardingPage

@InternalOnboardingApi
abstract class OnboardingPageViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(page: OnboardingPage)
}
