/*
 * Builds a six-cell verification code entry, one single-character field per digit, laid out by a
 * ConstraintLayout Flow helper. Each cell's text watcher and key listener pass the cell's index to
 * handleTextChange or handleKeyEvent. These move the enabled, focused cell forward after a typed
 * character and back on delete, and report the joined code to verifyCodeChangedListener. While the
 * view is attached, one coroutine watches the Flow's layout to choose how cells wrap. Another
 * waits a short delay, then shows the view and focuses the first cell.
 */
package com.meldalio.logbook.views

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
import androidx.constraintlayout.widget.ConstraintSet

import com.google.android.material.textfield.TextInputLayout
import com.meldalio.architecture.android.launchWhenAttachedCancelWhenDetached
import com.meldalio.flowbinding.view.layoutChanges
import com.meldalio.logbook.R
import com.meldalio.logbook.common.extension.android.showKeyboardAndRequestFocus
import com.meldalio.logbook.databinding.SingleInputEditTextBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class VerifyCodeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Cells are held in digit order, so a list index is the digit position used by the handlers.
     */
    private val singleInputLayouts = ArrayList<TextInputLayout>(DIGITS_COUNT)

    /**
     * This is recomputed on each access, and layouts with no edit text are skipped.
     */
    internal val singleInputEditTexts: List<EditText>
        get() = singleInputLayouts.mapNotNull { it.editText }

    /**
     * Empty cells add nothing, so a partly entered code is shorter than six characters, for
     * example "12".
     */
    val verificationCode: String
        get() = singleInputEditTexts.joinToString("") { it.text.toString() }

    /**
     * Properties and init run in declaration order, so this exists before init adds it.
     */
    internal val flowHelperView: Flow = createFlowHelperView()

    var verifyCodeChangedListener: VerifyCodeChangedListener? = null

    init {
        // The view stays hidden until the delayed step in the coroutine below makes it visible.
        visibility = View.INVISIBLE

        addView(flowHelperView)

        for (index in 0 until DIGITS_COUNT) {
            val binding = SingleInputEditTextBinding.inflate(
                LayoutInflater.from(context),
                this,
                false
            )

            // Flow references its views by id, so each cell needs a unique id before
            // flowHelperView.addView.
            binding.root.id = View.generateViewId()

            binding.msvcTextInputEditText.apply {
                // Every cell starts disabled; the delayed step enables only the first.
                isEnabled = false

                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // count is the number of characters inserted, so a deletion reports 0.
                        handleTextChange(index, count)
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })

                // A false result lets the edit text run its default key handling.
                setOnKeyListener { _, keyCode, event ->
                    handleKeyEvent(index, keyCode, event)
                }
            }

            singleInputLayouts.add(binding.root)

            addView(binding.root)
            // Cells are added to the Flow in index order, which sets their order in the chain.
            flowHelperView.addView(binding.root)
        }

        @Suppress("EXPERIMENTAL_API_USAGE")
        launchWhenAttachedCancelWhenDetached {
            // Repeated equal layout values are dropped, and the emitted bottom coordinate serves
            // as the height measure.
            flowHelperView
                .layoutChanges()
                .distinctUntilChanged()
                .onEach { handleFlowHelperLayoutChange(it.bottom) }
                .launchIn(this)

            // This runs as a separate child, so the delay does not block the layout collector, and
            // it is cancelled on detach.
            launch {
                // Show the view and request keyboard focus after a short delay
                delay(REQUEST_FOCUS_DELAY_MS)
                visibility = View.VISIBLE
                singleInputEditTexts[0].apply {
                    isEnabled = true
                    showKeyboardAndRequestFocus()
                }
                flowHelperView.requestLayout()
            }
        }
    }

    internal fun handleFlowHelperLayoutChange(flowHelperViewHeight: Int) {
        // A Flow taller than one cell means the chain has wrapped, so three per row gives two rows
        // of three; for example, a 104px Flow with 48px cells gets 3. Otherwise -1 removes the
        // limit.
        if (flowHelperViewHeight > singleInputEditTexts.first().measuredHeight) {
            flowHelperView.maxElementsWrap = 3
        } else {
            flowHelperView.maxElementsWrap = -1
        }
    }

    private fun handleTextChange(id: Int, countAfterChange: Int) {
        // When typing into cell 2, cell 3 is enabled and focused and cell 2 is disabled. On the
        // last cell, getOrNull returns null, so it stays enabled. The listener hears every typed
        // character.
        if (countAfterChange == 1) {
            val currentEditText = singleInputEditTexts[id]
            singleInputEditTexts.getOrNull(id + 1)?.apply {
                isEnabled = true
                requestFocus()
                currentEditText.isEnabled = false
            }
            verifyCodeChangedListener?.onVerifyCodeChanged(verificationCode)
        }
    }

    private fun handleKeyEvent(id: Int, keyCode: Int, event: KeyEvent): Boolean {
        // Only DEL key down is handled; key up and other keys return false.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            val currentEditText = singleInputEditTexts[id]
            // On an empty cell, the previous cell is cleared, enabled and focused, and the current
            // one is disabled. On cell 0 there is no previous cell, so only the listener fires.
            if (currentEditText.text.toString().isEmpty()) {
                singleInputEditTexts.getOrNull(id - 1)?.apply {
                    setText("")
                    isEnabled = true
                    requestFocus()
                    currentEditText.isEnabled = false
                }
                verifyCodeChangedListener?.onVerifyCodeChanged(verificationCode)
            } else if (id == DIGITS_COUNT - 1) {
                currentEditText.setText("")

                verifyCodeChangedListener?.onVerifyCodeChanged(verificationCode)
                return true
            }
        }

        return false
    }

    private fun createFlowHelperView(): Flow {
        return Flow(context).apply {
            // MATCH_CONSTRAINT, with all four sides tied to the parent, makes the Flow fill this
            // layout.
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            ).apply {
                topToTop = ConstraintSet.PARENT_ID
                startToStart = ConstraintSet.PARENT_ID
                endToEnd = ConstraintSet.PARENT_ID
                bottomToBottom = ConstraintSet.PARENT_ID
            }
            horizontalGap = resources.getDimensionPixelSize(R.dimen.margin_xs)
            verticalGap = resources.getDimensionPixelSize(R.dimen.margin_xs)
            // Cells are packed together and wrap onto new rows when they don't fit, which is what
            // the height check above detects.
            horizontalStyle = Flow.CHAIN_PACKED
            wrapMode = Flow.WRAP_CHAIN
            id = View.generateViewId()
        }
    }

    fun setCodeInputColor(
        @ColorInt textColor: Int,
        @ColorInt boxStrokeColor: Int? = null
    ) {
        singleInputLayouts.forEach {
            it.editText?.setTextColor(textColor)
            // When boxStrokeColor is null, the stroke uses textColor.
            it.setBoxStrokeColor(boxStrokeColor ?: textColor)
        }
    }

    /**
     * Each setText fires that cell's text watcher, so "123" fills cells 0–2, leaves cell 3 enabled
     * and notifies the listener three times. A code longer than six characters throws an index
     * error.
     */
    fun setCode(code: String) {
        code.forEachIndexed { index, c ->
            singleInputEditTexts[index].setText(c.toString())
        }
    }

    /**
     * Disables all [EditText] views, then enables and focuses the first one that is empty. If all
     * [EditText] views are filled, the last one is focused.
     */
    fun focusFirstInputEditText() {
        singleInputEditTexts.forEach { it.isEnabled = false }
        val viewToFocus = singleInputEditTexts.firstOrNull { it.text.isNullOrEmpty() }
            ?: singleInputEditTexts.last()
        viewToFocus.apply {
            isEnabled = true
            showKeyboardAndRequestFocus()
        }
    }

    /**
     * Receives the joined code after each typed character or each handled DEL.
     */
    interface VerifyCodeChangedListener {
        fun onVerifyCodeChanged(code: String)
    }

    companion object {
        private const val DIGITS_COUNT = 6
        private const val DIGITS_COUNT_HALF = DIGITS_COUNT / 2
        /**
         * Delay in milliseconds before the view is shown and the first cell focused.
         */
        private const val REQUEST_FOCUS_DELAY_MS = 300L
    }
}
