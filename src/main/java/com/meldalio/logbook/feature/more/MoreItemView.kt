/*
 * A FrameLayout that inflates its item layout once and fills it from a MoreItem each time apply
 * runs. A hidden item only hides the root and drops its click handler. A visible item sets the
 * icon, label, badge and description.
 */
package com.meldalio.logbook.feature.more

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.meldalio.logbook.common.extension.android.tint
import com.meldalio.logbook.feature.more.databinding.ViewMoreItemBinding
import com.meldalio.resources.tools.setOnThrottledClickListener

class MoreItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding = ViewMoreItemBinding.inflate(LayoutInflater.from(context), this, true)

    @SuppressLint("UnsafeOptInUsageError")
    fun apply(item: MoreItem) {
        binding.root.isVisible = item.visible
        if (item.visible) {
            // The item's action runs through the throttled click extension rather than a plain
            // listener.
            binding.root.setOnThrottledClickListener { item.action.invoke() }
            binding.moreItemIcon.apply {
                setImageResource(item.icon.iconId)
                tint(item.icon.colorId)
            }
            binding.moreItemLabel.text = item.title
            binding.moreItemBadge.isVisible = item.badge is MoreItem.Badge.Display
            // The smart cast on item.badge compiles because badge is a val on a class in this
            // module.
            if (item.badge is MoreItem.Badge.Display) {
                binding.moreItemBadge.text = item.badge.text
            }

            // A null or empty description skips this block, so the description view's visibility
            // is not changed here.
            item.description?.takeUnless { it.isEmpty() }?.let {
                binding.moreItemDescription.isVisible = true
                binding.moreItemDescription.text = item.description
            }
        } else {
            // Clearing the listener stops a hidden view from running the action an earlier item
            // set.
            binding.root.setOnClickListener(null)
        }
    }
}
