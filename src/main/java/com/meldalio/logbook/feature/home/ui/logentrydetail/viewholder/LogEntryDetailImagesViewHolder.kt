/*
 * Shows a log entry's images in a swipeable pager, with a tab row as the page indicator. The
 * pager's height is fixed from its width before the first draw. Each bind installs a fresh adapter
 * for the item's URIs and replaces the mediator that links the tab row to the pager.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder

import android.net.Uri
import android.widget.FrameLayout
import androidx.compose.ui.layout.ContentScale
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.meldalio.logbook.common.imageloader.compose.AuthorizedMeldaLioAsyncImageLoader
import com.meldalio.logbook.feature.home.ui.databinding.DetailsListItemImageListBinding
import com.meldalio.logbook.feature.home.ui.logentrydetail.ImagesViewPagerAdapter
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailItem

internal class LogEntryDetailImagesViewHolder(
    binding: DetailsListItemImageListBinding,
    private val imageLoader: AuthorizedMeldaLioAsyncImageLoader,
    private val clickListener: (images: List<Uri>, index: Int) -> Unit,
) : LogEntryDetailViewHolder<LogEntryDetailItem.Image>(binding) {

    private val tabLayout = binding.tabLayout
    val viewPager2 = binding.viewPager2
    private var tabLayoutMediator: TabLayoutMediator? = null

    init {
        // This runs once before the first draw, when the width is known; a pager 1080 pixels wide
        // gets a height of 810. The cast requires the pager's parent to be a FrameLayout.
        viewPager2.doOnPreDraw {
            val layoutParams = viewPager2.layoutParams as FrameLayout.LayoutParams
            layoutParams.height = (viewPager2.width * VIEWPAGER_HEIGHT_WIDTH_RATIO).toInt()
            it.layoutParams = layoutParams
        }
    }

    companion object {
        private const val VIEWPAGER_HEIGHT_WIDTH_RATIO = 0.75
        private const val MIN_IMAGES_FOR_CIRCLE_INDICATOR = 1
    }

    override fun bind(item: LogEntryDetailItem.Image) {
        val adapter = ImagesViewPagerAdapter(
            item.uriList,
            imageLoader,
            ContentScale.Crop,
            clickListener,
        )

        viewPager2.adapter = adapter

        // The indicator is shown only when there are two or more images.
        tabLayout.isVisible = item.uriList.size > 1
        // The old mediator is detached first so that it stops syncing the tabs before the new one
        // attaches and builds one tab per page.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager2) {
                tab,
                position,
            -> configureTab(tab, position)
        }.apply { attach() }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun configureTab(
        tab: TabLayout.Tab,
        position: Int,
    ) {
        tab.view.isClickable = true
    }
}
