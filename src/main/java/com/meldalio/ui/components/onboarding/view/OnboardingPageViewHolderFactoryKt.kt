/*
 * Maps onboarding pages to RecyclerView view types and to the factories that build their view
 * holders. Default pages share one view type, while each custom page gets a type derived from its
 * position, so each custom page can have its own factory holding its own binding delegate. The
 * adapter calls both functions, and they must agree on the type for every page.
 */
@file:JvmName("OnboardingPageViewHolderFactoryKt")

package com.meldalio.ui.components.onboarding.view

import com.meldalio.ui.components.onboarding.InternalOnboardingApi
import com.meldalio.ui.components.onboarding.custom.CustomOnboardingPage
import com.meldalio.ui.components.onboarding.internal.DefaultOnboardingPage
import com.meldalio.ui.components.onboarding.internal.OnboardingPage
import com.meldalio.ui.components.onboarding.view.viewholder.CustomOnboardingPageViewHolderFactory
import com.meldalio.ui.components.onboarding.view.viewholder.DefaultOnboardingPageViewHolder

@InternalOnboardingApi
fun List<OnboardingPage>.getPageViewType(position: Int): Int {
    if (position >= size) error("Incorrect page position")

    // Any page type other than these two throws IllegalStateException.
    return when(get(position)) {
        is DefaultOnboardingPage -> ViewType.Default.viewType
        is CustomOnboardingPage -> ViewType.Custom(position).viewType
        else -> error("View type not defined")
    }
}

@InternalOnboardingApi
fun List<OnboardingPage>.viewHolderFactories(): Map<Int, OnboardingPageViewHolderFactory> {
    val result = mapIndexed { index, page ->
        when (page) {
            is DefaultOnboardingPage -> ViewType.Default.viewType to DefaultOnboardingPageViewHolder.Companion
            is CustomOnboardingPage -> ViewType.Custom(index).viewType to CustomOnboardingPageViewHolderFactory(page.bindingDelegate)
            else -> error("Page is not defined.")
        }
    }
    // associate keeps the last pair for a repeated key, so the many Default entries collapse into
    // one, while custom keys stay distinct as long as ViewType.Custom yields a different value per
    // index.
    return result.associate { it }
}
