/*
 * A focusable row that shows one medication pill's name and amount and takes input through a
 * custom medication keyboard instead of the system one. Each text change in the name, unit or
 * amount view re-checks validity, meaning the pill has both a name and an amount. It then tells
 * the delegate and reports 1 or 0 points, together with the previous points, to the points
 * listener. Gaining focus, when therapy medications are stored in the user preferences, enlarges
 * the icon, disables the name field and animates the keyboard in, bound to the current pill.
 * Losing focus reverses these steps. setLogEntryMedication must supply the pill before the row is
 * focused.
 */
package com.meldalio.logbook.features.editentry.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.extension.android.hideKeyboard
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.logentry.core.LogEntryPill
import com.meldalio.logbook.feature.editentry.PointsAnimator
import com.meldalio.logbook.feature.editentry.animatePointsFadeout
import com.meldalio.logbook.features.editentry.EditEntryInjector
import com.meldalio.logbook.features.editentry.R
import com.meldalio.logbook.features.editentry.coordinator.LogBookEditTextCoordinator
import com.meldalio.logbook.features.editentry.customkeyboards.MedicationKeyBoard
import java.text.DecimalFormat
import javax.inject.Inject

class LogbookMedicationItemView
    (context: Context) : FrameLayout(context), View.OnFocusChangeListener, TextWatcher, PointsAnimator {

    interface Delegate {

        fun onValidChanged(logbookMedicationItemView: LogbookMedicationItemView, valid: Boolean)

        fun onFocusChanged(logbookMedicationItemView: LogbookMedicationItemView, hasFocus: Boolean)

        /**
         * Sent from the custom keyboard's next button with the item's current validity.
         */
        fun onNext(logbookMedicationItemView: LogbookMedicationItemView, currentValid: Boolean)
    }

    private var medicationKeyBoard: MedicationKeyBoard? = null
    private var delegate: Delegate? = null
    private var onPointsChangedListener: LogBookEditTextCoordinator.OnPointsChangedListener? = null

    val logEntryMedication: LogEntryPill?
        get() = mLogEntryMedication

    @Inject lateinit var userPreferences: UserPreferences

    // Points last reported, 1 when valid and 0 otherwise; passed as the previous value on the next
    // report.
    private var currentPoints = 0

    init {
        // Inflation must come before the view fields below, because Kotlin runs initializers in
        // declaration order and their findViewById calls would otherwise return null and fail on
        // !!.
        inflate(
            getContext(),
            R.layout.logbook_edittext_medication_container,
            this
        )

        (Injectors.get(
            InjectorArgs(
                this,
                EditEntryInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as EditEntryInjector).inject(this)
    }

    private val medicationTextView: TextView = findViewById<TextView>(R.id.logbook_edittext_input)!!
    private val medicationUnitView: TextView = findViewById<TextView>(R.id.logbook_edittext_unit)!!
    private val medicationAmountView: TextView = findViewById<TextView>(R.id.logbook_edittext_amount)!!
    // Formats amounts with exactly one decimal, e.g. 2 becomes "2.0" and 2.5 stays "2.5".
    private val amountFormat = DecimalFormat("0.0")
    private val itemContainer: ConstraintLayout =
        findViewById<ConstraintLayout>(R.id.logbook_edittext_medication_item_container)!!
    private val icon: View = findViewById<View>(R.id.logbook_edittext_icon)!!
    private var mLogEntryMedication: LogEntryPill? = null

    init {
        // Tapping anywhere on the item focuses it, which drives the keyboard handling in
        // onFocusChange.
        setOnClickListener { requestFocus() }

        onFocusChangeListener = this
        isFocusable = true
        isFocusableInTouchMode = true

        // All three text views share one watcher, so a change to any of them re-evaluates validity
        // and points.
        medicationTextView.addTextChangedListener(this)
        medicationUnitView.addTextChangedListener(this)
        medicationAmountView.addTextChangedListener(this)
    }

    val focusableView: View
        get() = this

    fun setMedicationKeyBoard(medicationKeyBoard: MedicationKeyBoard?) {
        this.medicationKeyBoard = medicationKeyBoard
    }

    fun setDelegate(delegate: Delegate?) {
        this.delegate = delegate
    }

    fun setOnPointsChangedListener(onPointsChangedListener: LogBookEditTextCoordinator.OnPointsChangedListener?) {
        this.onPointsChangedListener = onPointsChangedListener
    }

    fun isValid(): Boolean {
        // Validity is read from the pill object, not from the displayed text.
        return mLogEntryMedication?.name != null && mLogEntryMedication?.amount != null
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // The delegate hears every focus change, even when no therapy medications are stored and
        // the keyboard steps below are skipped.
        delegate?.onFocusChanged(this, hasFocus)
        val medications =
            userPreferences.getValue(UserPreferenceKey.THERAPY_MEDICATIONS) as List<*>?
        if (medications != null && medications.isNotEmpty()) {
            if (hasFocus) {
                icon.animate().scaleX(ANIMATION_SCALE_FOCUSED)
                icon.animate().scaleY(ANIMATION_SCALE_FOCUSED)
                // The system keyboard is hidden and the text view disabled so that only the custom
                // medication keyboard edits the entry.
                view.hideKeyboard()
                medicationTextView.isEnabled = false
                medicationKeyBoard?.let {
                    it.animKeyBoardIn()
                    it.init(
                        mLogEntryMedication!!,
                        medicationTextView, medicationAmountView
                    )
                    it.nextButton.text =
                        resources.getString(com.meldalio.logbook.common.strings.R.string.keyboardToolbarButtonNext)
                    it.nextButton.setOnClickListener { delegate?.onNext(this, isValid()) }
                }
            } else {
                icon.animate().scaleX(ANIMATION_SCALE_NOT_FOCUSED)
                icon.animate().scaleY(ANIMATION_SCALE_NOT_FOCUSED)
                medicationTextView.isEnabled = true
                medicationKeyBoard?.animKeyBoardOut()
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        delegate?.onValidChanged(this, isValid())
        // For example, once name and amount are both set, onPointsChanged receives 1 as the new
        // points and 0 as the previous points, and the next change compares against 1.
        val points = if (isValid()) 1 else 0
        onPointsChangedListener?.onPointsChanged(this, points, currentPoints)
        currentPoints = points
        // Amount and unit take the name's current text colour.
        medicationAmountView.setTextColor(medicationTextView.currentTextColor)
        medicationUnitView.setTextColor(medicationTextView.currentTextColor)
    }

    @SuppressLint("SetTextI18n")
    fun setLogEntryMedication(logEntryMedication: LogEntryPill) {
        // Stored before the texts change, so the validity check triggered by the watcher already
        // sees the new pill.
        mLogEntryMedication = logEntryMedication
        // A null field leaves its text view unchanged, so earlier text stays visible.
        if (logEntryMedication.name != null) {
            medicationTextView.text = logEntryMedication.name
        }
        if (logEntryMedication.amount != null) {
            medicationAmountView.text = amountFormat.format(logEntryMedication.amount)
        }
    }

    override fun animatePoints(points: Int) {
        itemContainer.animatePointsFadeout(
            points
        )
    }

    companion object {
        const val ANIMATION_SCALE_FOCUSED = 1.2f
        const val ANIMATION_SCALE_NOT_FOCUSED = 1.0f
    }
}
