/*
 * RecyclerView adapter that shows onboarding pages, taking view types and holder factories from
 * the page-list helpers. The factory map is built once at construction from the list as passed in.
 * Each created holder receives the same markdown, theme and page actions.
 */
package com.meldalio.ui.components.onboarding.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.markup.markdown.Markdown
import com.meldalio.ui.components.onboarding.InternalOnboardingApi
import com.meldalio.ui.components.onboarding.internal.OnboardingPage
import com.meldalio.ui.components.onboarding.theme.OnboardingTheme

@InternalOnboardingApi
class OnboardingRecyclerViewAdapter(
    private val pages: List<OnboardingPage>,
    private val markdown: Markdown,
    private val theme: OnboardingTheme,
    private val pageActions: OnboardingPageActions,
) : RecyclerView.Adapter<OnboardingPageViewHolder>() {
    /**
     * Built eagerly, so an unsupported page type fails when the adapter is created rather than
     * when scrolled to.
     */
    private val viewHolders: Map<Int, OnboardingPageViewHolderFactory> = pages.viewHolderFactories()

    override fun getItemCount(): Int = pages.size

    override fun getItemViewType(position: Int): Int =
        pages.getPageViewType(position)

    override fun onBindViewHolder(holder: OnboardingPageViewHolder, position: Int) {
        val page = pages[position]
        // Holders are reused across positions of the same view type, so bind has to set every view
        // from the page.
        holder.bind(page)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingPageViewHolder {
        // A view type missing from the map means getPageViewType and viewHolderFactories disagree
        // for some page; error throws IllegalStateException then.
        val factory = viewHolders[viewType] ?: error("Unknown viewType: $viewType, not registered")

        return factory.create(parent, markdown, theme, pageActions)
    }
}
