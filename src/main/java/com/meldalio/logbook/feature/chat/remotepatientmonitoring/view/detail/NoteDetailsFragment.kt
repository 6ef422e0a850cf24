/*
 * Shows one note and its comments in a list above a message entry field, and turns screen events
 * into actions on the injected view model. The note id comes from the arguments in setArguments,
 * and onCreate injects dependencies before starting the four bind steps through
 * launchWhenViewStartedCancelWhenViewStopped. onViewCreated creates the adapter that state updates
 * fill, onResume fetches the note, and onStop saves the typed text as a draft. Scrolling, layout
 * changes and visibility checks share the cached visible positions and the adapter's current list
 * to dispatch mark-as-read actions for unread comments.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.layoutChanges
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.flowbinding.widget.textChanges
import com.meldalio.logbook.common.extension.android.hideKeyboard
import com.meldalio.logbook.common.extension.android.showKeyboardAndRequestFocus
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.R
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.RemotePatientMonitoringInjector
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.databinding.FragmentNoteDetailsBinding
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.extensions.RPMDateTimeFormatProvider
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.ReadStatus
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.tracking.Track
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail.NoteDetailsViewModel.Action.FetchNoteAndComments
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail.NoteDetailsViewModel.Action.MarkCommentAsRead
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail.NoteDetailsViewModel.Action.MarkNoteAndCommentsAsRead
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail.NoteDetailsViewModel.Action.SaveComment
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail.NoteDetailsViewModel.Action.SaveDraft
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail.NoteDetailsViewModel.ExternalEffect
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail.NoteDetailsViewModel.State
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.snackbar.longSnackbar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlin.math.min
import com.meldalio.logbook.common.strings.R as CommonStringsR
import com.meldalio.resources.styles.R as StylesR

class NoteDetailsFragment : Fragment(R.layout.fragment_note_details) {

    private val binding: FragmentNoteDetailsBinding by viewBinding(FragmentNoteDetailsBinding::bind)

    @Inject
    internal lateinit var dateTimeFormatProvider: RPMDateTimeFormatProvider

    @Inject
    internal lateinit var viewModel: RetainedViewModel<NoteDetailsViewModel>

    /**
     * Stays 0 until setArguments runs; newInstance sets it through the arguments bundle.
     */
    private var noteId: Long = 0
    /**
     * Positions of the first and last completely visible items, written in onScrolled and read in
     * onScrollStateChanged; the layout manager gives a negative value when no item is completely
     * visible.
     */
    private var adapterCurrentItemStart: Int = 0
    private var adapterCurrentItemEnd: Int = 0
    /**
     * Created in onViewCreated and cleared in onDestroy, so every use goes through a safe call and
     * does nothing while it is null.
     */
    private var noteDetailsAdapter: NoteDetailsAdapter? = null
    /**
     * Kept so that a repeated bindViews removes the previous listener before adding a new one,
     * instead of stacking duplicates.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Written only after a posted scroll to the last item has run.
     */
    var scrolledToBottom: Boolean = false

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // Throws only when the bundle itself is null; a bundle without the key yields 0 from
        // getLong.
        noteId = args?.getLong(NOTE_ID_EXTRA) ?: throw IllegalStateException("Missing note id")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to finish before the launch block below, because every bind step reads
        // viewModel.
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    RemotePatientMonitoringInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as RemotePatientMonitoringInjector
            ).inject(this)
        // The bind steps run in this order each time the block is launched, so listeners set
        // inside them are replaced rather than added.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViews()
            bindState()
            bindActions()
            bindExternalEffects()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        noteDetailsAdapter = null
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is hidden and the note re-fetched on every resume, so returning to the
        // screen reloads its content.
        binding.root.hideKeyboard()
        viewModel.dispatch(FetchNoteAndComments(noteId))
    }

    override fun onStop() {
        super.onStop()
        // The current field text is sent even when it is empty, so the view model receives the
        // latest field content.
        viewModel.dispatch(
            SaveDraft(
                binding.layoutMessageEntry.editTextMessageEntry.text.toString(),
                noteId,
            ),
        )
    }

    private fun CoroutineScope.bindViews() {
        binding.layoutMessageEntry.imageButtonSendMessage
            .throttledClicks()
            .onEach {
                // The text is read before the field is cleared; clearing it emits an empty text
                // change, which disables the send button in bindActions.
                val comment = binding.layoutMessageEntry.editTextMessageEntry.text.toString()
                binding.layoutMessageEntry.editTextMessageEntry.setText("")
                viewModel.dispatch(SaveComment(comment, noteId))
                Track.rpmCommentSentByPatient()
            }
            .launchIn(this)

        binding.noteDetailsRecyclerView
            .layoutChanges()
            .onEach {
                findUnreadMessages()
                // The list's bottom edge moved up, for example from 1800 to 1100 pixels when the
                // keyboard opens, so the view scrolls to the last item to keep it visible.
                if (it.bottom < it.oldBottom) {
                    noteDetailsScrollToBottom()
                }
            }
            .launchIn(this)

        binding.layoutMessageEntry.run {
            imageButtonSendMessage.isEnabled = false
            editTextMessageEntry.clearFocus()
            editTextMessageEntry.setOnClickListener {
                editTextMessageEntry.requestFocus()
            }

            // A view holds only one scroll-change listener, so each bind replaces the previous
            // one.
            binding.noteDetailsRecyclerView.setOnScrollChangeListener {
                    _, _, _, _, _ ->
                // The list can no longer scroll down, so its end has been reached
                if (!binding.noteDetailsRecyclerView.canScrollVertically(View.FOCUS_DOWN)) {
                    viewModel.dispatch(MarkNoteAndCommentsAsRead(noteId))
                }
            }

            scrollListener?.let { binding.noteDetailsRecyclerView.removeOnScrollListener(it) }
            binding.noteDetailsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    // Both values are 0-based adapter positions and can be negative while no item
                    // is fully shown.
                    adapterCurrentItemStart = layoutManager.findFirstCompletelyVisibleItemPosition()
                    adapterCurrentItemEnd = layoutManager.findLastCompletelyVisibleItemPosition()
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Uses the positions cached by the last onScrolled call and runs on every
                    // scroll state change, including the change back to idle.
                    markVisibleCommentsAsRead(adapterCurrentItemStart, adapterCurrentItemEnd)
                }
            }.also { scrollListener = it })
        }
        // Disabled again after setup; the text-change and focus listeners in bindActions turn it
        // back on once the field holds non-blank text.
        binding.layoutMessageEntry.imageButtonSendMessage.isEnabled = false
        optimizeRecyclerView()
    }

    private fun findUnreadMessages() {
        // Does nothing when the list has no LinearLayoutManager.
        val layoutManager = binding.noteDetailsRecyclerView.layoutManager as? LinearLayoutManager ?: return
        markVisibleCommentsAsRead(
            layoutManager.findFirstCompletelyVisibleItemPosition(),
            layoutManager.findLastCompletelyVisibleItemPosition(),
        )
    }

    private fun calculateCommentTextMaxLines() {
        binding.apply {
            // One text line's height is the distance from the font's top metric to its bottom
            // metric.
            val textLineHeight =
                layoutMessageEntry.editTextMessageEntry.getPaint().fontMetrics.bottom -
                    layoutMessageEntry.editTextMessageEntry.getPaint().fontMetrics.top
            // The root height is divided by the line height and truncated, then capped at
            // MAX_LINE_LENGTH: a 2000-pixel root with 50-pixel lines gives 40, capped to 5, while
            // 200 pixels gives 4.
            val calculatedLines = (root.height / textLineHeight).toInt()
            val finalLines = min(MAX_LINE_LENGTH, calculatedLines)
            layoutMessageEntry.editTextMessageEntry.maxLines = finalLines
        }
    }

    private fun CoroutineScope.bindState() {
        // Every state emission redraws the list, title and entry panel.
        viewModel
            .state
            .onEach {
                handleScreenState(it)
            }
            .launchIn(this)

        // Restores a saved draft into the message field
        viewModel
            .state
            .mapNotNull { it.savedDraft }
            .distinctUntilChanged()
            .onEach { draft ->
                with(binding.layoutMessageEntry) {
                    // Posting defers the text update to the field's message queue;
                    // distinctUntilChanged above keeps the same draft from being written again on
                    // later state emissions.
                    editTextMessageEntry.post {
                        editTextMessageEntry.setText(draft)
                        // The cursor is placed after the last character of the restored draft.
                        editTextMessageEntry.setSelection(draft.length)
                        editTextMessageEntry.setTextAppearance(StylesR.style.Spring_View_TextInputEditText)
                    }
                }
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindActions() {
        // Send stays enabled only while the text holds a non-whitespace character.
        binding.layoutMessageEntry.editTextMessageEntry.textChanges()
            .onEach { message ->
                binding.layoutMessageEntry.imageButtonSendMessage.isEnabled = message.isNotBlank()
            }
            .launchIn(this)

        // Gaining focus re-checks the text, since the button may have been disabled during setup
        // while the field already held a draft.
        binding.layoutMessageEntry.editTextMessageEntry.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.layoutMessageEntry.imageButtonSendMessage.isEnabled =
                    !binding.layoutMessageEntry.editTextMessageEntry.text.toString().isBlank()
            }
        }
    }

    private fun CoroutineScope.bindExternalEffects() {
        viewModel
            .externalEffects
            .onEach { state ->
                when (state) {
                    // Only the offline warning is handled, and it shows a long snackbar.
                    ExternalEffect.ShowOfflineWarning -> showConnectivityProblemSnackbar()
                }
            }
            .launchIn(this)
    }

    private fun showConnectivityProblemSnackbar() {
        binding.root.longSnackbar(CommonStringsR.string.connectionErrorWarning)
    }

    private fun handleScreenState(screenState: State) {
        binding.noteDetailsRecyclerView.isVisible = screenState.list.isNotEmpty()
        // The entry panel is hidden when the list has exactly one item and no draft text, and then
        // the field also loses focus.
        val hideMessageEntry = screenState.list.size == 1 && screenState.savedDraft.isNullOrEmpty()
        binding.layoutMessageEntry.pnlMessageEntry.isVisible = !hideMessageEntry
        // The adapter gets the new list before the title and visibility updates that follow.
        noteDetailsAdapter?.submitList(screenState.list)
        setScreenTitle(screenState.title)
        if (hideMessageEntry) {
            binding.layoutMessageEntry.editTextMessageEntry.clearFocus()
        }
        binding.noteDetailsRecyclerView.isVisible = screenState.list.isNotEmpty()

        // Passes the state's flag so the adapter can redraw its rows to match whether the comment
        // field is shown.
        noteDetailsAdapter?.refresh(screenState.isCommentEditFieldVisible)
    }

    private fun setScreenTitle(title: String) {
        // An empty title falls back to a fixed string resource.
        val screenTitle = title.ifEmpty {
            getString(CommonStringsR.string.push_notifications_channel_title_health_care_professional)
        }
        (requireActivity() as? NoteDetailsActivity)?.run {
            updateToolbarTitle(screenTitle)
        }
    }

    fun optimizeRecyclerView() {
        // Keeps up to RECYCLER_VIEW_FIXED_SIZE off-screen item views before they are recycled.
        binding.noteDetailsRecyclerView.setItemViewCacheSize(RECYCLER_VIEW_FIXED_SIZE)
        binding.noteDetailsRecyclerView.setHasFixedSize(true)
    }

    fun markCommentAsRead(commentId: Long) {
        viewModel.dispatch(MarkCommentAsRead(commentId))
    }

    /**
     * Dispatches only for a UIComment whose status is Unread; notes and comments already read are
     * ignored.
     */
    fun reduceCommentMarkAsReadAttempt(uiNoteMessage: UINoteMessage) {
        when (uiNoteMessage) {
            is UIComment -> {
                when (uiNoteMessage.readStatus) {
                    ReadStatus.Unread -> {
                        markCommentAsRead(uiNoteMessage.id)
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * A negative position means no item is fully visible, so the first unread entry of the
     * flattened list is marked instead; otherwise one position is checked, or the inclusive range,
     * e.g. start 2 and end 5 gives subList(2, 6) with four items.
     */
    fun markVisibleCommentsAsRead(start: Int, end: Int) {
        noteDetailsAdapter?.run {
            if (start <= -1 || end <= -1) {
                val filteredList = currentList.filterAndFlatToUINoteDetails()
                filteredList.find { it.readStatus == ReadStatus.Unread }?.let { uiNoteDetails ->
                    markCommentAsRead(uiNoteDetails.id)
                }
            } else if (start == end) {
                reduceCommentMarkAsReadAttempt(currentList[start])
            } else {
                currentList
                    .subList(start, end + 1)
                    .forEach { uiNoteMessage ->
                        reduceCommentMarkAsReadAttempt(uiNoteMessage)
                    }
            }
        }
    }

    /**
     * Does nothing without a view or an adapter; the scroll is posted so it runs after the pending
     * layout, and it targets the adapter's item count minus one at that moment.
     */
    private fun noteDetailsScrollToBottom() {
        view?.run {
            binding.noteDetailsRecyclerView.adapter?.run {
                binding.noteDetailsRecyclerView.post {
                    binding.noteDetailsRecyclerView.scrollToPosition(itemCount - 1)
                    scrolledToBottom = true
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's own bottom margin is read once, so each inset callback sets it to that base
        // plus the inset instead of adding the inset again and again.
        val bottomMargin = binding.layoutMessageEntry.inputTextLayout.layoutParams
            .run {
                when (this) {
                    is ViewGroup.MarginLayoutParams -> this.bottomMargin
                    else -> 0
                }
            }
        // Only the bottom inset is applied, keeping the entry field above the system bars or
        // keyboard.
        binding.root.setOnApplyVerticalInsets { _, bottomInset, _ ->
            binding.layoutMessageEntry.inputTextLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(
                    leftMargin,
                    topMargin,
                    rightMargin,
                    bottomMargin + bottomInset,
                )
            }
        }
        @Suppress("NoTrailingSpaces")
        noteDetailsAdapter = NoteDetailsAdapter({
            binding.layoutMessageEntry.pnlMessageEntry.isVisible = true
            binding.layoutMessageEntry.editTextMessageEntry.showKeyboardAndRequestFocus()
        }, { currentList ->
            if (currentList.isNotEmpty()) {
                // The unread search runs on the flattened note details, but the scroll position
                // comes from the index of that entry in the adapter's current list.
                val firstUnread =
                    currentList.filterAndFlatToUINoteDetails().find { oNote -> oNote.readStatus == ReadStatus.Unread }
                if (firstUnread != null) {
                    binding.noteDetailsRecyclerView.scrollToPosition(currentList.indexOf(firstUnread))
                } else {
                    noteDetailsScrollToBottom()
                }
            }
        }, dateTimeFormatProvider)
        (binding.noteDetailsRecyclerView.itemAnimator as SimpleItemAnimator)
            .supportsChangeAnimations = false

        // The adapter is attached only after the item animator is configured.
        binding.noteDetailsRecyclerView.adapter = noteDetailsAdapter
        binding.layoutMessageEntry.editTextMessageEntry.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Every edit recomputes the field's maximum line count from the current root
                    // height.
                    calculateCommentTextMaxLines()
                }
            },
        )
    }

    companion object {
        /**
         * Bundle key shared by newInstance and setArguments.
         */
        const val NOTE_ID_EXTRA = "app_note_id_extra"
        /**
         * Upper limit on the message field's visible lines.
         */
        const val MAX_LINE_LENGTH = 5
        private const val RECYCLER_VIEW_FIXED_SIZE = 200

        @JvmStatic
        fun newInstance(noteId: Long) = NoteDetailsFragment().apply {
            arguments = Bundle().apply {
                putLong(NOTE_ID_EXTRA, noteId)
            }
        }
    }
}
