/*
 * A horizontally scrolling palette of search-element buttons. Clicking a button builds a
 * `SearchObject` and hands it to the single `OnNewSearchItemListener`, and most buttons are then
 * disabled until `onSearchObjectRemoved` reports that object gone. The tag and nutrition-tag
 * buttons instead slide in keyboards that `initKeyBoards` attaches, and their selection callbacks
 * emit add or remove items. The inner `PaletteView` lays the buttons out as a plain row when
 * collapsed, or as a centered grid of four per row when expanded. `initKeyBoards` must run before
 * any tag click or tag removal, because both keyboards are `lateinit`.
 */
package com.meldalio.logbook.search.view

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.meldalio.android.domain.search.SearchObject
import com.meldalio.android.domain.search.SearchObject.SearchType
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.R
import com.meldalio.logbook.common.time.CurrentDate
import com.meldalio.logbook.editentry.customkeyboards.NutritionalTagKeyBoard
import com.meldalio.logbook.editentry.customkeyboards.TagKeyBoard
import com.meldalio.logbook.objectgraph.ViewComponent
import com.meldalio.logbook.tilefamily.presentationtile.NutritionTagTile
import com.meldalio.logbook.tilefamily.presentationtile.TagTile
import com.meldalio.logbook.util.GeoUtil
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.dp
import java.util.Date
import javax.inject.Inject

class SearchPalette @JvmOverloads constructor(
    context: Context?,
    attributes: AttributeSet? = null
) : HorizontalScrollView(context, attributes),
    SearchElementView.OnSearchElementClickedListener {

    /**
     * Set by the `ViewComponent` injection at the start of `init` and unusable before it.
     */
    @Inject
    internal lateinit var geoUtil: GeoUtil

    @Inject
    internal lateinit var pixelConverter: PixelConverter

    /**
     * Holds every button. `removeLocationIcon` takes the location button out of this container,
     * and the grid layout reflows over whatever children remain.
     */
    private var paletteView: PaletteView
    private val noteView: SearchElementView
    private val locationView: SearchElementView
    private val currentTimeView: SearchElementView
    private val targetView: SearchElementView
    private val hyperView: SearchElementView
    private val hypoView: SearchElementView
    private val tagView: SearchElementView
    private val nutritionView: SearchElementView
    private val hbA1cView: SearchElementView
    private val bodyWeightView: SearchElementView
    private val bloodPressureView: SearchElementView
    private val ketonesView: SearchElementView
    /**
     * Lists all twelve buttons in the same order they were added. Listener wiring and `setExpand`
     * iterate it. A removed location button stays in this array.
     */
    private val searchElementViews: Array<SearchElementView>
    /**
     * Created only in `initKeyBoards`. Clicking Tag or NutritionTags, or removing objects of those
     * types, throws `UninitializedPropertyAccessException` if that method has not run.
     */
    private lateinit var nutritionalTagKeyBoard: NutritionalTagKeyBoard
    private lateinit var tagKeyBoard: TagKeyBoard
    /**
     * Starts true, so `PaletteView` begins in grid mode.
     */
    private var expand = true

    /**
     * Stays 0.0 until `setLocation`; the location button is disabled until then, so these defaults
     * are not normally sent.
     */
    private var longitude = 0.0
    private var latitude = 0.0
    private var listener: OnNewSearchItemListener? = null

    /**
     * Injection comes first because `PaletteView`'s init reads `pixelConverter`.
     */
    init {
        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                ViewComponent::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ViewComponent).inject(this)

        // Stretches the palette to the scroll view's width, which the grid centering in `onLayout`
        // relies on.
        isFillViewport = true
        setBackgroundColor(ContextCompat.getColor(this.context, R.color.ui_grey_10_trans))

        paletteView = PaletteView(context)
        addView(
            paletteView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )

        noteView = SearchElementView(context)
        noteView.initType(SearchType.Note)
        paletteView.addView(noteView)

        locationView = SearchElementView(context)
        locationView.initType(SearchType.CurrentLocation)
        paletteView.addView(locationView)
        // Disabled until `setLocation` supplies coordinates.
        locationView.isEnabled = false

        currentTimeView = SearchElementView(context)
        currentTimeView.initType(SearchType.CurrentTime)
        paletteView.addView(currentTimeView)

        targetView = SearchElementView(context)
        targetView.initType(SearchType.TargetRange)
        paletteView.addView(targetView)

        hyperView = SearchElementView(context)
        hyperView.initType(SearchType.Hyper)
        paletteView.addView(hyperView)

        hypoView = SearchElementView(context)
        hypoView.initType(SearchType.Hypo)
        paletteView.addView(hypoView)

        tagView = SearchElementView(context)
        tagView.initType(SearchType.Tag)
        paletteView.addView(tagView)

        nutritionView = SearchElementView(context)
        nutritionView.initType(SearchType.NutritionTags)
        paletteView.addView(nutritionView)

        hbA1cView = SearchElementView(context)
        hbA1cView.initType(SearchType.HbA1c)
        paletteView.addView(hbA1cView)

        bodyWeightView = SearchElementView(context)
        bodyWeightView.initType(SearchType.Weight)
        paletteView.addView(bodyWeightView)

        bloodPressureView = SearchElementView(context)
        bloodPressureView.initType(SearchType.BloodPressure)
        paletteView.addView(bloodPressureView)

        ketonesView = SearchElementView(context)
        ketonesView.initType(SearchType.Ketones)
        paletteView.addView(ketonesView)

        searchElementViews = arrayOf(
            noteView,
            locationView,
            currentTimeView,
            targetView,
            hyperView,
            hypoView,
            tagView,
            nutritionView,
            hbA1cView,
            bodyWeightView,
            bloodPressureView,
            ketonesView
        )

        // Routes every button's click to `onElementClicked`.
        for (searchElementView in searchElementViews) {
            searchElementView.setOnSearchElementClickedListener(this)
        }

    }

    /**
     * Keyboards are created synchronously so their buttons and listeners can be configured below.
     * They are added to `rootLayout` in a posted block because its height is only known after
     * layout.
     */
    fun initKeyBoards(rootLayout: FrameLayout) {
        nutritionalTagKeyBoard = NutritionalTagKeyBoard(context)
        tagKeyBoard = TagKeyBoard(context)
        // add keyboards to root layout
        rootLayout.post {
            // NOTE: 1/2 size, but not bigger than 250dp
            val height = (rootLayout.height / 2).coerceAtMost(pixelConverter.convertDpToPixel(250.dp).toInt())
            // Height is half the root, capped at 250dp. For example, a 1200px root at density 3
            // gives min(600, 750) = 600px.
            rootLayout.addView(
                nutritionalTagKeyBoard,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM)
            )
            // Pushes the keyboard down by half the root height, which moves it at least its own
            // height off the bottom edge. It stays hidden until `animKeyBoardIn`.
            nutritionalTagKeyBoard.translationY = (rootLayout.height / 2).toFloat()

            rootLayout.addView(
                tagKeyBoard,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM)
            )
            tagKeyBoard.translationY = (rootLayout.height / 2).toFloat()
        }

        // the toolbar button of both keyboards is overwritten with a "done" button here
        tagKeyBoard.nextButton.text = context.getString(R.string.keyboardToolbarButtonDone)
        nutritionalTagKeyBoard.nextButton.text = context.getString(R.string.keyboardToolbarButtonDone)

        // Done only hides the keyboard; each selection has already been reported by the selection
        // listener.
        nutritionalTagKeyBoard.nextButton.setOnClickListener { _ ->
            nutritionalTagKeyBoard.animKeyBoardOut()
        }

        tagKeyBoard.nextButton.setOnClickListener {
            tagKeyBoard.animKeyBoardOut()
        }

        // Each tag toggle emits a Tag `SearchObject` with `add` equal to `selected`. The label is
        // looked up in `TagTile.tagDescriptionList`, and the `!!` throws for an identifier with no
        // entry.
        tagKeyBoard.setOnTagSelectionListener(object : TagKeyBoard.OnSelectionListener {
            override fun onTagSelected(tagTile: View?, identifier: String?, selected: Boolean) {
                // With no listener set, toggles are dropped without building an object.
                val listener = this@SearchPalette.listener ?: return
                val searchTag = SearchObject(SearchType.Tag)
                searchTag.tagIdentifier = identifier
                searchTag.text = context
                        .getString(TagTile.tagDescriptionList[identifier]!!.toInt())
                if (selected) {
                    listener.onNewSearchItem(searchTag, true)
                } else {
                    listener.onNewSearchItem(searchTag, false)
                }
            }

        })

        // Mirrors the tag listener but emits `NutritionTags` objects, labelled from
        // `NutritionTagTile.tagDescriptionList`.
        nutritionalTagKeyBoard.setOnTagSelectionListener(object : NutritionalTagKeyBoard.OnSelectionListener {
            override fun onTagSelected(tagTile: View?, identifier: String?, selected: Boolean) {
                val listener = this@SearchPalette.listener ?: return
                val searchTag = SearchObject(SearchType.NutritionTags)
                searchTag.tagIdentifier = identifier
                searchTag.text = context.getString(NutritionTagTile.tagDescriptionList[identifier]!!.toInt())
                if (selected) {
                    listener.onNewSearchItem(searchTag, true)
                } else {
                    listener.onNewSearchItem(searchTag, false)
                }
            }

        })
    }

    /**
     * Stores the coordinates for a later location click and makes that button clickable.
     */
    fun setLocation(longitude: Double, latitude: Double) {
        this.longitude = longitude
        this.latitude = latitude
        locationView.isEnabled = true
    }

    /**
     * Removes the button from the layout only. It remains in `searchElementViews`, and its enabled
     * state is still changed by clicks and removals.
     */
    fun removeLocationIcon() {
        paletteView.removeView(locationView)
        paletteView.refreshDrawableState()
    }

    /**
     * Replaces any previous listener; passing null silences every emission.
     */
    fun setListener(listener: OnNewSearchItemListener?) {
        this.listener = listener
    }

    /**
     * Every object emitted here has `add` = true; removals arrive through `onSearchObjectRemoved`.
     * Note is never disabled, so it can be added repeatedly.
     */
    override fun onElementClicked(searchType: SearchType) {
        when (searchType) {
            SearchType.Note -> {
                listener?.onNewSearchItem(SearchObject(SearchType.Note), true)
            }
            SearchType.CurrentLocation -> {
                locationView.isEnabled = false
                // Uses the coordinates from the most recent `setLocation` call.
                val locationObject = SearchObject(SearchType.CurrentLocation)
                locationObject.latitude = latitude
                locationObject.lontitude = longitude
                listener?.onNewSearchItem(locationObject, true)
            }
            SearchType.CurrentTime -> {
                currentTimeView.isEnabled = false
                val currentTimeObject = SearchObject(SearchType.CurrentTime)
                // Gives local time in seconds: epoch millis plus the zone offset at this moment,
                // divided by 1000. For example, 1,000,000 ms with a +3,600,000 ms offset gives
                // 4,600.
                val currentTime = ((System.currentTimeMillis() + CurrentDate.getTimeZone()
                    .getOffset(Date().time)) / 1000)
                currentTimeObject.currentTime = currentTime
                listener?.onNewSearchItem(currentTimeObject, true)
            }
            // Target, Hyper and Hypo are mutually exclusive. Choosing any of them disables all
            // three, and removing any of them re-enables all three.
            SearchType.TargetRange -> {
                val targetRange = SearchObject(SearchType.TargetRange)
                targetRange.text = context.getString(R.string.settingsBGRangeTarget)
                listener?.onNewSearchItem(targetRange, true)

                targetView.isEnabled = false
                hypoView.isEnabled = false
                hyperView.isEnabled = false
            }
            SearchType.Hyper -> {
                val hyper = SearchObject(SearchType.Hyper)
                hyper.text = context.getString(R.string.settingsBGRangeHyper)
                listener?.onNewSearchItem(hyper, true)

                targetView.isEnabled = false
                hypoView.isEnabled = false
                hyperView.isEnabled = false
            }
            SearchType.Hypo -> {
                val hypo = SearchObject(SearchType.Hypo)
                hypo.text = context.getString(R.string.settingsBGRangeHypo)
                listener?.onNewSearchItem(hypo, true)

                targetView.isEnabled = false
                hypoView.isEnabled = false
                hyperView.isEnabled = false
            }
            // These two types emit nothing here; their items come from the keyboard selection
            // listeners set in `initKeyBoards`.
            SearchType.Tag -> {
                tagKeyBoard.animKeyBoardIn()
            }
            SearchType.NutritionTags -> {
                nutritionalTagKeyBoard.animKeyBoardIn()
            }
            SearchType.Ketones -> {
                ketonesView.isEnabled = false
                val ketones = SearchObject(SearchType.Ketones)
                ketones.text = context.getString(R.string.searchPredicateKetones)
                listener?.onNewSearchItem(ketones, true)
            }
            SearchType.Weight -> {
                bodyWeightView.isEnabled = false
                val weight = SearchObject(SearchType.Weight)
                weight.text = context.getString(R.string.searchPredicateBodyWeight)
                listener?.onNewSearchItem(weight, true)
            }
            SearchType.BloodPressure -> {
                bloodPressureView.isEnabled = false
                val bloodPressure = SearchObject(SearchType.BloodPressure)
                bloodPressure.text = context.getString(R.string.searchPredicateBloodPressure)
                listener?.onNewSearchItem(bloodPressure, true)
            }
            SearchType.HbA1c -> {
                hbA1cView.isEnabled = false
                val hba1c = SearchObject(SearchType.HbA1c)
                hba1c.text = context.getString(R.string.searchPredicateHbA1c)
                listener?.onNewSearchItem(hba1c, true)
            }
            else -> {
            }
        }
    }

    /**
     * Returns early when the state is unchanged, avoiding a needless relayout. Otherwise it
     * toggles every description and switches `PaletteView` between row and grid; `requestLayout`
     * reruns its `onMeasure` and `onLayout`.
     */
    fun setExpand(expand: Boolean) {
        if (this.expand == expand) {
            return
        }
        this.expand = expand
        for (element in searchElementViews) {
            element.setDescriptionVisibilty(if (expand) View.VISIBLE else View.GONE)
        }
        paletteView.requestLayout()
    }

    /**
     * Reverses the disabling done in `onElementClicked`. For tag types it deselects the tile in
     * the keyboard instead. Note has no case because it is never disabled.
     */
    fun onSearchObjectRemoved(searchObject: SearchObject) {
        when (searchObject.searchType) {
            SearchType.CurrentLocation -> locationView.isEnabled = true
            SearchType.CurrentTime -> currentTimeView.isEnabled = true
            SearchType.TargetRange -> {
                targetView.isEnabled = true
                hypoView.isEnabled = true
                hyperView.isEnabled = true
            }
            SearchType.Hyper -> {
                targetView.isEnabled = true
                hypoView.isEnabled = true
                hyperView.isEnabled = true
            }
            SearchType.Hypo -> {
                targetView.isEnabled = true
                hypoView.isEnabled = true
                hyperView.isEnabled = true
            }
            SearchType.Tag -> tagKeyBoard.setTagActive(searchObject.tagIdentifier, false)
            SearchType.NutritionTags -> nutritionalTagKeyBoard.setTagActive(
                searchObject.tagIdentifier,
                false
            )
            SearchType.Ketones -> ketonesView.isEnabled = true
            SearchType.Weight -> bodyWeightView.isEnabled = true
            SearchType.BloodPressure -> bloodPressureView.isEnabled = true
            SearchType.HbA1c -> hbA1cView.isEnabled = true
            else -> {
            }
        }
    }

    /**
     * Declared inner so it can read the outer `expand` flag and `pixelConverter`.
     */
    private inner class PaletteView(context: Context?) :
        LinearLayout(context) {

        init {
            orientation = HORIZONTAL
            // The CHANGING transition animates children's position changes over 500 ms, for
            // example when expand toggles or a button is removed.
            val layoutTransition = LayoutTransition()
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            layoutTransition.setDuration(500L)
            setLayoutTransition(layoutTransition)
            val padding = pixelConverter.convertDpToPixel(8.dp).toInt()
            setPadding(padding, padding, padding, padding)
        }

        /**
         * Returns the tallest measured child, or 0 with no children or before measurement.
         */
        private val maxHeight: Int
            get() {
                var height = 0
                for (child in this.children) {
                    if (child.measuredHeight > height) {
                        height = child.measuredHeight
                    }
                }
                return height
            }

        /**
         * Collapsed mode falls back to the standard horizontal `LinearLayout` row.
         */
        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            if (!expand) {
                super.onLayout(changed, l, t, r, b)
                return
            }

            // expanded: grid of four elements per row, centered horizontally
            val firstChild = getChildAt(0) ?: return
            // Every cell takes the first child's width and the tallest child's height, giving a
            // uniform grid. Horizontal padding is not applied here.
            val childWidth = firstChild.measuredWidth
            val childHeight = maxHeight
            val width = measuredWidth
            // Starts one row above the top padding because index 0 immediately adds `childHeight`.
            var top = paddingTop - childHeight
            // Centers a four-cell row. With width 1000 and cells 200 wide, left is 500 − 400 =
            // 100, and the cells end at 900. A short last row starts at the same left.
            var left = width / 2 - childWidth * 2
            val childCount = childCount
            for (i in 0 until childCount) {
                // Every fourth child opens a new row, so twelve buttons fill rows 0–2.
                if (i % 4 == 0) {
                    top += childHeight
                    left = width / 2 - childWidth * 2
                }
                val child = getChildAt(i)
                child.layout(left, top, left + childWidth, top + childHeight)
                left += childWidth
            }
        }

        /**
         * Collapsed mode uses the standard `LinearLayout` measurement.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            if (!expand) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                return
            }
            // Children are measured with the palette's own specs so that `maxHeight` and the first
            // child's width are valid for `onLayout`.
            measureChildren(widthMeasureSpec, heightMeasureSpec)

            val childHeight = maxHeight
            // A zero child height means nothing measurable, so the palette reports zero size
            // instead of empty rows.
            if (childHeight > 0) {
                val width = MeasureSpec.getSize(widthMeasureSpec)

                // Always reserves exactly three rows, which fits twelve buttons four per row. For
                // example, 100px cells with 24px padding top and bottom give 348px.
                val height = childHeight * 3 + paddingBottom + paddingTop

                setMeasuredDimension(
                    resolveSize(width, widthMeasureSpec),
                    resolveSize(height, heightMeasureSpec)
                )
            } else {
                setMeasuredDimension(
                    resolveSize(0, widthMeasureSpec),
                    resolveSize(0, heightMeasureSpec)
                )
            }
        }
    }

    /**
     * Receives items to add (`add` = true) or, from the keyboards, to remove (`add` = false).
     */
    interface OnNewSearchItemListener {

        fun onNewSearchItem(searchObject: SearchObject, add: Boolean)

    }

}
