/*
 * A tappable row that shows a medication's name and amount and edits them through a custom
 * MedicationKeyBoard rather than the soft keyboard. Any text change in the name, unit or amount
 * fields re-checks validity, tells the Delegate, and reports a 0-or-1 points value to the listener
 * along with the previous value. On focus, and only when the therapy-medications preference holds
 * entries, the icon grows and the custom keyboard slides in bound to logEntryMedication.
 * logEntryMedication must therefore be set before focus arrives while a keyboard is attached.
 */
package com.meldalio.logbook.editentry.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldalio.android.domain.LogEntryMedication
import com.meldalio.android.objectgraph.CoreInjector
import com.meldalio.logbook.R
import com.meldalio.logbook.common.extension.android.hideKeyboard
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.coordinator.LogBookEditTextCoordinator
import com.meldalio.logbook.editentry.customkeyboards.MedicationKeyBoard
import com.meldalio.logbook.feature.editentry.PointsAnimator
import com.meldalio.logbook.feature.editentry.animatePointsFadeout
import java.text.DecimalFormat

class LogbookMedicationItemView(context: Context) : FrameLayout(context),
    View.OnFocusChangeListener,
    TextWatcher, PointsAnimator {

    companion object {
        const val ANIMATION_SCALE_NOT_FOCUSED = 1f
        const val ANIMATION_SCALE_FOCUSED = 1.2f
    }

    /**
     * Always one decimal place, e.g. 3 shows as "3.0".
     */
    private val amountFormat = DecimalFormat("0.0")
    private val medicationTextView: TextView
    private val medicationUnitView: TextView
    private val medicationAmountView: TextView
    private val itemContainer: ConstraintLayout
    private val icon: View
    var medicationKeyBoard: MedicationKeyBoard? = null
    var delegate: Delegate? = null
    var onPointsChangedListener: LogBookEditTextCoordinator.OnPointsChangedListener? = null
    /**
     * Last points value reported; starting at 0 means the first valid change reports (1, 0).
     */
    private var currentPoints: Int = 0

    init {
        inflate(context, R.layout.logbook_edittext_medication_container, this)
        medicationTextView = findViewById(R.id.logbook_edittext_input)
        medicationUnitView = findViewById(R.id.logbook_edittext_unit)
        medicationAmountView = findViewById(R.id.logbook_edittext_amount)
        itemContainer = findViewById(R.id.logbook_edittext_medication_item_container)
        icon = findViewById(R.id.logbook_edittext_icon)
        setOnClickListener {
            requestFocus()
        }
        onFocusChangeListener = this
        // Focusable in touch mode so the click's requestFocus really takes focus and fires
        // onFocusChange.
        isFocusable = true
        isFocusableInTouchMode = true
        // All three fields share this one watcher, so an edit in any of them triggers the same
        // re-check.
        medicationTextView.addTextChangedListener(this)
        medicationUnitView.addTextChangedListener(this)
        medicationAmountView.addTextChangedListener(this)
    }

    var logEntryMedication: LogEntryMedication? = null
        set(value) {
            field = value
            // A null name or amount leaves the old text in place; the unit field is never set
            // here.
            value?.name?.let {
                medicationTextView.text = it
            }
            value?.amount?.let {
                medicationAmountView.text = amountFormat.format(it)
            }
        }

    val focusableView: View
        get() = this

    /**
     * Reads the entry object, not the visible text, so typed text alone does not change validity.
     */
    fun isValid(): Boolean = logEntryMedication?.name != null && logEntryMedication?.amount != null

    override fun afterTextChanged(s: Editable) {
        delegate?.onValidChanged(this, isValid())
        // E.g. going from invalid to valid sends (1, 0); a further edit while still valid sends
        // (1, 1).
        val latestPoints = if (isValid()) 1 else 0
        onPointsChangedListener?.onPointsChanged(this, latestPoints, currentPoints)
        currentPoints = latestPoints
        // Amount and unit take the name field's current color, so they follow it.
        medicationAmountView.setTextColor(medicationTextView.currentTextColor)
        medicationUnitView.setTextColor(medicationTextView.currentTextColor)
    }

    override fun animatePoints(points: Int) {
        animatePointsFadeout(itemContainer, points)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        delegate?.onFocusChanged(this, hasFocus)

        // With the preference missing or empty, only the delegate hears about focus; no icon
        // animation or keyboard.
        val medications: List<*>? = CoreInjector.getApiCoreComponent()
            .userPreferences
            .getValue(UserPreferenceKey.THERAPY_MEDICATIONS) as List<*>?

        if (medications.isNullOrEmpty()) return

        if (hasFocus) {
            icon.animate().scaleX(ANIMATION_SCALE_FOCUSED)
            icon.animate().scaleY(ANIMATION_SCALE_FOCUSED)
            // The soft keyboard is hidden and the name field disabled, so only the custom keyboard
            // edits the entry.
            view.hideKeyboard()
            medicationTextView.isEnabled = false
            medicationKeyBoard?.let { keyboard ->
                keyboard.animKeyBoardIn()
                // Throws if logEntryMedication is still null at this point.
                keyboard.init(logEntryMedication!!, medicationTextView, medicationAmountView)
                keyboard.nextButton.setText(resources.getString(R.string.keyboardToolbarButtonNext))
                // Re-set on every focus gain, replacing the previous row's handler on a shared
                // keyboard.
                keyboard.nextButton.setOnClickListener {
                    delegate?.onNext(this, isValid())
                }
            }
        } else {
            // Reverses the focus-gain steps: icon back to normal size, name field re-enabled,
            // keyboard slid out.
            icon.animate().scaleX(ANIMATION_SCALE_NOT_FOCUSED)
            icon.animate().scaleY(ANIMATION_SCALE_NOT_FOCUSED)
            medicationTextView.isEnabled = true
            medicationKeyBoard?.animKeyBoardOut()
        }
    }

    // Callbacks for focus changes, validity changes and the keyboard's next button
    interface Delegate {
        fun onNext(logbookMedicationItemView: LogbookMedicationItemView, currentValid: Boolean)

        fun onValidChanged(
            logbookMedicationItemView: LogbookMedicationItemView,
            valid: Boolean
        )

        fun onFocusChanged(
            logbookMedicationItemView: LogbookMedicationItemView,
            hasFocus: Boolean
        )
    }
}
