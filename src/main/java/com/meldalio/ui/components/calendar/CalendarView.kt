/*
 * A paged calendar widget built on a ViewPager2. Styled XML attributes become a CalendarConfig,
 * and that config drives the page adapter, the page count, the starting page and the header
 * colours. Each page change updates the title, dims the previous or next arrow at the ends, and
 * reports the visible day range through onCalendarRangeChanged. Day taps from the adapter are
 * passed on to onDaySelectedListener. Assigning calendarConfig rebuilds the adapter and jumps the
 * pager back to the selected day.
 */
package com.meldalio.ui.components.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.meldalio.architecture.android.launchWhenAttachedCancelWhenDetached
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.ui.components.calendar.android.R
import com.meldalio.ui.components.calendar.android.databinding.MscalViewCalendarBinding
import com.meldalio.ui.components.calendar.internal.CalendarPageAdapter
import com.meldalio.ui.components.calendar.internal.CalendarViewUtils
import com.meldalio.ui.components.calendar.internal.formatTitle
import com.meldalio.ui.components.calendar.internal.getDayAtPosition
import com.meldalio.ui.components.calendar.internal.getDayRangeFor
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.meldalio.resources.colors.R as ColorsR

class CalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's children become direct children of this
     * ConstraintLayout.
     */
    private val binding = MscalViewCalendarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set by refreshViewPager before the adapter is created, so the adapter and
     * updateNavigationIcons share one page count; it stays zero until the first refresh.
     */
    private var viewPagerItemCount = 0

    /**
     * Invoked from onPageSelected with the range computed for the day shown on the newly selected
     * page.
     */
    var onCalendarRangeChanged: ((DayRange) -> Unit)? = null

    /**
     * Receives the tapped day and the adapter's multi-selection flag; it is read at tap time, so
     * assigning it after a refresh still takes effect.
     */
    var onDaySelectedListener: ((LocalDate, Boolean) -> Unit)? = null

    /**
     * The initializer does not run the setter. Only later assignments call refreshView, which
     * replaces the adapter and resets the current page.
     */
    var calendarConfig = initAttributes(attrs, defStyleAttr)
        set(value) {
            field = value
            refreshView()
        }

    /**
     * The page callback is registered before any adapter exists; the first refresh then runs
     * inside the attachment-bound scope together with the button click collection.
     */
    init {
        initViewPager()

        this@CalendarView.launchWhenAttachedCancelWhenDetached {

            setupListeners(this)

            refreshView()
        }
    }

    /**
     * Relies on the pager's first child being its internal RecyclerView; the cast throws if that
     * child is missing or of another type.
     */
    private val viewPagerRecyclerView: RecyclerView
        get() = binding.viewPager.getChildAt(0) as RecyclerView

    /**
     * Colours and drawables are kept as resource ids and resolved later with context.getColor. The
     * mode attribute is an index into CalendarMode.entries, defaulting to 0, and an out-of-range
     * value throws. Swiping defaults to off and highlighting defaults to on.
     */
    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int): CalendarConfig =
        context.obtainStyledAttributes(
            attrs, R.styleable.CalendarView, defStyleAttr, 0
        )
            .let { attrsArray ->

                CalendarMode.entries[attrsArray.getInteger(
                    R.styleable.CalendarView_mscal_calendarMode,
                    0
                )].let { calendarMode ->

                    CalendarConfig(
                        calendarMode = calendarMode,
                        isSelectedDayHighlighted = attrsArray.getBoolean(R.styleable.CalendarView_mscal_isSelectedDayHighlighted, true),
                        selectedDayBackgroundColor = attrsArray.getResourceId(
                            R.styleable.CalendarView_mscal_selectedDayBackgroundColor,
                            ColorsR.color.mygraydark,
                        ),
                        selectedDayTextColor = attrsArray.getResourceId(
                            R.styleable.CalendarView_mscal_selectedDayTextColor,
                            ColorsR.color.mywhite,
                        ),
                        markedDayBackgroundColor = attrsArray.getResourceId(
                            R.styleable.CalendarView_mscal_markedDayBackgroundColor,
                            ColorsR.color.mybranddark,
                        ),
                        headerTextColor = attrsArray.getResourceId(
                            R.styleable.CalendarView_mscal_headerTextColor,
                            ColorsR.color.mymidnight,
                        ),
                        calendarDayColor = attrsArray.getResourceId(
                            R.styleable.CalendarView_mscal_calendarDayColor,
                            ColorsR.color.mymidnight,
                        ),
                        disabledContentColor = attrsArray.getResourceId(
                            R.styleable.CalendarView_mscal_disabledContentColor,
                            ColorsR.color.mygraytint,
                        ),
                        selectedDayBackgroundDrawable = attrsArray.getResourceId(
                            R.styleable.CalendarView_mscal_selectedDayBackgroundDrawable,
                            R.drawable.mscal_default_selected_background,
                        ),
                        markedDayBackgroundDrawable = attrsArray.getResourceId(
                            R.styleable.CalendarView_mscal_markedDayBackgroundDrawable,
                            R.drawable.mscal_default_marked_background,
                        ),
                        canSwipe = attrsArray.getBoolean(R.styleable.CalendarView_mscal_canSwipe, false),
                    )

                }.also {
                    // Recycled in also, after the config is built, so every attribute read
                    // finishes before the array is released.
                    attrsArray.recycle()
                }

            }

    private fun initViewPager() {
        // Removes every child-attach listener already on the internal RecyclerView before the page
        // callback is added.
        viewPagerRecyclerView.clearOnChildAttachStateChangeListeners()

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        // Once scrolling settles, let this view wrap its content and re-apply the page's layout params
                        viewPagerRecyclerView.findViewHolderForAdapterPosition(binding.viewPager.currentItem)
                            ?.let { viewHolder ->
                                viewHolder.itemView.apply {
                                    // The also block returns the same params object, so the page's
                                    // params are unchanged; reassigning them only requests a new
                                    // layout. The block's real effect is setting this view's own
                                    // height to WRAP_CONTENT, which requires this view to already
                                    // have layout params. If the holder is not found, nothing
                                    // happens.
                                    layoutParams = layoutParams.also { layoutParams ->
                                        this@CalendarView.layoutParams.height =
                                            LayoutParams.WRAP_CONTENT
                                    }
                                }
                            }
                    }
                }
            }

            // Also fires when refreshViewPager jumps programmatically, so the title, arrows and
            // range callback are updated even without a swipe.
            override fun onPageSelected(position: Int) {
                val focusedDay = calendarConfig.getDayAtPosition(position)
                updateTitle(focusedDay)
                updateNavigationIcons(position)

                onCalendarRangeChanged?.invoke(calendarConfig.getDayRangeFor(focusedDay))
            }
        })
    }

    private fun refreshView() {
        refreshViewPager()
        binding.title.setTextColor(context.getColor(calendarConfig.headerTextColor))
    }

    private fun refreshViewPager() {
        viewPagerItemCount = CalendarViewUtils.getNumOfPages(calendarConfig)

        binding.viewPager.apply {
            // Disabling user input only blocks swiping; the arrow buttons still change pages
            // through setCurrentItem.
            isUserInputEnabled = calendarConfig.canSwipe
            adapter = CalendarPageAdapter(calendarConfig, viewPagerItemCount) { selectedDay, multiSelectionClicked ->
                onDaySelectedListener?.invoke(selectedDay, multiSelectionClicked)
            }
            // Starts on the selected day's page, or on maxDay's page when nothing is selected. The
            // jump is made without smooth scrolling.
            with(CalendarViewUtils) {
                calendarConfig.getPositionFor(
                    calendarConfig.dateSelection.selectedDay ?: calendarConfig.dateSelection.maxDay,
                )
            }.also { setCurrentItem(it, false) }
        }
    }

    private fun setupListeners(scope: CoroutineScope) {
        binding.btnPrevious
            .throttledClicks()
            .onEach {
                // ViewPager2 clamps out-of-range targets, so pressing previous on page 0 leaves
                // the page unchanged.
                binding.viewPager.apply {
                    setCurrentItem(
                        currentItem - 1,
                    )
                }
            }
            .launchIn(scope)

        binding.btnNext
            .throttledClicks()
            .onEach {
                binding.viewPager.apply {
                    // Likewise clamped, so pressing next on the last page does nothing.
                    setCurrentItem(
                        currentItem + 1,
                    )
                }
            }
            .launchIn(scope)
    }

    /**
     * With 12 pages, position 0 dims previous and position 11 dims next, while positions 1 to 10
     * tint both with the header colour. With one page, both arrows are dimmed.
     */
    private fun updateNavigationIcons(position: Int) {
        binding.btnPrevious.setColorFilter(
            if (position > 0) context.getColor(calendarConfig.headerTextColor)
            else context.getColor(calendarConfig.disabledContentColor),
        )
        binding.btnNext.setColorFilter(
            if (position < viewPagerItemCount - 1) context.getColor(calendarConfig.headerTextColor)
            else context.getColor(calendarConfig.disabledContentColor),
        )
    }

    private fun updateTitle(focusedDay: LocalDate) {
        binding.title.text = calendarConfig.formatTitle(focusedDay)
    }
}
