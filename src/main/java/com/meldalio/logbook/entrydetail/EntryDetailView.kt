/*
 * Shows one log entry as a detail screen: an optional image pager, a grid of fixed-size tiles and
 * full-width text rows, a points view, an insulin section and a verification view. Each call to
 * setLogEntry clears the grid and refills it in the tile order held by logbookOrderHelper, so the
 * order of type strings there is the order on screen. Tiles and item views are built once, lazily
 * or in growing pools, and reused by every later call. Basal and bolus rows come from the injected
 * handlers and go into a separate container that is also cleared on each call.
 */
package com.meldalio.logbook.entrydetail

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.Tag
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.R
import com.meldalio.logbook.common.logentry.android.toEntityLogEntry
import com.meldalio.logbook.databinding.ViewEntryDetailBinding
import com.meldalio.logbook.entrydetail.view.EntryDetailItemView
import com.meldalio.logbook.entrydetail.view.ImagePagerView
import com.meldalio.logbook.objectgraph.ViewComponent
import com.meldalio.logbook.tilefamily.presentationtile.GenericTagTile
import com.meldalio.logbook.tilefamily.presentationtile.LogEntryTile
import com.meldalio.logbook.tilefamily.presentationtile.NutritionTagTile
import com.meldalio.logbook.tilefamily.presentationtile.PresentationTileFactory
import com.meldalio.logbook.tilefamily.presentationtile.TagTile
import com.meldalio.logbook.util.LogbookOrderHelper
import com.meldalio.resources.tools.Dp
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.dp
import javax.inject.Inject

/**
 * Dependencies are injected in init before anything else runs, because the dp-to-pixel conversion
 * that sizes the tiles needs the injected pixelConverter.
 */
class EntryDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Both sizes are in dp and become pixels through Dp.toInt, so the real size depends on
         * screen density.
         */
        private val TILE_SIZE_DP = 80.dp
        private val PADDING_BOTTOM_DP = 100.dp
    }

    @Inject
    lateinit var logbookOrderHelper: LogbookOrderHelper

    @Inject
    lateinit var basalViewHandler: BasalViewHandler

    @Inject
    lateinit var bolusViewHandler: BolusViewHandler

    @Inject
    lateinit var pixelConverter: PixelConverter

    @Inject
    lateinit var resourceProvider: ResourceProvider

    /**
     * Inflated in init and attached to this view; tilesContent is the GridLayout that receives
     * every tile and text row.
     */
    private val binding: ViewEntryDetailBinding
    private val tileSizePx: Int
    /**
     * Number of whole tiles that fit across the screen width; full-width rows span this many
     * columns.
     */
    private val columnCount: Int

    /**
     * Each lazy tile is created on first use and kept, so later entries reuse the same view and
     * its square layout params from setSize.
     */
    private val bloodGlucoseTile by lazy {
        PresentationTileFactory.createBloodGlucoseTile(context, true, true).setSize(tileSizePx)
    }
    private val carbsTile by lazy {
        PresentationTileFactory.createCarbsTile(context, true, true).setSize(tileSizePx)
    }
    private val bolusFoodTile by lazy {
        PresentationTileFactory.createBolusTile(
            context,
            true,
            true,
            PresentationTileFactory.BolusType.BOLUS_FOOD
        ).setSize(tileSizePx)
    }
    private val bolusCorrectionTile by lazy {
        PresentationTileFactory.createBolusTile(
            context,
            true,
            true,
            PresentationTileFactory.BolusType.BOLUS_CORRECTION
        ).setSize(tileSizePx)
    }
    private val bolusPenOldTile by lazy {
        PresentationTileFactory.createBolusTile(
            context,
            true,
            true,
            PresentationTileFactory.BolusType.BOLUS_PEN
        ).setSize(tileSizePx)
    }
    private val bolusPumpOldTile by lazy {
        PresentationTileFactory.createBolusTile(
            context,
            true,
            true,
            PresentationTileFactory.BolusType.BOLUS_PUMP
        ).setSize(tileSizePx)
    }
    private val activityTile by lazy {
        PresentationTileFactory.createActivityTile(
            context,
            true,
            true
        ).setSize(tileSizePx)
    }
    private val weightTile by lazy {
        PresentationTileFactory.createBodyWeightTile(context, true, true).setSize(tileSizePx)
    }
    private val ketonesTile by lazy {
        PresentationTileFactory.createKetonesTile(context, true, true).setSize(tileSizePx)
    }
    private val stepsTile by lazy {
        PresentationTileFactory.createStepsTile(context, true, true).setSize(tileSizePx)
    }
    private val hba1cTile by lazy {
        PresentationTileFactory.createHba1cTile(
            context,
            true,
            true
        ).setSize(tileSizePx)
    }
    private val bloodPressureTile by lazy {
        PresentationTileFactory.createBloodPressureTile(
            context,
            true,
            true
        ).setSize(tileSizePx)
    }
    private val basalPenTile by lazy {
        PresentationTileFactory.createTempPenBasalTile(context, true, true).setSize(tileSizePx)
    }
    private val basalPumpTile by lazy {
        PresentationTileFactory.createTempPumpBasalTile(context, true, true).setSize(tileSizePx)
    }
    private val noteView: Lazy<EntryDetailItemView> = lazy {
        EntryDetailItemView(context, EntryDetailItemView.Type.NOTE)
    }
    private val mealNoteView: Lazy<EntryDetailItemView> = lazy {
        EntryDetailItemView(context, EntryDetailItemView.Type.MEAL_NOTE)
    }
    private val activityNoteView: Lazy<EntryDetailItemView> = lazy {
        EntryDetailItemView(context, EntryDetailItemView.Type.ACTIVITY_NOTE)
    }
    /**
     * Pools that only grow: an entry with more items than the pool adds new views, and surplus
     * views from earlier entries are hidden rather than removed from the pool.
     */
    private val medicationViews: ArrayList<EntryDetailItemView> = arrayListOf()
    private val tagTiles: ArrayList<TagTile> = arrayListOf()
    private val nutritionalTagTiles: ArrayList<NutritionTagTile> = arrayListOf()

    /**
     * Reloaded at the start of every setLogEntry call, so a changed order applies to the next
     * entry shown.
     */
    private var tilesTypeOrder: List<String>? = null

    val imagePagerView: ImagePagerView
        get() = binding.imagePagerView

    /**
     * Order matters: injection first, then inflation, then pixel sizes that need pixelConverter.
     */
    init {
        injectInto()
        binding = ViewEntryDetailBinding.inflate(LayoutInflater.from(context), this, true)
        tileSizePx = TILE_SIZE_DP.toInt()
        // Floor of screen width over tile width; for example 1080 px across and 80 dp at 2.625
        // px/dp gives 210 px tiles and floor(5.14) = 5 columns.
        columnCount = Math.floor(resources.displayMetrics.widthPixels.toDouble() / tileSizePx)
            .toInt()
        binding.tilesContent.columnCount = columnCount
    }

    private fun LogEntryTile.setEntryAndAddToView(logentry: LogEntry) {
        setLogEntry(logentry)
        // A tile whose entry has no value for it is left out of the grid, leaving no empty slot.
        if (!hasNoValue()) {
            addTileView(this)
        }
    }

    private fun addTileView(view: View) {
        binding.tilesContent.addView(view)
    }

    // GridLayout.LayoutParams has no gravity getter, so "gravity" here sets the gravity of this view.
    private fun LogEntryTile.setSize(size: Int): LogEntryTile {
        layoutParams = GridLayout.LayoutParams().apply {
            width = size
            height = size
        }.apply {
            gravity = Gravity.START or Gravity.TOP
        }
        // Returns the receiver so the lazy initializers can chain it onto the factory call.
        return this
    }

    /**
     * Builds a fresh params object for each call, since each tag tile needs its own square
     * tileSizePx by tileSizePx params.
     */
    private fun createGridLayoutParams() = GridLayout.LayoutParams().apply {
        width = tileSizePx
        height = tileSizePx
    }.apply {
        gravity = Gravity.START or Gravity.TOP
    }

    private fun createRowGridLayoutParams() = GridLayout.LayoutParams().apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }.apply {
        gravity = Gravity.FILL
        // Spans from column 0 across every column, so the row takes a whole grid line under or
        // between tiles.
        columnSpec = GridLayout.spec(0, columnCount)
    }

    fun setLogEntry(entry: LogEntry) {
        // A null order leaves the grid empty apart from the clearing below.
        tilesTypeOrder = logbookOrderHelper.editEntryTilesOrderList
        // Reused tiles and item views are added again further down, so every child is detached
        // first; re-adding a view that still has a parent makes addView throw. Children of any
        // ConstraintLayout children are cleared too.
        binding.tilesContent
            .children
            .filterIsInstance(ConstraintLayout::class.java)
            .forEach { it.removeAllViews() }
        binding.tilesContent.removeAllViews()

        // Called before any of the entry's ShallowCopy lists are read by the steps below.
        entry.initShallowCopyForChildren()

        initImageViewPager(entry)

        // Strings that match no branch are ignored; a string listed twice would try to add the
        // same reused view twice.
        tilesTypeOrder?.forEach { type ->
            when (type) {
                "kMSBoodGlucoseTile" -> {
                    bloodGlucoseTile.setEntryAndAddToView(entry)
                }
                "kMSCarbohydratesTile" -> {
                    carbsTile.setEntryAndAddToView(entry)
                }
                "kMSInsulinBolusTile" -> {
                    setOldBolusTile(entry)
                }
                "kMSBolusFoodTile" -> {
                    // One order key adds both the food and the correction bolus tile, each only if
                    // it has a value.
                    bolusFoodTile.setEntryAndAddToView(entry)
                    bolusCorrectionTile.setEntryAndAddToView(entry)
                }
                "kMSActivityTile" -> {
                    activityTile.setEntryAndAddToView(entry)
                }
                "kMSBodyWeightTile" -> {
                    weightTile.setEntryAndAddToView(entry)
                }
                "kMSKetoneTile" -> {
                    ketonesTile.setEntryAndAddToView(entry)
                }
                "kMSStepsTile" -> {
                    stepsTile.setEntryAndAddToView(entry)
                }
                "kMSHbA1CTile" -> {
                    hba1cTile.setEntryAndAddToView(entry)
                }
                "kMSBloodPressureTile" -> {
                    bloodPressureTile.setEntryAndAddToView(entry)
                }
                "kMSInsulinBasalTile" -> {
                    // Likewise one basal key covers both the pen and the pump tile.
                    basalPenTile.setEntryAndAddToView(entry)
                    basalPumpTile.setEntryAndAddToView(entry)
                }
                "kMSNotesTile" -> {
                    setNoteView(entry)
                }
                "kMSTextMealDescriptionTile" -> {
                    setMealNoteView(entry)
                }
                "kMSNutritionalTile" -> {
                    setNutritionalConstituents(entry)
                }
                "kMSTagTileFirst" -> {
                    setTagTiles(entry)
                }
                "kMSMedicationTile" -> {
                    setMedicationViews(entry)
                }
                "kMSTextActivityDescriptionTile" -> {
                    setActivityNoteView(entry)
                }
            }
        }

        setPointsView(entry)

        // The insulin container is cleared separately because it is not inside the tile grid.
        binding.insulinViewContainer.removeAllViews()
        setBasalView(entry)
        setBolusView(entry)

        setVerificationViews(entry)
    }

    private fun setOldBolusTile(logEntry: LogEntry) {
        // Each old-style bolus tile is considered only when its units field is non-null, and is
        // still skipped if the tile reports no value.
        logEntry.penBolusInjectionUnits?.run {
            bolusPenOldTile.setEntryAndAddToView(logEntry)
        }

        logEntry.pumpBolusNormalUnits?.run {
            bolusPumpOldTile.setEntryAndAddToView(logEntry)
        }
    }

    private fun setMedicationViews(logEntry: LogEntry) {
        val medications = logEntry.logEntryMedicationShallowCopy
        hideAllMedicationViews()
        if (!medications.isNullOrEmpty()) {
            // Grows the pool by the shortfall; for example three medications and one pooled view
            // add two new views, and none are ever discarded.
            if (medications.size > medicationViews.size) {
                for (i in 0 until medications.size - medicationViews.size) {
                    medicationViews.add(EntryDetailItemView(context, EntryDetailItemView.Type.MEDICATION))
                }
            }

            medications
                .forEachIndexed { index, medication ->
                    medicationViews[index].also {
                        // Each medication gets a full-width row whose text is built from the
                        // entryDetailsPillsLine string with the name and amount.
                        it.layoutParams = createRowGridLayoutParams()
                        it.visibility = View.VISIBLE
                        val name = medication.name
                        val amount = medication.amount
                        it.text = it.resources.getString(R.string.entryDetailsPillsLine, name, amount)
                        addTileView(it)
                    }
                }
        }
    }

    private fun setMealNoteView(logEntry: LogEntry) {
        setUpEntryDetailItemView(
            itemView = mealNoteView,
            text = logEntry.mealDescriptionText,
            needsToBeShown = { logEntry.mealDescriptionText != null && logEntry.logEntryImagesShallowCopy.isEmpty() }
        )
    }

    private fun setActivityNoteView(logEntry: LogEntry) {
        setUpEntryDetailItemView(
            itemView = activityNoteView,
            text = logEntry.exerciseDescriptionText,
            needsToBeShown = { logEntry.exerciseDescriptionText != null }
        )
    }

    private fun setNoteView(logEntry: LogEntry) {
        setUpEntryDetailItemView(
            itemView = noteView,
            text = logEntry.note,
            needsToBeShown = { logEntry.note != null }
        )
    }

    private fun setNutritionalConstituents(logEntry: LogEntry) {
        val nutritionalConstituents =
            logEntry.logEntryNutritionalConstituentsShallowCopy
        hideAllNutritionalConstituentsTags()
        // The same pool scheme as medications: hide every pooled tile, grow to the needed count,
        // then show one tile per constituent in list order.
        if (nutritionalConstituents.isNullOrEmpty().not()) {
            if (nutritionalConstituents.size > nutritionalTagTiles.size) {
                for (i in 0 until nutritionalConstituents.size - nutritionalTagTiles.size) {
                    nutritionalTagTiles.add(
                        PresentationTileFactory.createMealTagTile(context, true, null).apply {
                            setActiveColor(ContextCompat.getColor(context, R.color.car_dark_yellow))
                            setActive(true)
                        }
                    )
                }
            }

            nutritionalConstituents
                .forEachIndexed { index, nu ->
                    val nutritionalTagTile = nutritionalTagTiles[index]
                    val name = nu.name
                    nutritionalTagTile.addTagTile(name)
                }
        }
    }

    private fun setTagTiles(logEntry: LogEntry) {
        // Tags are put in the user's order before the pool is sized, so a tag dropped by sortTags
        // gets no tile.
        val tags = logEntry.logEntryTagsShallowCopy.sortTags()
        hideAllTags()
        if (tags.isEmpty()) return

        if (tags.size > tagTiles.size) {
            for (i in 0 until tags.size - tagTiles.size) {
                tagTiles.add(
                    PresentationTileFactory.createTagTile(context, true, null).apply {
                        setActive(true)
                    }
                )
            }
        }

        tags.forEachIndexed { index, tag ->
            val tagTile = tagTiles[index]
            val name = tag.name
            tagTile.addTagTile(name)
        }
    }

    /**
     * Makes a pooled tag tile square, visible and labelled with the given name, then appends it to
     * the grid.
     */
    private fun GenericTagTile.addTagTile(name: String) {
        layoutParams = createGridLayoutParams()
        visibility = View.VISIBLE
        setTagId(name)
        addTileView(this)
    }

    /**
     * The lazy view is created only when it is to be shown; when hidden, a view that was never
     * created stays uncreated, and one that exists is set GONE.
     */
    private fun setUpEntryDetailItemView(
        itemView: Lazy<EntryDetailItemView>,
        text: String?,
        needsToBeShown: () -> Boolean,
    ) {
        if (needsToBeShown()) {
            itemView.value.also {
                it.text = text
                it.visibility = View.VISIBLE
                it.layoutParams = createRowGridLayoutParams()
                addTileView(it)
            }
        } else if (itemView.isInitialized()) {
            itemView.value.visibility = View.GONE
        }
    }

    // Orders the tags by the user's tag order; tags missing from a non-empty order are left out.
    private fun Collection<Tag>.sortTags() =
        logbookOrderHelper.tagOrder.run {
            // An empty order keeps the incoming order; otherwise, for example, order [b, a] with
            // tags a, b, c gives b then a, and a name listed twice in the order repeats its tags.
            if (isEmpty()) {
                this@sortTags
            } else {
                this.flatMap { tagName ->
                    this@sortTags.filter { it.name == tagName }
                }
            }
        }

    private fun setPointsView(logEntry: LogEntry) {
        binding.itemPointsView.setPoints(logEntry.points)
    }

    private fun setBasalView(entry: LogEntry) {
        // The entry is converted with toEntityLogEntry for the basal handler; a null result adds
        // no basal row.
        basalViewHandler.getBasalViewData(entry.toEntityLogEntry(), resourceProvider)?.let { view ->
            binding.insulinViewContainer.addView(
                EntryDetailItemView(context, view.type, view.text)
            )
        }
    }

    private fun setBolusView(entry: LogEntry) {
        // The bolus handler takes the entry as is and may return any number of items, each added
        // as its own row in call order after the basal row.
        bolusViewHandler.getBolusViewData(entry, resourceProvider)
            .forEach { item ->
                binding.insulinViewContainer.addView(
                    EntryDetailItemView(context, item.type.itemViewType, item.text)
                )
            }
    }

    private fun hideAllTags() {
        tagTiles.forEach { it.visibility = View.GONE }
    }

    private fun hideAllMedicationViews() {
        medicationViews.forEach { it.visibility = View.GONE }
    }

    private fun hideAllNutritionalConstituentsTags() {
        nutritionalTagTiles.forEach { it.visibility = View.GONE }
    }

    private fun injectInto() {
        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                ViewComponent::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ViewComponent).inject(this)
    }

    /**
     * Converts through the injected pixelConverter and truncates the fractional pixel value.
     */
    private fun Dp.toInt(): Int {
        return pixelConverter.convertDpToPixel(this).toInt()
    }

    private fun initImageViewPager(logEntry: LogEntry) {
        // The pager is shown and set up only when the entry has images; otherwise it is set GONE
        // so a previous entry's images do not stay visible.
        if (logEntry.logEntryImagesShallowCopy.isNotEmpty()) {
            binding.imagePagerView.apply {
                visibility = View.VISIBLE
                init(logEntry)
            }
        } else {
            binding.imagePagerView.visibility = View.GONE
        }

        // Bottom padding is set again on every entry, whether or not there are images.
        setPadding(0, 0, 0, PADDING_BOTTOM_DP.toInt())
    }

    private fun setVerificationViews(entry: LogEntry) {
        binding.logEntryVerificationView.setVerificationViews(entry)
    }

    /**
     * Passes the caller's scroll offset to the image pager so it can move its image as the content
     * scrolls.
     */
    fun parallaxScrollImagePager(scrollY: Int) {
        binding.imagePagerView.parallaxScrollImage(scrollY)
    }
}
