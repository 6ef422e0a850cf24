package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.annotation.ColorInt
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout
import com.meldalio.architecture.android.launchWhenAttachedCancelWhenDetached
import com.meldalio.flowbinding.view.layoutChanges
import com.meldalio.logbook.common.extension.android.showKeyboardAndRequestFocus
import com.meldalio.logbook.feature.intro.databinding.ViewCodeInputBinding
import com.meldalio.resources.styles.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class VerifyCodeInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * One layout per digit, in input order; the list index is the digit position used by the key
     * and text handlers.
     */
    private val singleInputLayouts: MutableList<TextInputLayout> = ArrayList(DIGITS_COUNT)

    private val singleInputEditTexts: List<EditText>
        get() = singleInputLayouts
            .mapNotNull { layout -> layout.editText }

    /**
     * Empty fields add nothing, so with gaps the string is shorter than DIGITS_COUNT and later
     * digits shift left.
     */
    private val verificationCode: String
        get() = singleInputEditTexts.joinToString("") { it.text.toString() }

    fun interface VerifyCodeChangedListener {
        fun onVerifyCodeChanged(code: String)
    }

    var verifyCodeChangedListener: VerifyCodeChangedListener? = null

    private val flowHelperView: Flow

    init {
        // When dynamically initializing the views and then removing/hiding the view which was focused,
        //  the previously focused view will be focused and the soft keyboard will look for the
        //  view serving the EditText API.
        //  This will initialize all views first before showing it and thus will avoid this problem.
        visibility = View.INVISIBLE

        flowHelperView = createFlowHelperView()
        addView(flowHelperView)

        // Inflate and initialize EditText views
        for (i in 0 until DIGITS_COUNT) {
            val binding = ViewCodeInputBinding.inflate(LayoutInflater.from(context), this, false)
            binding.root.id = View.generateViewId()
            // Tags run from "VerifyCodeInputView.EditText.0" to "...5", so each field can be found
            // by position.
            binding.msvcTextInputEditText.tag = "${TAG_INPUT_FIELD}$i"
            binding.msvcTextInputEditText.apply {
                // Fields start disabled, and only one field is enabled at a time, so digits are
                // entered in order.
                isEnabled = false
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        // not needed
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        handleTextChange(i, count)
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // not needed
                    }
                })
                setOnKeyListener { _, keyCode, event -> handleKeyEvent(i, keyCode, event) }
            }
            singleInputLayouts.add(binding.root)
            addView(binding.root)
            // The view is added to this layout before the Flow references it.
            flowHelperView.addView(binding.root)
        }

        // Make the view visible and focus the first EditText
        if (isInEditMode) {
            // View will be focused with next frame but during layout rendering will use this
            visibility = View.VISIBLE
            singleInputEditTexts[0].let { firstEditText ->
                firstEditText.isEnabled = true
            }
            flowHelperView.requestLayout()

        } else {
            launchWhenAttachedCancelWhenDetached {
                flowHelperView.layoutChanges().distinctUntilChanged()
                    .onEach { change -> handleFlowHelperLayoutChange(change.bottom) }
                    .launchIn(this)

                launch {
                    // Showing and focusing wait REQUEST_FOCUS_DELAY_MS (300 ms) after attach, and
                    // are cancelled on detach.
                    delay(REQUEST_FOCUS_DELAY_MS)
                    visibility = View.VISIBLE
                    singleInputEditTexts[0].let { firstEditText ->
                        firstEditText.isEnabled = true
                        firstEditText.showKeyboardAndRequestFocus()
                    }
                    flowHelperView.requestLayout()
                }
            }
        }
    }

    private fun createFlowHelperView(): Flow =
        Flow(context).also { flow ->
            val layoutParams = LayoutParams(
                LayoutParams.MATCH_CONSTRAINT,
                LayoutParams.MATCH_CONSTRAINT
            ).apply {
                bottomToBottom = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
            }
            flow.layoutParams = layoutParams
            flow.setHorizontalGap(flow.resources.getDimensionPixelSize(R.dimen.margin_xs))
            flow.setVerticalGap(flow.resources.getDimensionPixelSize(R.dimen.margin_xs))
            flow.setHorizontalStyle(Flow.CHAIN_PACKED)
            flow.setWrapMode(Flow.WRAP_CHAIN)
            flow.id = View.generateViewId()
        }

    private fun handleKeyEvent(id: Int, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            val currentEditText = singleInputEditTexts[id]
            // Backspace on an empty field clears and focuses the previous one. On the first field
            // there is no previous field, so only the listener is told.
            if (currentEditText.text.toString().isEmpty()) {
                singleInputEditTexts.getOrNull(id.dec())
                    ?.apply {
                        // Clear previous input field if empty and current is cleared via backspace dispatched via soft keyboard
                        setText("")
                        isEnabled = true
                        requestFocus()
                        currentEditText.isEnabled = false
                    }
                verifyCodeChangedListener?.onVerifyCodeChanged(verificationCode)
            } else if (id == DIGITS_COUNT - 1) {
                // Clear current view due to experienced issue with newly added EditTexts where still hidden EditText retains old character
                currentEditText.setText("")
                verifyCodeChangedListener?.onVerifyCodeChanged(verificationCode)
                return true
            }
        }
        return false
    }

    /**
     * Enabled if any field is; with no fields it reports false.
     */
    override fun isEnabled() = singleInputEditTexts
        .takeIf { it.isNotEmpty() }
        ?.any { it.isEnabled }
        ?: false

    override fun setEnabled(enabled: Boolean) {
        // Nothing happens when the state already matches. Enabling turns on only one field: the
        // first empty one.
        if (isEnabled != enabled) {
            // clear focus on previous input field with key listeners still attached to avoid
            //  transferring this to the newly focused view via soft keyboard
            singleInputEditTexts.forEach { it.isEnabled = false }

            if (enabled) {
                focusFirstEmptyInputEditText()
            }
        }
    }

    private fun handleFlowHelperLayoutChange(flowHelperViewHeight: Int) {
        val firstEditText = singleInputEditTexts.first()
        // A Flow taller than one field means the fields wrapped, so rows are capped at
        // DIGITS_COUNT_HALF (6 / 2 = 3), giving two rows of three.
        if (flowHelperViewHeight > firstEditText.measuredHeight) {
            flowHelperView.setMaxElementsWrap(DIGITS_COUNT_HALF)
        } else {
            // -1 removes the limit of elements per row
            flowHelperView.setMaxElementsWrap(-1)
        }
    }


    /**
     * Gets called from the TextWatcher of the input EditText fields when their text changes.
     * When a digit was entered, the next field gets enabled and focused and the listener
     * gets notified the full input string.
     */
    private fun handleTextChange(id: Int, countAfterChange: Int) {
        // Only exactly one inserted character advances. Deletions (count 0) and multi-character
        // inserts leave focus where it is. On the last field there is no next field, so it stays
        // enabled.
        if (countAfterChange == 1) {
            val currentEditText = singleInputEditTexts[id]
            singleInputEditTexts.getOrNull(id.inc())
                ?.apply {
                    isEnabled = true
                    requestFocus()
                    currentEditText.isEnabled = false
                }
            verifyCodeChangedListener?.onVerifyCodeChanged(verificationCode)
        }
    }

    /**
     * If every field is filled, the last field is enabled.
     */
    private fun focusFirstEmptyInputEditText() {
        (singleInputEditTexts
            .find { it.text == null || it.text.isEmpty() }
            ?: singleInputEditTexts.last())
            .isEnabled = true
    }

    companion object {
        internal const val DIGITS_COUNT = 6
        private const val DIGITS_COUNT_HALF = DIGITS_COUNT / 2
        internal const val TAG_INPUT_FIELD = "VerifyCodeInputView.EditText."
        internal const val REQUEST_FOCUS_DELAY_MS: Long = 300
    }

    /**
     * Enables the first field and gives it focus and the keyboard, as when the view is first shown.
     */
    fun focusFirstInputEditText() {
        singleInputEditTexts[0].let { firstEditText ->
            firstEditText.isEnabled = true
            firstEditText.showKeyboardAndRequestFocus()
        }
    }

    fun setCode(code: String) {
        // Setting the same code again is skipped so the watchers don't fire and move focus again.
        // Each setText of one character arrives as a one-character change and advances to the next
        // field. The code must be at most DIGITS_COUNT long, because a longer index has no field
        // and throws.
        if (code != verificationCode) {
            code.forEachIndexed { index, digit -> singleInputEditTexts[index].setText(digit.toString()) }
        }
    }

    fun setCodeInputColor(
        @ColorInt textColor: Int,
        @ColorInt boxStrokeColor: Int? = null
    ) {
        singleInputLayouts.forEach {
            it.editText?.setTextColor(textColor)
            // Without a stroke colour, the box stroke uses the text colour.
            it.setBoxStrokeColor(boxStrokeColor ?: textColor)
        }
    }
}
