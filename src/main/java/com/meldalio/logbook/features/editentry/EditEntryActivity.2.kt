package com.meldalio.logbook.features.editentry

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Build
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorListener
import com.meldalio.android.track.Track
import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.logentry.core.ClassifiedLogEntryImage
import com.meldalio.logbook.common.logentry.core.getUnclassified
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterAdapter
import com.meldalio.logbook.common.logentry.core.dawn.EditableEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.logbook.feature.camera.photofile.PhotoId
import com.meldalio.logbook.feature.editentry.PointsAnimator
import com.meldalio.logbook.feature.editentry.PointsAnimatorHelper
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.buildEditNotAvailableDueToPenRelatedData
import com.meldalio.logbook.feature.location.providers.AutoLocationProvider
import com.meldalio.logbook.features.editentry.boluscalculatorintegration.BolusCalculatorWrapperView
import com.meldalio.logbook.features.editentry.coordinator.BolusInputEditTextCoordinatorWrapper
import com.meldalio.logbook.features.editentry.coordinator.LogBookEditTextCoordinator
import com.meldalio.logbook.features.editentry.coordinator.LogbookCoordinatorFactory
import com.meldalio.logbook.features.editentry.delete.DeleteLogEntryView
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeTagsViewModel
import com.meldalio.logbook.features.editentry.view.DraggableTile
import com.meldalio.logbook.features.editentry.view.LogBookDragDropView
import com.meldalio.logbook.features.editentry.view.LogbookEditTextView
import com.meldalio.logbook.features.editentry.view.LogbookTileGroupView
import com.meldalio.logbook.features.editentry.view.SelectedFoodTypeView
import com.meldalio.logbook.features.editentry.view.TagSelectionView
import com.meldalio.ui.components.dialog.alert.showIn
import kotlinx.coroutines.runBlocking
import kotlin.math.absoluteValue
import androidx.fragment.app.FragmentActivity

public class EditEntryActivity : FragmentActivity(),
    SyncListener,
    ValidityChangedListener,
    BolusInputEditTextCoordinatorWrapper.OnPointsChangedListener,
    LogBookEditTextCoordinator.OnPointsChangedListener,
    TagSelectionView.OnGoProListener,
    BolusCalculatorListener,
    AutoLocationProvider,
    DeleteLogEntryView
{
    companion object {

        const val EXTRA_LOGENTRY_ID = "EXTRA_LOGENTRY_ID"

        /**
         * Bundle key for the JSON of an unsaved new entry.
         */
        private const val SAVE_INSTANCE_NEW_ENTRY = "SAVE_INSTANCE_NEW_ENTRY"
    }

    var bolusCalculatorWrapperView: BolusCalculatorWrapperView? = null
    lateinit var selectedFoodTypeView: SelectedFoodTypeView
    private var pointsAnimator: PointsAnimatorHelper? = null
    private val dragDropViewList: MutableList<DraggableTile> = ArrayList()
    internal var animationPlayedViewsSet: MutableSet<Int> = mutableSetOf()

    private fun addAirshotField(insulinCategory: InsulinCategory) {

        val logbookEditTextView: LogbookEditTextView = LogbookEditTextView(this)
        addLogbookEditTextToContainer(logbookEditTextView)

        val airshotCoordinator = LogbookCoordinatorFactory.initAirshotEditText(
            this,
            logbookEditTextView,
            editableEntry,
            editNotAvailableDialogFactory,
            localisedSourceType,

        ).setOnPointsChangedListener(this)
        .setValidityChangedListener(this)

        // A complete pen injection without editable pen data leads to airshot marking. Editable
        // pen data leads to the pen review. Otherwise no forbid listener is set.
        if (editableEntry.wasImportedAsCompletePenInjection && !editableEntry.containsEditablePenData) {
            airshotCoordinator.setForbidOnClickListener { navigateToAirshotMarking() }
        } else if (editableEntry.containsEditablePenData) {
            airshotCoordinator.setForbidOnClickListener { navigateToReviewPenEntry() }
        }

        logbookEditTextView.tag = when (insulinCategory) {
            InsulinCategory.BOLUS -> "kMSBolusFoodTile"
            InsulinCategory.BASAL -> "kMSInsulinBasalTile"
        }
    }

    private fun addGroupTileToContainer(logbookTileGroupView: LogbookTileGroupView) {
        dragDropViewList.add(logbookTileGroupView)
        // Each tile is recorded in dragDropViewList before it is added to the drag container.
        logbookTileGroupView.layoutParams = createLogbookDragDropLayoutParam()
        binding.editEntryContainer.addDragView(logbookTileGroupView, logbookTileGroupView.dragTrigger)
    }

    private fun addLogbookEditTextToContainer(logBookDragDropView: LogBookDragDropView) {
        dragDropViewList.add(logBookDragDropView)
        logBookDragDropView.layoutParams = createLogbookDragDropLayoutParam()
        binding.editEntryContainer.addDragView(logBookDragDropView, logBookDragDropView.getDragTrigger())
    }

    private fun animatePoints(view: View, points: Int) {
        // Zero points means no change, so nothing is animated.
        if (points.absoluteValue == 0) return

        if (view is PointsAnimator) {
            view.animatePoints(points)
        } else {
            // Views that can't animate their own points need pointsAnimator set first. Otherwise
            // this throws.
            pointsAnimator!!.animate(points, view, binding.activityEditEntryRoot)
        }
    }

    private fun animateValueToTextField(
        animateView: View,
        targetTextField: LogbookEditTextView?,
        textWatcher: TextWatcher
    ) {
        val textFieldPosition = IntArray(2)
        targetTextField!!.editText.getLocationInWindow(textFieldPosition)

        val calculatedValuePosition = IntArray(2)
        bolusCalculatorWrapperView!!.bolusCalculatorFragment.resultTextView.getLocationInWindow(calculatedValuePosition)

        val rootViewOffset = IntArray(2)
        binding.activityEditEntryRoot.getLocationInWindow(rootViewOffset)

        animateView.translationX = calculatedValuePosition[0].toFloat()
        // Translations are relative to the root view, so the root's window Y is subtracted. With
        // the result at window Y 900 and the root at Y 80, the start is 820.
        animateView.translationY = (calculatedValuePosition[1] - rootViewOffset[1]).toFloat()

        animateView.animate()
            .translationX(textFieldPosition[0].toFloat())
            .translationY((textFieldPosition[1] - rootViewOffset[1]).toFloat())
            .alpha(0.2f)
            .setDuration(500L)
            .setListener(object : AnimatorListenerAdapter() {

                // Detaches the watcher while the animation runs, so the value written below is not
                // treated as a user edit.
                override fun onAnimationStart(animation: Animator) {
                    // the value is written by the animation, not by the user
                    targetTextField.editText.removeTextChangedListener(textWatcher)
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Reads the calculator result before the clear() below resets the fragment.
                    targetTextField.value = bolusCalculatorWrapperView!!.bolusCalculatorFragment.resultValue
                    animateView.translationX = 0f
                    animateView.translationY = 0f
                    animateView.alpha = 1f

                    // Re-attached only after the value is written at the end of the animation, so
                    // that write never reaches the watcher.
                    targetTextField.editText.addTextChangedListener(textWatcher)

                    bolusCalculatorWrapperView!!.bolusCalculatorFragment.clear()
                    bolusCalculatorWrapperView!!.visibility = View.GONE

                    onValidityChanged(true)
                }
            })
    }

    // Returns false the first time an id is seen and records it, and true from then on. So the
    // first call for id 7 is false and later calls are true.
    private fun animationAlreadyPlayed(viewId: Int): Boolean {
        return when {
            animationPlayedViewsSet.contains(viewId) -> true
            else -> {
                animationPlayedViewsSet.add(viewId)
                false
            }
        }
    }

    private fun applyAiTagClassificationsToPhotos() {
        if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE)) {
            val classifications = foodTypeTagsViewModel.state.value.photoTagClassifications
            // An empty classification map leaves the photos, and any classification they already
            // carry, untouched.
            if (classifications.isNotEmpty()) {
                // Each photo is rebuilt from its unclassified form. A photo with no entry in the
                // map ends up unclassified.
                editableEntry.photos = editableEntry.photos.map { photo ->
                    val unclassifiedPhoto = photo.getUnclassified()
                    val classification = classifications[PhotoId(unclassifiedPhoto.id)]
                    if (classification != null)
                        ClassifiedLogEntryImage(unclassifiedPhoto, classification)
                    else
                        unclassifiedPhoto
                }
            }
        }
    }

    private fun buildEditableEntry(savedInstanceState: Bundle?) {

        // From TIRAMISU on, the typed overload is used. Below it, an extra of another type casts
        // to null and the entry is handled as new.
        val idArgument = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_LOGENTRY_ID, ReadonlyEntryId::class.java)
        } else {
            intent.getSerializableExtra(EXTRA_LOGENTRY_ID) as? ReadonlyEntryId
        }
        if (idArgument != null) {
            // Blocks until the entry is loaded, so editableEntry is assigned before this method
            // returns.
            val readonlyEntry = runBlocking {
                getUpToDateEntry(idArgument)
            }
            // An id with no stored entry falls back to a fresh new entry.
            if (readonlyEntry != null) {
                // Throws ClassCastException if the loaded entry is not an EditableEntry.
                this.editableEntry = readonlyEntry as EditableEntry

                // The baseline is null when the entry is not a DataPointClusterAdapter.
                setEntryObservationBaseline(
                    (readonlyEntry as? DataPointClusterAdapter)
                        ?.dataPointCluster
                        ?.let { snapshotCluster(it) }
                )

                // Unsupported pen data without the extended pen features shows a dialog whose
                // action finishes the activity with RESULT_CANCELED.
                if (editableEntry.containsUnsupportedPenData && !extendedPenFeaturesEnabled) {
                    buildEditNotAvailableDueToPenRelatedData { finishActivityWithResultCode(RESULT_CANCELED) }
                        .showIn(this, false, null)
                }
                // Entries whose blood glucose was verified by IBG or BGStar get no delete action.
                setHasDeleteMenuAction(!editableEntry.isBloodGlucoseVerifiedByIBGOrBGStar)
            } else {
                isNewEntry = true
                this.editableEntry = createNewEditableEntry()
            }
        } else { // new entry
            isNewEntry = true

            // A new entry saved before recreation is restored from its JSON. The open event is
            // tracked only when a fresh entry is created, so a restore is not counted again.
            val savedEntryJson = savedInstanceState?.getString(SAVE_INSTANCE_NEW_ENTRY)
            this.editableEntry = savedEntryJson?.decodeAsNewEntry(enabledFeatureProvider)
                ?: createNewEditableEntry().also { Track.Entry.openNewEntry() }

            setEntryObservationBaseline(
                (editableEntry as? DataPointClusterAdapter)
                    ?.dataPointCluster
                    ?.let { snapshotCluster(it) }
            )
        }
    }

    class EditEntryBottomSheetData(
        val selectedTags: Set<MealTag>,
        val isVisible: Boolean,
    )

    @Composable
    internal fun EditEntryBottomSheet() {
        val state = foodTypeTagsViewModel.state.collectAsState().value
        EditEntryBottomSheet(
            EditEntryBottomSheetData(selectedTags = state.mealTags, isVisible = state.isSheetVisible),
            onSetFoodTypeTags = { newTags ->
                val mealTagList = newTags.toList()
                val oldMealTags = editableEntry.mealTags
                editableEntry.mealTags =  mealTagList
                onPointsChanged(selectedFoodTypeView, newTags.size, oldMealTags.size)
                onValidityChanged(true)
                foodTypeTagsViewModel.dispatch(FoodTypeTagsViewModel.Action.FoodTypeTagsConfirmed(mealTagList))
            },
            onHide = { foodTypeTagsViewModel.dispatch(FoodTypeTagsViewModel.Action.HideFoodTypeBottomSheet) },
            onFoodTypeClicked = { mealTag -> foodTypeTagsViewModel.dispatch(FoodTypeTagsViewModel.Action.ToggleFoodType(mealTag)) }
        )
    }
}
