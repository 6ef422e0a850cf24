/*
 * Single-method interface that creates a page view holder inside the parent, giving it the
 * markdown renderer, theme and page actions it needs.
 */
package com.meldalio.ui.components.onboarding.view

import android.view.ViewGroup
import com.meldalio.markup.markdown.Markdown
import com.meldalio.ui.components.onboarding.InternalOnboardingApi
import com.meldalio.ui.components.onboarding.theme.OnboardingTheme

@InternalOnboardingApi
fun interface OnboardingPageViewHolderFactory {
    fun create(
        parent: ViewGroup,
        markdown: Markdown,
        theme: OnboardingTheme,
        pageActions: OnboardingPageActions,
    ): OnboardingPageViewHolder
}
