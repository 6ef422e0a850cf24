/*
 * Shows one log entry, loaded by the id passed in the intent, with a graph around its time, an
 * image pager, the date, the location, and edit and delete buttons. onCreate injects the
 * dependencies, loads the entry and wires the buttons; if no entry is found, it finishes with
 * RESULT_CANCELED. refreshLogEntry is the single path that swaps the current entry and updates
 * every view, and it is called on load, after the edit screen returns, and when a graph scroll
 * comes to rest. Deletion runs through the view model: the delete button registers a feedback
 * observer, the confirmation lambda starts the delete, and a Success closes the screen with
 * RESULT_DELETED. Closing otherwise returns RESULT_OK with the entry id if any edit reported
 * RESULT_OK, and RESULT_CANCELED if none did.
 */
package com.meldalio.logbook.entrydetail

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import com.meldalio.android.database.DataService
import com.meldalio.android.domain.LogEntry
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.R
import com.meldalio.logbook.common.livedataevent.LiveDataEvent
import com.meldalio.logbook.common.logentry.android.containsExtendedPenData
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.databinding.ActivityEntryDetailBinding
import com.meldalio.logbook.editentry.DeleteLogEntryView
import com.meldalio.logbook.editentry.DialogParent
import com.meldalio.logbook.editentry.EditEntryActivity
import com.meldalio.logbook.editentry.viewmodel.DeleteLogEntryViewModel
import com.meldalio.logbook.editentry.viewmodel.ModifyLogEntryState
import com.meldalio.logbook.entrydetail.view.ImagePagerView
import com.meldalio.logbook.feature.home.businesslogic.track.EntryModificationSource
import com.meldalio.logbook.feature.home.businesslogic.track.Track
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.buildEditNotAvailableDueToPenRelatedData
import com.meldalio.logbook.gridview.graph.LogBookParentGraphView
import com.meldalio.logbook.gridview.portrait.GraphDisplaySettingsDialog
import com.meldalio.logbook.objectgraph.ViewComponent
import com.meldalio.logbook.util.CommonUtil
import com.meldalio.logbook.util.FormattingHelper
import com.meldalio.logbook.util.isBloodGlucoseVerifiedByIBGOrBGStar
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.toolbar.ToolbarData
import java.util.UUID
import javax.inject.Inject
import org.threeten.bp.Duration

class EntryDetailActivity:
    AppCompatActivity(R.layout.activity_entry_detail),
    GraphDisplaySettingsDialog.OnSettingsChangedListener,
    DeleteLogEntryView
{

    private val binding: ActivityEntryDetailBinding by viewBinding(ActivityEntryDetailBinding::bind)

    // True while the image pager tap has hidden the graph container and the meal description; the
    // next tap resets it.
    private var hideGraph: Boolean = false
    private lateinit var imagePagerView: ImagePagerView
    // The entry currently shown. Only refreshLogEntry assigns it, so reading it before a
    // successful load would throw.
    private lateinit var logEntry: LogEntry
    // Becomes true once the edit screen returns RESULT_OK and is never reset;
    // finishWithOkOrCancelled uses it to choose the result.
    private var isEdited = false

    @Inject
    lateinit var dataService: DataService

    @Inject
    lateinit var deleteLogEntryViewModel: DeleteLogEntryViewModel

    @Inject
    lateinit var syncCoordinator: SyncCoordinator

    // contentIfNotHandled makes each status event act once. The dialog reference lives in this
    // object so the dialog shown on Started can be dismissed by the later Success or Failure.
    private val logEntryDeleteStatusObserver: Observer<LiveDataEvent<out ModifyLogEntryState>> =
        object : Observer<LiveDataEvent<out ModifyLogEntryState>> {
            var progressDialog: ProgressDialog? = null

            override fun onChanged(event: LiveDataEvent<out ModifyLogEntryState>) {
                event.contentIfNotHandled?.let { state ->
                    when (state) {
                        is ModifyLogEntryState.Started -> {
                            // Indeterminate and not cancelable, so the screen stays blocked until
                            // a final state arrives.
                            progressDialog = ProgressDialog(this@EntryDetailActivity).apply {
                                isIndeterminate = true
                                setCancelable(false)
                                show()
                            }
                        }
                        is ModifyLogEntryState.Success,
                        is ModifyLogEntryState.Failure -> {
                            // Only Success closes the screen with RESULT_DELETED. The feedback
                            // observers are removed before finishing so no later event reaches
                            // this activity.
                            progressDialog?.dismiss()

                            removeDeleteLogEntryObservers()
                            if (state is ModifyLogEntryState.Success) {
                                setResult(RESULT_DELETED)
                                finish()
                            }
                        }
                        else -> {}
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolves the ViewComponent from the injector store and fills the @Inject fields; this
        // must happen before loadLogEntry touches dataService.
        val store: InjectorStore = Injectors
        (store.get(
            InjectorArgs(
                this,
                ViewComponent::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ViewComponent).inject(this)
        // Transparent toolbar with a close icon; pressing close gives the same result as back.
        binding.activityEntryDetailsToolbar.adjustToolbar(
            ToolbarData(
                null,
                null,
                android.R.color.transparent,
                false,
                ToolbarData.NavigationIcon.Close()
            )
        )
        binding.activityEntryDetailsToolbar
            .setNavigationOnClickListener { finishWithOkOrCancelled() }
        initGraphView()
        initImagePagerView()
        // Throws IllegalStateException if the caller did not pass the id extra.
        val logEntryId = checkNotNull(intent.getStringExtra(EXTRA_LOG_ENTRY_ID))
        val logEntry = loadLogEntry(logEntryId)
        if (logEntry != null) {
            refreshLogEntry(logEntry)
            (this.logEntry.dateOfEntryLocal!! - HALF_DAY.getSeconds()).let {
                binding.entryDetailLogbookGraph.set(it)
            }
            binding.entryDetailEditEntryButton.setOnClickListener {
                // Entries with extended pen data cannot be edited, so an explanatory dialog is
                // shown instead.
                if (this.logEntry.containsExtendedPenData()) {
                    buildEditNotAvailableDueToPenRelatedData().showIn(this)
                } else {
                    Track.trackEditEntryOpened(EntryModificationSource.detail)
                    // Request code 5 is the one onActivityResult checks for, and the same id key
                    // is read back from the result data there.
                    startActivityForResult(
                        Intent(baseContext, EditEntryActivity::class.java).also {
                            it.putExtra("EXTRA_LOGENTRY_ID", this.logEntry.id)
                        },
                        5
                    )
                }
            }
            binding.entryDetailDeleteEntryButton.setOnClickListener {
                // The observer is registered before the constraint check so that any feedback from
                // the check is received. removeDeleteLogEntryObservers clears these observers on
                // Success or Failure.
                observeDeleteLogEntry(this.logEntry)
                deleteLogEntryViewModel.checkDeletionConstraintFor(this.logEntry)
            }

            // If the buttons wrap to two lines, we set maxElementsWrap to 1. This way the buttons will be forced to display in two rows.
            val view = binding.entryDetailEditView
            // Waits for the first layout pass with a non-zero size and then removes itself, so the
            // wrap check runs once.
            view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // A line count above 1 means the button text has wrapped.
                        if (binding.entryDetailEditEntryButton.lineCount > 1 ||
                            binding.entryDetailDeleteEntryButton.lineCount > 1
                        ) {
                            binding.entryDetailEditViewFlow.setMaxElementsWrap(1)
                        }
                    }
                }
            })
            binding.activityEntryDetailScrollview.setOnScrollChangeListener(object: NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(
                    v: NestedScrollView?,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    // Passes the vertical scroll offset to the detail view for the image pager
                    // parallax.
                    binding.activityEntryDetailDetailView.parallaxScrollImagePager(scrollY)
                }
            })
        } else {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    // Wraps this activity as the parent for dialogs opened by the delete flow.
    override fun getDialogParent(): DialogParent {
        return DialogParent(this)
    }

    private fun observeDeleteLogEntry(logEntry: LogEntry) {
        // Bound to this activity's lifecycle; removeDeleteLogEntryObservers removes every observer
        // added here.
        deleteLogEntryViewModel.feedbackToUser.observe(
            this,
            getDeleteObserver(logEntry)
        )
    }

    // Returns a callback. When it is invoked with a token and an entry, it starts the deletion and
    // observes the returned status LiveData with logEntryDeleteStatusObserver.
    override fun onDeleteConfirmed(): (UUID, com.meldalio.logbook.common.logentry.core.LogEntry) -> Unit =
        { token: UUID, logEntry: com.meldalio.logbook.common.logentry.core.LogEntry ->
            deleteLogEntryViewModel
                .deleteConfirmedByUser(token, logEntry, EntryModificationSource.detail)
                .observe(this, logEntryDeleteStatusObserver)
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only results from the edit screen started with request code 5.
        if (requestCode == 5) {
            // The edit screen deleted the entry, so the deletion is passed on to this screen's
            // caller.
            if (resultCode == RESULT_DELETED) {
                setResult(RESULT_DELETED)
                finish()
            } else {
                // RESULT_OK sets the flag; other results keep an earlier successful edit.
                isEdited = isEdited || resultCode == RESULT_OK
                // Redraws the graph because the edited data may have changed its content.
                binding.entryDetailLogbookGraph.refreshAndDraw()
                // Uses the id from the result data, or the current entry's id if there is none.
                val logEntryId = data?.getStringExtra("EXTRA_LOGENTRY_ID") ?: logEntry.id

                // If the entry can no longer be loaded, it is treated as deleted and the screen
                // closes.
                loadLogEntry(logEntryId)?.let {
                    refreshLogEntry(it)
                    checkMealDescriptionVisibility()
                } ?: run { setResult(RESULT_DELETED); finish() }
            }
        }
    }

    // Back uses the same result logic as the toolbar close button.
    override fun onBackPressed() {
        finishWithOkOrCancelled()
    }

    override fun onSettingsChanged() {
        binding.entryDetailLogbookGraph.refreshAndDraw()
    }

    private fun initGraphView() {
        // Both a long press and a double tap open the settings dialog. This activity is its
        // listener, so onSettingsChanged redraws the graph.
        binding.entryDetailLogbookGraph.setOnLongClickListener {
            GraphDisplaySettingsDialog(this, this).show()
            true
        }

        binding.entryDetailLogbookGraph.setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
            // Returns false so single taps are not consumed.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean = false

            override fun onDoubleTap(e: MotionEvent): Boolean {
                GraphDisplaySettingsDialog(this@EntryDetailActivity, this@EntryDetailActivity).show()
                return true
            }

            override fun onDoubleTapEvent(e: MotionEvent): Boolean = false

        })

        // When scrolling stops, the entry nearest the middle of the daily graph becomes the
        // current entry; if there is none, the current entry is kept.
        binding.entryDetailLogbookGraph.addOnScrollListener(
            GraphScrollListener {
                binding.entryDetailLogbookGraph.getMiddleLogEntryFromDailyGraph()?.let {
                    refreshLogEntry(it)
                }
            }
        )
    }

    private fun initImagePagerView() {
        imagePagerView = binding.activityEntryDetailDetailView.imagePagerView
        // Each tap on the pager toggles the graph. When the graph is shown again, the meal
        // description's visibility follows its text instead of being forced visible.
        imagePagerView.setOnInterceptOnClickListener {
            if (hideGraph) {
                hideGraph = false
                binding.entryDetailGraphContainer.visibility = View.VISIBLE
                checkMealDescriptionVisibility()
            } else {
                hideGraph = true
                binding.entryDetailGraphContainer.visibility = View.GONE
                imagePagerView.mealDescription.visibility = View.GONE
            }
        }
    }

    // The description is shown only when its text is non-empty.
    private fun checkMealDescriptionVisibility() {
        imagePagerView.mealDescription.visibility =
            if (imagePagerView.mealDescription.text.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the graph view's resources once the activity is destroyed.
        binding.entryDetailLogbookGraph.releaseGraph()
    }

    private fun finishWithOkOrCancelled() {
        if (isEdited) {
            // The result intent carries the current entry's id under "EXTRA_LOGENTRY_ID".
            setResult(RESULT_OK, Intent(this, EntryDetailActivity::class.java).apply {
                putExtra("EXTRA_LOGENTRY_ID", logEntry.id)
            })
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    // Callers treat a null result as "entry not found".
    private fun loadLogEntry(logEntryId: String) = dataService.logEntriesDao.queryForId(logEntryId)

    private fun refreshLogEntry(logEntry: LogEntry) {
        // The entry is stored first, so later button clicks and results act on the entry now
        // shown.
        this.logEntry = logEntry
        binding.activityEntryDetailDetailView.setLogEntry(logEntry)
        binding.activityEntryDetailDetailView.requestLayout()

        // Blood glucose entries verified by IBG or BGStar cannot be deleted, so the button is
        // disabled and dimmed to alpha 0.3. Any other entry enables it at full alpha.
        if (logEntry.isBloodGlucoseVerifiedByIBGOrBGStar()) {
            binding.entryDetailDeleteEntryButton.apply {
                isEnabled = false
                alpha = DELETE_DISABLED_ALPHA
            }
        } else {
            binding.entryDetailDeleteEntryButton.apply {
                isEnabled = true
                alpha = 1f
            }
        }
        binding.entryDetailDateText.text =
            FormattingHelper.getInstance().getFullDateTimeString(logEntry)

        // The location row is hidden only when the location text is null; an empty string still
        // shows the row.
        if (logEntry.locationText == null) {
            binding.entryDetailLocationView.visibility = View.GONE
        } else {
            binding.entryDetailLocationView.visibility = View.VISIBLE
            binding.entryDetailLocationText.text = logEntry.locationText
            CommonUtil.setLocationType(baseContext, binding.entryDetailLocationSymbol, logEntry)
        }

        updateGraphBackground(logEntry)
        checkMealDescriptionVisibility()
    }

    private fun removeDeleteLogEntryObservers() {
        deleteLogEntryViewModel.feedbackToUser.removeObservers(this)
    }

    private fun updateGraphBackground(logEntry: LogEntry) {
        // Without meal images, the graph sets its internal parallax view and the date gets a grey
        // background. With images, the parallax view is removed and the date background is
        // cleared.
        if (!logEntry.hasMealImages()) {
            binding.entryDetailLogbookGraph.setInternParallaxView()
            binding.entryDetailDateText.setBackgroundColor(resources.getColor(R.color.ui_grey_85))
        } else {
            binding.entryDetailLogbookGraph.removeParallaxViewIfSet()
            binding.entryDetailDateText.background = null
        }
    }

    // Adapts the graph's scroll listener to a single callback that runs only when the scroll state
    // changes to 0.
    private class GraphScrollListener(private val isIdle: () -> Unit) :
        LogBookParentGraphView.OnScrollListener {
        /**
         * Scroll positions are not needed; only the rest state matters.
         */
        override fun onScroll(viewStartTime: Long, viewEndTime: Long) {}

        override fun onScrollStateChanged(newState: Int) {
            when (newState) {
                // 0: scrolling has come to rest
                0 -> isIdle()
            }
        }
    }

    companion object {
        const val EXTRA_LOG_ENTRY_ID = "EXTRA_LOG_ENTRY_ID"
        /**
         * Returned to the caller when the entry was deleted here or in the edit screen; it is also
         * accepted as a result from the edit screen.
         */
        const val RESULT_DELETED = 10001
        /**
         * 12 hours, which is 43200 seconds when subtracted in onCreate.
         */
        private val HALF_DAY = Duration.ofHours(12)
        private const val DELETE_DISABLED_ALPHA = 0.3f
        const val TAG = "EntryDetailActivity"
    }
}
