/*
 * Square header view that pages through an entry's images with a dot indicator and shows the meal
 * description. The layout is inflated once at construction. init(logEntry) then fills the
 * description, orders the image ids by capture time (reversed for right-to-left locales) and
 * connects the pager, adapter and indicator. onMeasure keeps the view square, and
 * parallaxScrollImage shifts the pager as the screen scrolls.
 */
package com.meldalio.logbook.entrydetail.view

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.view.custom.InterceptWrapperView
import com.meldalio.locale.isRightToLeft
import com.meldalio.logbook.R
import com.meldalio.logbook.common.extension.android.requireFragmentActivity
import com.meldalio.logbook.common.logentry.core.sortedByTakenAt
import com.meldalio.logbook.editentry.ImageAdapter
import me.relex.circleindicator.CircleIndicator

class ImagePagerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : InterceptWrapperView(context, attrs) {
    private val pager: ViewPager
    private val indicator: CircleIndicator
    val mealDescription: TextView

    init {
        View.inflate(context, R.layout.entry_detail_image_pager_layout, this)
        pager = findViewById(R.id.entry_detail_image_pager_pager)
        indicator = findViewById(R.id.entry_detail_image_pager_indicator)
        mealDescription = findViewById(R.id.entry_detail_image_pager_meal_desc)
        // Animates layout changes of the direct children, such as the indicator being shown or
        // hidden.
        setLayoutTransition(LayoutTransition())
    }

    fun init(logEntry: LogEntry) {
        mealDescription.text = logEntry.getMealDescriptionText()

        val layoutDirection = resources.configuration.layoutDirection
        super.setLayoutDirection(layoutDirection)

        val entryImages = logEntry.getLogEntryImagesShallowCopy()
        val images = entryImages.sortedByTakenAt
        // Without images, no adapter is set and the indicator keeps its earlier state, while the
        // meal description has still been set above.
        if (images.isEmpty()) {
            return
        }

        val imageList = images
            .map { it.id }
            .let { ids -> if (context.isRightToLeft) ids.reversed() else ids }
        val showIndex = if (context.isRightToLeft) imageList.lastIndex else 0

        // Needs the view's context to lead to a FragmentActivity.
        val adapter = ImageAdapter(requireFragmentActivity(), imageList.toTypedArray(), false, false)

        pager.adapter = adapter

        indicator.setViewPager(pager)
        pager.currentItem = showIndex
        // The indicator is hidden when there is exactly one image.
        indicator.visibility = if (images.size == 1) GONE else VISIBLE
    }

    /**
     * The height spec is ignored, and both sides are set exactly to the width, e.g. 1080 px wide
     * gives 1080 by 1080.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wMeasureSpec = MeasureSpec.getSize(widthMeasureSpec)
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(wMeasureSpec, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(wMeasureSpec, MeasureSpec.EXACTLY)
        )
    }

    fun parallaxScrollImage(y: Int) {
        // The pager moves by half the scroll offset, e.g. y 200 shifts it 100 pixels, so the image
        // scrolls slower than the content.
        pager.translationY = y / 2f
    }
}
