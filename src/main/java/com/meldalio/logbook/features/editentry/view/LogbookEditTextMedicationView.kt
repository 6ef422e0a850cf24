/*
 * Builds the medication section of a log-entry editor: a list of medication rows, each bound to
 * one pill of an EditableEntry, plus one custom keyboard that all rows share and that is attached
 * to a root layout. setEditableEntryAndKeyBoard must run before anything else, because it creates
 * the keyboard and the first rows, and other methods index into those rows. Every row reports back
 * through a single delegate object. Gaining or losing focus recolours the section, scrolls the row
 * above the keyboard and drops rows that are invalid. "Next" moves focus to the following row or
 * appends an empty row. Validity changes keep a private pill list in step, and that list is
 * written back to editableEntry.pills whenever it changes.
 */
package com.meldalio.logbook.features.editentry.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.meldalio.android.domain.LogEntryMedication
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.logentry.core.LogEntryPill
import com.meldalio.logbook.common.logentry.core.dawn.EditableEntry
import com.meldalio.logbook.features.editentry.R
import com.meldalio.logbook.features.editentry.ScrollEditTextCoordinator
import com.meldalio.logbook.features.editentry.ValidityChangedListener
import com.meldalio.logbook.features.editentry.coordinator.LogBookEditTextCoordinator
import com.meldalio.logbook.features.editentry.customkeyboards.MedicationKeyBoard
import com.meldalio.logbook.features.editentry.customkeyboards.calculateBaseCustomKeyBoardHeightInPixels
import javax.inject.Inject
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.resources.colors.R as ColorsR

class LogbookEditTextMedicationView(context: Context) : LogBookDragDropView(context) {

    @Inject
    lateinit var userPreferences: UserPreferences
    private lateinit var editTextDescription: TextView

    lateinit var medicationContainer: LinearLayout

    /**
     * Rows in the same order as the children of medicationContainer; index 0 is the target when
     * focus is sent to the section.
     */
    val medicationItemView: MutableList<LogbookMedicationItemView> = mutableListOf()

    private lateinit var medicationKeyBoard: MedicationKeyBoard
    /**
     * Called in place of the normal focus handling when the THERAPY_MEDICATIONS preference is null
     * or empty.
     */
    var requestMedicationsListener: OnRequestMedications? = null
    internal var scrollEditTextCoordinator: ScrollEditTextCoordinator? = null
    var validityChangedListener: ValidityChangedListener? = null
    var onPointsChangedListener: LogBookEditTextCoordinator.OnPointsChangedListener? = null

    override fun onFocusChange(view: View, hasFocus: Boolean) {
    }

    override fun setNextFocusView(view: View?, dummyFocusView: View?) {
        nextFocus = view
        defaultFocus = dummyFocusView
    }
    /**
     * Pills whose rows are currently valid. It starts as a copy of the entry's pills, and every
     * add or remove is followed by assigning it back to editableEntry.pills.
     */
    private var editablePills: MutableList<LogEntryPill> = mutableListOf()

    var nextFocus: View? = null
    var defaultFocus: View? = null


    var editableEntry: EditableEntry? = null

    override fun getContainerLayoutId(): Int {
        return R.layout.logbook_edittext_medication_layout
    }

    override fun onViewCreated() {
        medicationContainer = findViewById<LinearLayout>(R.id.logbook_edittext_medication_container)!!
        editTextDescription = findViewById<TextView>(R.id.logbook_edittext_description)!!
        editTextDescription.text = context.getString(StringsR.string.entriesItemNameMedication)
        editTextDescription.setOnClickListener {
            requestFirstItemFocus()
        }
        setBackgroundColor(context.getColor(ColorsR.color.mygray_90))
    }

    private fun createParams(): LinearLayout.LayoutParams =
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

    /**
     * Requires medicationKeyBoard to be set, so it works only after setEditableEntryAndKeyBoard
     * has created the keyboard.
     */
    internal fun addMedicationItemView(logEntryMedication: LogEntryPill): LogbookMedicationItemView {
        val logbookMedicationItemView = LogbookMedicationItemView(context)
        medicationContainer.addView(logbookMedicationItemView, createParams())
        logbookMedicationItemView.setLogEntryMedication(logEntryMedication)
        logbookMedicationItemView.setMedicationKeyBoard(medicationKeyBoard)
        medicationItemView.add(logbookMedicationItemView)
        logbookMedicationItemView.setDelegate(delegate)
        logbookMedicationItemView.setOnPointsChangedListener(onPointsChangedListener)
        return logbookMedicationItemView
    }


    /**
     * Throws if there are no rows; once set up, the list never drops below one row, because
     * removal on focus loss needs more than one.
     */
    override fun getFocusableView(): View = medicationItemView[0].focusableView

    override fun setFocusChangedListenerToCorrespondedView(onFocusChangeListener: OnFocusChangeListener) {

    }

    val nextFocusView: View?
        get() = nextFocus

    /**
     * Dims the label and rows to 0.3 opacity when alphaOut is true and restores full opacity
     * otherwise.
     */
    override fun setContainerItemsAlpha(alphaOut: Boolean) {
        val alpha = if (alphaOut) ALPHA_03 else 1f
        editTextDescription.alpha = alpha
        medicationContainer.alpha = alpha
    }

    interface  OnRequestMedications {
        fun onRequestMedications()
    }

    private fun requestFirstItemFocus() {
        medicationItemView[0].focusableView.requestFocus()
    }

    private val delegate: LogbookMedicationItemView.Delegate = object : LogbookMedicationItemView.Delegate {
        override fun onFocusChanged(logbookMedicationItemView: LogbookMedicationItemView, hasFocus: Boolean) {
            // Early return: with no therapy medications saved, focus listeners are not told and
            // the background is left unchanged; only the request listener fires.
            if (hasFocus) {
                val therapyMedications = userPreferences.getValue(UserPreferenceKey.THERAPY_MEDICATIONS) as List<*>?
                if (therapyMedications == null || therapyMedications.isEmpty()) {
                    requestMedicationsListener?.onRequestMedications()
                    return
                }
            }
            for (listener in onFocusChangeListenerList) {
                listener.onFocusChange(logbookMedicationItemView, hasFocus)
            }

            if (hasFocus) {
                setBackgroundColor(context.getColor(ColorsR.color.mywhite))
                // Posted so the scroll runs after the current focus event has been handled.
                logbookMedicationItemView.post { scrollToShowKeyBoard(logbookMedicationItemView) }
            } else {
                setBackgroundColor(context.getColor(ColorsR.color.mygray_90))
                // An invalid row that loses focus is removed unless it is the only row, and its
                // pill always leaves editablePills. For example, with rows [A, B] and B empty, B
                // is removed; if B were the only row, it would stay as a blank row.
                if (!logbookMedicationItemView.isValid()) {
                    if (medicationItemView.size > 1) {
                        medicationContainer.removeView(logbookMedicationItemView)
                        medicationItemView.remove(logbookMedicationItemView)
                    }
                    val editableEntry = editableEntry
                    if (editableEntry != null) {
                        editablePills.remove(logbookMedicationItemView.logEntryMedication)
                        editableEntry.pills = editablePills
                    }
                }
            }

        }

        private fun scrollToShowKeyBoard(logbookMedicationItemView: LogbookMedicationItemView) {
            val scrollEditTextCoordinator = scrollEditTextCoordinator
            scrollEditTextCoordinator?.scrollIfNeededToShowKeyBoard(logbookMedicationItemView)
        }

        // Example with 3 rows: from index 1, focus goes to index 2. From index 2, the check 3 > 3
        // is false, so an empty row is appended and focused. An invalid row instead hands focus
        // out of the section, to nextFocus or else to defaultFocus.
        override fun onNext(logbookMedicationItemView: LogbookMedicationItemView, currentValid: Boolean) {
            if (currentValid) {
                val indexOfMedicationItemView = medicationItemView.indexOf(logbookMedicationItemView)
                if (medicationItemView.size > indexOfMedicationItemView + 1) {
                    val nextView = medicationItemView[indexOfMedicationItemView + 1]
                    nextView.focusableView.requestFocus()
                } else {
                    val logEntryMedication = LogEntryMedication()
                    val emptyView = addMedicationItemView(logEntryMedication)
                    emptyView.focusableView.requestFocus()
                }
            } else {
                val nextFocusView = nextFocusView
                if (nextFocusView != null) {
                    nextFocusView.requestFocus()
                } else {
                    defaultFocus?.requestFocus()
                }
            }
        }

        // Returns without notifying validityChangedListener if there is no entry or the row has no
        // medication.
        override fun onValidChanged(logbookMedicationItemView: LogbookMedicationItemView, valid: Boolean) {
            val editableEntry = editableEntry
            if (editableEntry == null) return
            val logEntryMedication = logbookMedicationItemView.logEntryMedication ?: return
            if (valid) {
                // The contains check stops a pill from being added twice when valid is reported
                // repeatedly.
                if (!editablePills.contains(logEntryMedication)) {
                    editablePills.add(logEntryMedication)
                }
            } else {
                editablePills.remove(logEntryMedication)
            }
            editableEntry.pills = editablePills
            val validityChangedListener = validityChangedListener
            validityChangedListener?.onValidityChanged(valid)
        }
    }

    /**
     * Fills userPreferences, which the delegate reads on every focus gain.
     */
    init {
        inject()
    }

    fun setEditableEntryAndKeyBoard(editableEntry: EditableEntry, rootLayout: FrameLayout) {
        this.editableEntry = editableEntry
        // Edits go through this copy, and the copy is assigned back to the entry at the end.
        editablePills = editableEntry.pills.toMutableList()

        // The keyboard must exist before any row is added, because addMedicationItemView hands it
        // to each row.
        medicationKeyBoard = MedicationKeyBoard(context)
        // Deferred with post, so rootLayout's height, from which the keyboard's size and offset
        // are computed, is read after the current UI work.
        rootLayout.post {
            addMedicationKeyBoardToRootLayout(rootLayout)
        }

        // An entry with no pills still gets one blank row, so the section always has a row to
        // focus.
        if (editablePills.isEmpty()) {
            val medication = LogEntryMedication()
            addMedicationItemView(medication)
        } else {
            for (pill in editablePills) {
                addMedicationItemView(pill)
            }
        }
        editableEntry.pills = editablePills
    }

    private fun addMedicationKeyBoardToRootLayout(rootLayout: FrameLayout) {
        // Height in pixels derived from rootLayout; the keyboard spans the full width and is
        // pinned to the bottom.
        val keyBoardHeight = calculateBaseCustomKeyBoardHeightInPixels(rootLayout)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, keyBoardHeight, Gravity.BOTTOM
        )
        rootLayout.addView(medicationKeyBoard, params)
        // Shift the bottom-aligned keyboard down by half the root layout height
        medicationKeyBoard.translationY = rootLayout.height / 2f
    }

    companion object {
        private const val ALPHA_03 = .3f
    }
}
