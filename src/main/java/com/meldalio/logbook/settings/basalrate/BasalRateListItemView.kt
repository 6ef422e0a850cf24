/*
 * A list row for one basal rate time slot: a time label, optional head text and foot, and a number
 * field whose value feeds a graph. init must be called with a ResourceProvider before setValue,
 * before any typing and before the Next action, because formatting and the number-input
 * coordinator rely on its locale. Typed text reaches onNumberInputChanged through the coordinator,
 * which records validity, updates both current values and notifies the graph listener. The
 * keyboard's Next action reformats the field and then notifies the next-button listener.
 */
package com.meldalio.logbook.settings.basalrate

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.meldalio.logbook.common.editentry.FloatParser
import com.meldalio.logbook.databinding.BasalSettingListItemBinding
import com.meldalio.logbook.views.CompanionEditText
import com.meldalio.logbook.views.ValidityChangedListener
import com.meldalio.numberinput.NumberInputEditTextCoordinator
import com.meldalio.numberinput.NumberInputEditTextCoordinator.OnNumberInputChangedListener
import com.meldalio.numberinput.NumberInputEditTextCoordinatorFactory
import com.meldalio.numberinput.NumberInputValidator
import com.meldalio.resources.tools.ResourceProvider

import java.text.DecimalFormat
import java.text.NumberFormat

class BasalRateListItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
    ) :
    LinearLayout(context, attrs, defStyle), OnNumberInputChangedListener {

    /**
     * The binding is inflated with attachToRoot false and then added in init, so its root becomes
     * a child of this LinearLayout.
     */
    private val binding = BasalSettingListItemBinding.inflate(LayoutInflater.from(context), this, false)
    init {
        addView(binding.root)
    }

    private val companionEditText get() = binding.basalListItemEditText
    private val timeTextView get() = binding.basalListItemTime
    private val head get() = binding.basalListItemHead
    private val foot get() = binding.basalListItemFoot
    /**
     * -1 marks that no value is set yet; setValue only accepts values >= 0, so the first valid
     * setValue always writes the text.
     */
    var currentBasalValueEditText = -1f
        private set
    /**
     * Assigned together with currentBasalValueEditText by setValue and onNumberInputChanged; it
     * starts at 0 rather than -1.
     */
    var currentBasalValueGraph = 0f
        private set
    private lateinit var numberInputEditTextCoordinator: NumberInputEditTextCoordinator
    private var listener: OnGraphUpdateListener? = null
    private var nextButtonListener: OnNextButtonListener? = null
    /**
     * Stays false until the first input change is reported.
     */
    private var valid = false
    private lateinit var resourceProvider: ResourceProvider
    private var validityChangedListener: ValidityChangedListener? = null

    fun init(resourceProvider: ResourceProvider) {
        this.resourceProvider = resourceProvider
        val input = companionEditText.editText
        input.imeOptions = EditorInfo.IME_ACTION_NEXT
        // Returning false leaves the action unconsumed, so the editor's default Next handling
        // still runs after the listener is notified.
        input.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                notifyNextListener()
            }
            false
        }
        val validators = listOf(
            BasalErrorLimitValidator(),
            BasalInputLimitValidator()
        )
        numberInputEditTextCoordinator = NumberInputEditTextCoordinatorFactory().create(
            input,
            resourceProvider.locale,
            com.meldalio.logbook.R.color.mybasalnight,
            com.meldalio.logbook.R.color.mynight,
            com.meldalio.logbook.R.color.myhypodark,
            1f,
            "",
            "",
            validators,
            5,
            3,
            false,
            false,
            false,
            false
        )
        // The field is cleared before this view registers as the coordinator's listener.
        companionEditText.setText("")
        numberInputEditTextCoordinator.onNumberInputChangedListener = this
    }

    val isValid: Boolean
        get() = valid

    fun updateErrorState(valid: Boolean) {
        // The error state is shown when the value is not valid, using the mytwilight colour.
        companionEditText.onValueUpdate(!valid, ContextCompat.getColor(getContext(), com.meldalio.logbook.R.color.mytwilight))
    }

    fun setValue(value: Float, formatted: Boolean = true) {
        // The text is rewritten only for non-negative values that differ from the stored value, or
        // when the shown text is not the one-decimal form of it. For example, with 1.5 stored and
        // "1.50" shown, isFormatted is false, so setValue(1.5) rewrites the field to "1.5".
        if (value >= 0 && (value != currentBasalValueEditText || !isFormatted(companionEditText))) {
            // With formatted false the minimum fraction digits is 0, so 2.0 is shown as "2"
            // instead of "2.0".
            companionEditText.setText(if (formatted) format(value) else format(value, 0))
            currentBasalValueEditText = value
            currentBasalValueGraph = value
        }
    }

    fun setTimeTextView(textString: String?) {
        timeTextView.text = textString
    }

    fun setHead(visibility: Int, equationString: String?) {
        head.text = equationString
        head.visibility = visibility
    }

    fun setFootVisible(visibility: Int) {
        foot.visibility = visibility
    }

    fun setOnGraphUpdateListener(listener: OnGraphUpdateListener) {
        this.listener = listener
    }

    fun setOnNextButtonClickedListener(nextButtonClickedListener: OnNextButtonListener) {
        nextButtonListener = nextButtonClickedListener
    }

    fun setValidityChangedListener(validityChangedListener: ValidityChangedListener) {
        this.validityChangedListener = validityChangedListener
    }

    /**
     * Empty text only marks the row invalid and leaves both values and the graph listener
     * untouched. Non-empty text is parsed and stored, and the graph listener is notified even when
     * the validators reject the value.
     */
    override fun onNumberInputChanged(v: EditText, s: String, valid: Boolean) {
        if (s.isNotEmpty()) {
            val entry = FloatParser.parse(s)
            validityChanged(valid)
            currentBasalValueGraph = entry
            currentBasalValueEditText = entry
            notifyGraphListener()
        } else {
            validityChanged(false)
        }
    }

    private fun validityChanged(valid: Boolean) {
        this.valid = valid
        updateErrorState(this.valid)
        notifyValidityListener(this.valid)
    }

    private fun notifyGraphListener() {
        if (listener != null) {
            listener!!.onUpdate(this)
        }
    }

    private fun notifyNextListener() {
        // Reformats the field to the stored value before moving on, so "2" becomes "2.0"; while
        // the value is still -1, setValue ignores it.
        setValue(currentBasalValueEditText)
        if (nextButtonListener != null) {
            nextButtonListener!!.onNextClicked(this)
        }
    }

    private fun notifyValidityListener(valid: Boolean) {
        if (validityChangedListener != null) {
            validityChangedListener!!.onValidityChanged(valid)
        }
    }

    /**
     * Separators follow the locale from resourceProvider. Only the minimum number of fraction
     * digits is set, so in an English locale 1f gives "1.0" and 0.85f gives "0.85".
     */
    private fun format(value: Float, numberOfDigitsAfterDecimalSeparator: Int = 1): String {
        val format: NumberFormat = DecimalFormat.getNumberInstance(resourceProvider.locale)
        format.minimumFractionDigits = numberOfDigitsAfterDecimalSeparator
        return format.format(value)
    }

    private fun isFormatted(companionEditText: CompanionEditText): Boolean {
        // The comparison always uses the one-decimal form, so after setValue(2f, false) writes
        // "2", the field counts as unformatted, because format gives "2.0".
        return companionEditText.editText.text.toString() == format(currentBasalValueEditText)
    }

    fun interface OnGraphUpdateListener {
        fun onUpdate(item: BasalRateListItemView)
    }

    fun interface OnNextButtonListener {
        fun onNextClicked(item: BasalRateListItemView)
    }

    private class BasalErrorLimitValidator() : NumberInputValidator {

        override val isBlockingInput = false

        /**
         * An empty value passes. Above 20 the value is invalid, but this validator does not block
         * input, so 25 fails here yet still passes the 50 limit.
         */
        override fun isValid(number: String): Boolean {
            return number.isEmpty() || FloatParser.parse(number) <= ERROR_LIMIT
        }
    }

    private class BasalInputLimitValidator() : NumberInputValidator {

        override val isBlockingInput = true

        /**
         * An empty value passes; the upper bound is 50, and this validator is marked as blocking
         * input.
         */
        override fun isValid(number: String): Boolean {
            return number.isEmpty() || FloatParser.parse(number) <= INPUT_LIMIT
        }
    }

    companion object {
        val TAG: String = BasalRateListItemView::class.java.simpleName
        private const val ERROR_LIMIT = 20f
        private const val INPUT_LIMIT = 50f
    }
}
