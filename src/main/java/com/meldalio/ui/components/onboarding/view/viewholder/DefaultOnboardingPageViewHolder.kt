/*
 * Renders a default onboarding page from its resource ids: an optional image, a title with the
 * theme's color and an alignment, a list of content items shown by ContentAdapter, and an optional
 * markdown info box. The companion object acts as the factory, inflating the layout and creating
 * the holder with the given markdown renderer and theme, while the page actions go unused. bind
 * requires a DefaultOnboardingPage and resets visibility and description on each call, so a reused
 * holder follows the new page.
 */
package com.meldalio.ui.components.onboarding.view.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.meldalio.markup.markdown.Markdown
import com.meldalio.ui.components.onboarding.InternalOnboardingApi
import com.meldalio.ui.components.onboarding.databinding.MsonbFragmentDefaultOnboardingPageBinding
import com.meldalio.ui.components.onboarding.internal.DefaultOnboardingPage
import com.meldalio.ui.components.onboarding.internal.OnboardingPage
import com.meldalio.ui.components.onboarding.internal.TitleAlignment
import com.meldalio.ui.components.onboarding.theme.OnboardingTheme
import com.meldalio.ui.components.onboarding.view.OnboardingPageActions
import com.meldalio.ui.components.onboarding.view.OnboardingPageViewHolder
import com.meldalio.ui.components.onboarding.view.OnboardingPageViewHolderFactory
import com.meldalio.ui.components.onboarding.view.viewholder.content.ContentAdapter

@InternalOnboardingApi
class DefaultOnboardingPageViewHolder(
    private val binding: MsonbFragmentDefaultOnboardingPageBinding,
    private val markdown: Markdown,
    private val theme: OnboardingTheme
) : OnboardingPageViewHolder(binding) {

    override fun bind(page: OnboardingPage) {
        val binding = binding
        // check throws IllegalStateException for any other page type and smart-casts page for the
        // lines below.
        check(page is DefaultOnboardingPage)

        // The drawable is set only when present. With a null imageRes the view is hidden on the
        // next lines instead.
        page.imageRes?.let { imageRes ->
            binding.imageView.setImageResource(imageRes)
        }

        binding.shadow.isVisible = false
        binding.imageView.isVisible = page.imageRes != null
        // Set to null when the page has no description, so a reused holder drops the previous one.
        binding.imageView.contentDescription =
            page.imageContentDescriptionRes?.let { context.getString(it) }

        // A new adapter is built on each bind, replacing the list items of any earlier page.
        binding.contentRecyclerView.adapter = ContentAdapter(
            markdown,
            theme,
            page.content
        )

        bindInfoBox(page)

        binding.tvTitle.setTextColor(
            context.getColor(theme.titleColorRes)
        )
        binding.tvTitle.setText(page.titleRes)
        // Maps the page's alignment to a View text alignment constant, e.g. TitleAlignment.CENTER
        // gives View.TEXT_ALIGNMENT_CENTER.
        binding.tvTitle.textAlignment = getLayoutGravity(page.titleAlignment)
    }

    private fun bindInfoBox(page: DefaultOnboardingPage) {
        val infoBoxRes = page.infoBoxRes
        // A null resource hides the box; a non-null one shows it with its markdown-rendered text.
        if (infoBoxRes == null) {
            binding.infoBoxFrameLayout.isVisible = false
        } else {
            binding.infoBoxFrameLayout.isVisible = true
            binding.infoBoxTextView.text = markdown.markdown(infoBoxRes)
        }
    }

    private fun getLayoutGravity(titleAlignment: TitleAlignment): Int {
        return when (titleAlignment) {
            TitleAlignment.START -> View.TEXT_ALIGNMENT_VIEW_START
            TitleAlignment.CENTER -> View.TEXT_ALIGNMENT_CENTER
            TitleAlignment.END -> View.TEXT_ALIGNMENT_VIEW_END
        }
    }

    /**
     * Read from the inflated root on each access and used for string and color lookups.
     */
    private val context: Context
        get() = binding.root.context

    /**
     * Serves as the factory for default pages, so callers can pass the class's companion object
     * where a factory is expected.
     */
    companion object : OnboardingPageViewHolderFactory {

        override fun create(
            parent: ViewGroup,
            markdown: Markdown,
            theme: OnboardingTheme,
            pageActions: OnboardingPageActions
        ): OnboardingPageViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = MsonbFragmentDefaultOnboardingPageBinding.inflate(
                layoutInflater,
                parent,
                false
            )

            return DefaultOnboardingPageViewHolder(binding, markdown, theme)
        }
    }
}
