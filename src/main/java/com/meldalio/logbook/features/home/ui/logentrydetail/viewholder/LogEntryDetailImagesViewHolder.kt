/*
 * Shows an entry's images in a ViewPager2, with a TabLayout of page dots below it. The pager
 * height is set once, before the first draw, from the measured width. Each bind creates a new
 * image adapter and a new TabLayoutMediator that links the tabs to the pager.
 */
package com.meldalio.logbook.features.home.ui.logentrydetail.viewholder

import android.widget.FrameLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayoutMediator
import com.meldalio.logbook.common.imageloader.ImageLoader
import com.meldalio.logbook.features.home.ui.databinding.DetailsListItemImageListBinding
import com.meldalio.logbook.features.home.ui.logentrydetail.ImagesViewHolderAdapter
import com.meldalio.logbook.features.home.ui.logentrydetail.LogEntryDetailItem

internal class LogEntryDetailImagesViewHolder(
    binding: DetailsListItemImageListBinding,
    private val imageLoader: ImageLoader
) : DetailViewHolder<LogEntryDetailItem.Image>(binding) {

    private val tabLayout = binding.tabLayout
    internal val viewPager2 = binding.viewPager2
    private var tabLayoutMediator: TabLayoutMediator? = null

    init {
        // Runs once, just before the first draw, when the width is known; for example, a width of
        // 1080 px gives a height of 810 px. The cast requires the pager's parent to be a
        // FrameLayout.
        OneShotPreDrawListener.add(viewPager2) {
            viewPager2.layoutParams = (viewPager2.layoutParams as FrameLayout.LayoutParams).apply {
                height = (viewPager2.width * VIEWPAGER_HEIGHT_WIDTH_RATIO).toInt()
            }
        }
    }

    override fun bind(item: LogEntryDetailItem.Image) {
        val imageAdapter = ImagesViewHolderAdapter(item.uriList, imageLoader)
        viewPager2.adapter = imageAdapter
        // A single image hides the dots, and two or more images show them.
        tabLayout.isVisible = item.uriList.size > MIN_IMAGES_FOR_CIRCLE_INDICATOR
        // The previous mediator is detached before being replaced, so that when a holder is
        // recycled only one mediator keeps the tabs in sync with the pager.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(
            tabLayout,
            viewPager2
        ) { tab, _ ->
            // Makes each page indicator dot clickable.
            tab.view.isClickable = true
        }.apply { attach() }
    }

    companion object {
        private const val MIN_IMAGES_FOR_CIRCLE_INDICATOR = 1
        private const val VIEWPAGER_HEIGHT_WIDTH_RATIO = 3.0 / 4
    }
}
