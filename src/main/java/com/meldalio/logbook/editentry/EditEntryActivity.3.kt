package com.meldalio.logbook.editentry

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorListener
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.track.Track
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.datatype.number.toIntCentis
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.logentry.android.containsExtendedPenData
import com.meldalio.logbook.common.pump.api.devicestore.isPumpSavedBlocking
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.coordinator.BolusInputEditTextCoordinatorWrapper
import com.meldalio.logbook.coordinator.LogBookEditTextCoordinator
import com.meldalio.logbook.editentry.view.TagSelectionView
import com.meldalio.logbook.feature.editentry.DragLinearLayout
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.buildEditNotAvailableDueToPenRelatedData
import com.meldalio.logbook.util.LogbookOrderHelper
import com.meldalio.logbook.util.isBloodGlucoseVerifiedByIBGOrBGStar
import com.meldalio.logbook.views.ValidityChangedListener
import com.meldalio.pumpcontrol.common.bolusinput.BolusProgrammingSuccess
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.dialog.alert.showIn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Date

class EditEntryActivity : AppCompatActivity(),
    BolusCalculatorListener,
    AutoLocationProvider,
    BolusInputEditTextCoordinatorWrapper.OnPointsChangedListener,
    LogBookEditTextCoordinator.OnPointsChangedListener,
    ValidityChangedListener,
    SyncListener,
    TagSelectionView.OnGoProListener,
    BolusProgrammingSuccess,
    DeleteLogEntryView
{

    private var customize = false

    /**
     * This is the logbookEntry that this activity operates on.
     * If this activity was started to create a new logbookEntry, then entry is empty.
     */
    internal lateinit var entry: LogEntry
    private var isNewEntry = false
    private var hasDeleteButton = false

    private lateinit var tilesOrder: MutableList<String>

    private fun initSaveAndCustomizeButtons() {
        updateDeliverButtonVisibility()
        binding.editEntryContainer.setOnViewSwapListener(object : DragLinearLayout.OnViewSwapListener {
            // The view of the previous swap; a drag over several tiles counts as one order change.
            var oldView: View? = null

            override fun onSwap(view: View, firstPosition: Int, view2: View, secondPosition: Int) {
                // Only views tagged with a String take part in reordering.
                val firstTag = view.tag as? String
                val secondTag = view2.tag as? String
                if (firstTag != null && secondTag != null) {
                    val firstIndex = tilesOrder.indexOf(firstTag)
                    val secondIndex = tilesOrder.indexOf(secondTag)
                    // Tiles whose tag is not in tilesOrder are skipped, because indexOf returns -1
                    // for them and swapping would fail.
                    if (firstIndex != -1 && secondIndex != -1) {
                        tilesOrder.swap(firstIndex, secondIndex)
                        if (view != oldView) {
                            LogbookOrderHelper.OrderTrackingHelper.incrementOrderChangeCount()
                        }
                        oldView = view
                    }
                }
            }
        })
        // Click handlers run only while the activity is started, and throttling drops rapid repeat
        // taps.
        launchWhenStartedCancelWhenStopped {
            binding.saveEntryButton.throttledClicks()
                .onEach { onSaveClicked() }
                .launchIn(this)
            binding.deliverWithPumpButton.throttledClicks()
                .onEach { initiateDeliveryFlow() }
                .launchIn(this)
            binding.showAllFieldsButton.throttledClicks()
                .onEach { onShowAllFieldsClicked() }
                .launchIn(this)
            binding.customizeCellsButton.throttledClicks()
                .onEach { onCustomizeClicked() }
                .launchIn(this)
        }
    }

    private fun initializeLogEntryToCreateOrEdit() {
        // A missing id, or an id with no stored entry, falls back to creating a new entry.
        val upToDateLogEntry = intent.getStringExtra("EXTRA_LOGENTRY_ID")?.let { getUpToDateLogEntry(it) }
        if (upToDateLogEntry != null) {
            // The child shallow copies are set up before the entry is used, so edits go to the
            // copies.
            upToDateLogEntry.initShallowCopyForChildren()
            entry = upToDateLogEntry
            // Entries with extended pen data cannot be edited here, and the dialog finishes the
            // activity with result code 0.
            if (entry.containsExtendedPenData()) {
                val data = buildEditNotAvailableDueToPenRelatedData {
                    finishActivityWithResultCode(0)
                }
                data.showIn(this, false, null)
            }
            hasDeleteButton = !isBloodGlucoseVerifiedByIBGOrBGStar(entry)
        } else {
            entry = LogEntry()
            // The date is stored in milliseconds and createdAt in seconds, taken from two separate
            // reads of the current time.
            entry.date = Date(CurrentTime.getNowInstant().toEpochMilli())
            entry.createdAt = CurrentTime.getNowInstant().epochSecond
            entry.initShallowCopyForChildren()
            isNewEntry = true
            Track.Entry.openNewEntry()
        }
    }

    private fun initiateDeliveryFlow() {
        // Delivery always targets the first stored pump.
        val pumpId = pumpIdFromFirstPump(deviceStore)

        val input = bolusDeliveryInputFactory.create(entry, this)

        pumpControl.launchBolusDelivery(this, pumpId, input)
    }

    // True only if the stored copy of this entry gained a bolusId, or a pump-response flag went
    // from false to true, since this copy was loaded. A flag going from true to false is never
    // counted as a merge.
    private fun isCurrentLogEntryMergedInBackground(): Boolean {
        // If there's no logEntry at all, there's no merging involved as well.
        if (!::entry.isInitialized) return false
        // If the logEntry doesn't have a bolusinsulindeliverydetailsextension, it also cannot be merged in the background.
        val oldDeliveryExtension = entry.bolusInsulinDeliveryDetailsExtension ?: return false

        // Fetch the current up-to-date logEntry, if this returns null, than it means we just removed the entry,
        // so it can also not have merged extensions.
        val dbEntry1 = getUpToDateLogEntry(entry.id) ?: return false

        val currentDeliveryExtension = dbEntry1.bolusInsulinDeliveryDetailsExtension
        if (currentDeliveryExtension == null) {
            // There's no extension on the database, so there's no merging possible.
            return false
        } else if (oldDeliveryExtension.bolusId==null && currentDeliveryExtension.bolusId==null) {
            // both have bolusId == null, so there's no merging
            return false
        } else if (oldDeliveryExtension.bolusId == null) {
            // The entry on the database got a bolusId in the meantime.
            return true
        } else {
            // There is an extension on the database, now check if the bools that are only set
            // when the pump responds have changed. In that case, we'll consider this a merge!
            val programEventReceivedChanged = !oldDeliveryExtension.programEventReceived && currentDeliveryExtension.programEventReceived
            // Only a false-to-true change counts, because these flags are set only when the pump
            // responds.
            val deliveredEventReceivedChanged = !oldDeliveryExtension.deliveredEventReceived && currentDeliveryExtension.deliveredEventReceived
            if (programEventReceivedChanged || deliveredEventReceivedChanged) {
                return true
            } else {
                // None of the delivery-response bools changed, so there's no merging happening.
                return false
            }
        }
    }

    // The save and visibility checks are passed as lambdas, so they are evaluated only when
    // needed.
    private fun isDeliverButtonEnabled(): Boolean = com.meldalio.logbook.editentry.isDeliverButtonEnabled(
        deviceStore.isPumpSavedBlocking(false),
        { this.isSaveButtonEnabled() },
        { binding.deliverWithPumpButton.visibility == View.VISIBLE },
        entry,
    )

    // Zero means a delivered event arrived but the confirmed total is missing or at most 0 centis.
    // For example, 0.5 U is 50 centis and is not zero.
    private fun isDeliveredWithZeroInsulin(): Boolean =
        with(entry.bolusInsulinDeliveryDetailsExtension) {
            this != null &&
                this.deliveredEventReceived &&
                entry.confirmedTotalBolus.let {
                    it == null || it.toIntCentis() <= 0
                }
        }

    // Customizing overrides validity, so even an empty entry can be saved while customizing.
    private fun isSaveButtonEnabled(): Boolean {
        // Save is only enabled if the logbook entry is non-empty and valid, but it can also be
        // enabled while not valid, if a customization was done.
        return (!entry.isEmpty && entry.isValid) || customize
    }

    private fun logEntryContainsTag(containedTag: String): Boolean {
        // The tag copy is created on demand before it is read. Null tags never match.
        entry.initTagsShallowCopyIfNotInited()
        return entry.logEntryTagsShallowCopy.any {
            it?.getName() == containedTag
        }
    }
}
