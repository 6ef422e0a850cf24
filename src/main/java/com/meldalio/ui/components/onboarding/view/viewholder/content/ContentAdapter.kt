/*
 * Lists a page's content items, one text view per OnboardingContent, each rendered from markdown
 * with an optional leading icon, bottom margin and gravity. The adapter forwards the whole list
 * and a position to ContentViewHolder.bind, because one item's gravity depends on whether any item
 * in the list has an icon. The list is fixed when the adapter is built.
 */
package com.meldalio.ui.components.onboarding.view.viewholder.content

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meldalio.markup.markdown.Markdown
import com.meldalio.resources.dimens.R
import com.meldalio.ui.components.onboarding.InternalOnboardingApi
import com.meldalio.ui.components.onboarding.databinding.MsonbContentTextViewItemBinding
import com.meldalio.ui.components.onboarding.internal.OnboardingContent
import com.meldalio.ui.components.onboarding.theme.OnboardingTheme

@InternalOnboardingApi
class ContentAdapter(
    private val markdown: Markdown,
    private val theme: OnboardingTheme,
    private val contents: List<OnboardingContent>
) : RecyclerView.Adapter<ContentAdapter.ContentViewHolder>() {

    override fun getItemCount(): Int {
        return contents.size
    }

    override fun onBindViewHolder(viewHolder: ContentViewHolder, position: Int) {
        viewHolder.bind(contents, position, theme, markdown)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = MsonbContentTextViewItemBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return ContentViewHolder(binding)
    }

    /**
     * Wraps one text view, and bind sets its text, icon, margin, gravity and color from the item
     * at the given index.
     */
    class ContentViewHolder(
        private val binding: MsonbContentTextViewItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            contents: List<OnboardingContent>,
            itemIndex: Int,
            theme: OnboardingTheme,
            markdown: Markdown
        ) {
            val content = contents[itemIndex]
            // Scans the whole list on every bind. E.g. drawables [null, icon] give true for both
            // rows, so both fall back to start gravity unless they have a content type.
            val hasDrawable = contents.any { it.drawableRes != null }

            binding.txtContent.run {
                text = markdown.markdown(content.contentRes)

                // Cleared first so a recycled view does not keep the icon of an item that had one.
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                content.drawableRes?.let {
                    // The 12 dimension resource is used as the gap between icon and text, only
                    // when an icon is shown.
                    compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.dimen_12)
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        context.getDrawable(it),
                        null,
                        null,
                        null
                    )
                }

                // Only items with a content type change the bottom margin. Left, top and right
                // margins are kept as they are.
                content.contentType?.let { contentType ->
                    (layoutParams as ViewGroup.MarginLayoutParams).let {
                        val bottomMargin =
                            context.resources.getDimensionPixelSize(contentType.bottomMargin)
                        it.setMargins(it.leftMargin, it.topMargin, it.rightMargin, bottomMargin)
                        // Reassigned so the view requests a new layout with the changed margin.
                        layoutParams = it
                    }
                }

                // Without an explicit content type, align to start when any item shows an icon
                gravity = content.contentType?.textAlignment ?: if (hasDrawable) {
                    Gravity.START
                } else {
                    // With no content type and no icon anywhere in the list, each item is
                    // centered.
                    Gravity.CENTER
                }

                // The text color comes from the theme on each bind, so every item uses the same
                // content color.
                setTextColor(context.getColor(theme.contentColorRes))
            }
        }
    }
}
