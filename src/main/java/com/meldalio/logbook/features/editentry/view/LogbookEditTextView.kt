/*
 * A form tile for editing one logbook entry value, built on LogBookDragDropView. onViewCreated
 * binds the child views, and configLogbookEditTextFromFormatter then fills in the label, icon,
 * unit and value from the formatter. It must run before refresh, getAttributeName or
 * showAsUnverified, because they read the lateinit formatter. Focus changes switch the background,
 * scale the icon, and show either the system keyboard or an attached custom keyboard. A verified
 * value blocks editing through a touch-consuming overlay that can shake the tile and show a
 * dialog.
 */
package com.meldalio.logbook.features.editentry.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.meldalio.logbook.common.extension.android.hideKeyboard
import com.meldalio.logbook.common.extension.android.showKeyboardAndRequestFocus
import com.meldalio.logbook.feature.editentry.PointsAnimator
import com.meldalio.logbook.feature.editentry.animatePointsFadeout
import com.meldalio.logbook.feature.editentry.view.ConsumeTouchFrameLayout
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.buildEditNotAvailableDialog
import com.meldalio.logbook.features.editentry.R
import com.meldalio.logbook.features.editentry.customkeyboards.BaseCustomKeyBoard
import com.meldalio.logbook.features.editentry.customkeyboards.calculateBaseCustomKeyBoardHeightInPixels
import com.meldalio.logbook.features.editentry.formatterfamily.interfaces.ILogEntryEditFormatter
import com.meldalio.resources.tools.DefaultPixelConverter
import com.meldalio.resources.tools.dp
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.showIn
import kotlin.time.Duration.Companion.milliseconds

class LogbookEditTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LogBookDragDropView(context, attrs), PointsAnimator {


    private lateinit var consumeTouchLayout: ConsumeTouchFrameLayout
    private var customKeyBoard: BaseCustomKeyBoard? = null
    private lateinit var verifiedText: TextView
    internal lateinit var errorView: View
    internal lateinit var errorTextView: TextView
    internal lateinit var logbookEditTextInputView: ConstraintLayout
    internal lateinit var descriptionTextView: TextView
    internal lateinit var inputEditText: EditText
    internal lateinit var iconTextView: ImageView
    internal lateinit var unitTextView: TextView
    internal lateinit var dateLayout: View
    internal lateinit var dateTextView: TextView
    internal lateinit var timeTextView: TextView
    internal lateinit var drawableEnd: ImageView

    private lateinit var formatter: ILogEntryEditFormatter
    private var usesKeyboard = true
    private var shakeAnimator: ObjectAnimator? = null

    private var verificationStateListener: VerificationStateListener? = null


    /**
     * drawableEnd is lateinit and is only assigned in onViewCreated, so this block needs that
     * method to have run first; otherwise the access throws. The end icon is hidden when the
     * attribute gives no drawable.
     */
    init {
        attrs?.let {

            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.LogbookEditTextView, 0, 0)

            val drawable = typedArray.getDrawable(R.styleable.LogbookEditTextView_android_drawableEnd)

            drawable?.also { drawableEnd.setImageDrawable(drawable) }

            val isDrawableEnabled = drawable != null

            drawableEnd.isVisible = isDrawableEnabled

            typedArray.recycle()
        }
    }

    /**
     * Every lookup is force-unwrapped, so the inflated layout must contain all these ids. Tapping
     * the label or the input row moves focus to the EditText. The row also opens the system
     * keyboard, but only when no custom keyboard is attached and usesKeyboard is true.
     */
    override fun onViewCreated() {
        inputEditText = findViewById<EditText>(R.id.logbook_edittext_input)!!
        iconTextView = findViewById<ImageView>(R.id.logbook_edittext_icon)!!
        unitTextView = findViewById<TextView>(R.id.logbook_edittext_unit)!!

        dateLayout = findViewById<View>(R.id.logbook_edittext_date_layout)!!
        dateTextView = findViewById<TextView>(R.id.logbook_edittext_text_date)!!
        timeTextView = findViewById<TextView>(R.id.logbook_edittext_text_time)!!

        drawableEnd = findViewById<ImageView>(R.id.logbook_edittext_drawable_end)!!

        errorView = findViewById<View>(R.id.logbook_edittext_error_view)!!
        errorTextView = findViewById<TextView>(R.id.logbook_error_textview)!!

        descriptionTextView = findViewById<TextView>(R.id.logbook_edittext_description)!!
        logbookEditTextInputView = findViewById<ConstraintLayout>(R.id.logbook_edittext_input_view)!!
        descriptionTextView.setOnClickListener {
            inputEditText.requestFocus()
        }
        logbookEditTextInputView.setOnClickListener {
            inputEditText.requestFocus()
            if (customKeyBoard == null) {
                if (usesKeyboard) {
                    editText.showKeyboardAndRequestFocus()
                }
            }
        }

        setBackgroundColor(context.getColor(com.meldalio.resources.colors.R.color.mygray_90))

        verifiedText = findViewById<TextView>(R.id.logbook_edittext_verified_by)!!
        consumeTouchLayout = findViewById<ConsumeTouchFrameLayout>(R.id.logbook_edittext_consume_view)!!
    }

    /**
     * Returns null while the input is hidden or the verified label is showing, so verified entries
     * do not take focus.
     */
    override fun getFocusableView(): View? {
        return if (inputEditText.isGone || verifiedText.isVisible) null else inputEditText
    }

    /**
     * The same listener is set on both the input and the date layout, so either one can report
     * focus for this tile.
     */
    override fun setFocusChangedListenerToCorrespondedView(listener: OnFocusChangeListener) {
        inputEditText.onFocusChangeListener = listener
        dateLayout.onFocusChangeListener = listener
    }

    /**
     * Dims the input row and verified label to 30% opacity while alphaOut is true, and restores
     * them to full opacity otherwise.
     */
    override fun setContainerItemsAlpha(alphaOut: Boolean) {
        logbookEditTextInputView.alpha = if (alphaOut) ALPHA_03 else 1f
        verifiedText.alpha = if (alphaOut) ALPHA_03 else 1f
    }

    override fun getContainerLayoutId() = R.layout.logbook_edittext_layout

    val editText: EditText
        get() = inputEditText

    fun setUsesKeyboard(usesKeyboard: Boolean) {
        this.usesKeyboard = usesKeyboard
    }

    /**
     * The view is added inside post so that rootLayout has been laid out when its height is read.
     * The keyboard's height is computed from rootLayout, and it sits at the bottom.
     */
    fun configCustomKeyBoard(rootLayout: FrameLayout, kB: BaseCustomKeyBoard) {
        customKeyBoard = kB
        rootLayout.post {
            rootLayout.addView(
                customKeyBoard,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    calculateBaseCustomKeyBoardHeightInPixels(rootLayout),
                    Gravity.BOTTOM
                )
            )

            // Start halfway down so the keyboard can animate in.
            customKeyBoard?.translationY = rootLayout.height.toFloat() / 2f
        }
    }

    fun configLogbookEditTextFromFormatter(formatter: ILogEntryEditFormatter) {
        this.formatter = formatter
        descriptionTextView.text = formatter.tileDescription
        iconTextView.setImageResource(formatter.tileShape)
        iconTextView.setColorFilter(formatter.defaultTileShapeColor, PorterDuff.Mode.SRC_IN)
        unitTextView.text = formatter.tileValueUnit
        unitTextView.setTextColor(formatter.defaultTileUnitColor)
    }

    fun getAttributeName(): String? {
        return formatter.attributeName
    }

    fun refresh() {
        inputEditText.setText(formatter.tileValueAsString)
    }

    /**
     * The same callback is used for both selection and insertion modes, so neither the cut/copy
     * menu nor the paste bubble appears.
     */
    fun disablePasting() {
        // Returning false from every callback suppresses the cut/copy/paste action modes.
        val actionModeCallback: ActionMode.Callback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                return false
            }

            override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                return false
            }

            override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode) {}
        }
        inputEditText.customSelectionActionModeCallback = actionModeCallback
        inputEditText.customInsertionActionModeCallback = actionModeCallback
    }

    /**
     * In the error case, the colors passed in are ignored and fixed warning colors are used.
     * Otherwise the unit uses a neutral color while the input is empty; for example, with an empty
     * field, valueAndUnitTextColor only tints the value text.
     */
    fun onValueUpdate(showError: Boolean, iconColor: Int, valueAndUnitTextColor: Int) {
        errorView.isVisible = showError

        if (showError) {
            iconTextView.setColorFilter(context.getColor(com.meldalio.resources.colors.R.color.mygray_20), PorterDuff.Mode.SRC_IN)
            inputEditText.setTextColor(context.getColor(com.meldalio.resources.colors.R.color.myhypodark))
            unitTextView.setTextColor(context.getColor(com.meldalio.resources.colors.R.color.myhypodark))
        } else {
            iconTextView.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
            inputEditText.setTextColor(valueAndUnitTextColor)
            val noValueInTextView = inputEditText.text.isEmpty()
            unitTextView.setTextColor(
                if (noValueInTextView) context.getColor(com.meldalio.resources.colors.R.color.mynight) else valueAndUnitTextColor
            )
        }
    }

    /**
     * When a custom keyboard is attached, the system keyboard is hidden and showSoftInputOnFocus
     * is turned off, so the two never overlap. Without one, the cursor is put after the last
     * character. The local visual changes happen first, and then every listener in
     * onFocusChangeListenerList is told about the change.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            if (customKeyBoard != null) {
                view.hideKeyboard()
                inputEditText.showSoftInputOnFocus = false
                customKeyBoard?.animKeyBoardIn()
            } else {
                if (usesKeyboard) {
                    view.showKeyboardAndRequestFocus()
                }
                editText.setSelection(editText.text.toString().length)
            }
            iconTextView.animate().scaleX(1.2f)
            iconTextView.animate().scaleY(1.2f)
            setBackgroundColor(context.getColor(com.meldalio.resources.colors.R.color.mywhite))
        } else {
            setBackgroundColor(context.getColor(com.meldalio.resources.colors.R.color.mygray_90))
            iconTextView.animate().scaleX(1f)
            iconTextView.animate().scaleY(1f)
            if (customKeyBoard != null) {
                inputEditText.showSoftInputOnFocus = false
                customKeyBoard?.animKeyBoardOut()
            }
        }

        onFocusChangeListenerList.forEach {
            it.onFocusChange(view, hasFocus)
        }
    }

    /**
     * When the window gets focus back while the custom keyboard is up, the system keyboard may
     * reappear. Hiding it is posted so that it runs after the current focus handling has finished.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus)
            if (customKeyBoard != null && customKeyBoard!!.isKeyBoardShown) {
                post { this.hideKeyboard() }
            }
    }

    /**
     * Stops any running shake, so the animator no longer drives this view after it leaves the
     * window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        shakeAnimator?.cancel()
        shakeAnimator = null
    }

    /**
     * An attached custom keyboard handles next-focus navigation itself, and the IME setup below is
     * skipped. Otherwise the IME button shows Done when there is no next view and Next when there
     * is one.
     */
    override fun setNextFocusView(view: View?, dummyFocusView: View?) {
        customKeyBoard?.let {
            it.setNextFocusView(view, dummyFocusView)
            return
        }

        inputEditText.imeOptions = if (view == null) {
            EditorInfo.IME_ACTION_DONE
        } else {
            EditorInfo.IME_ACTION_NEXT
        }

        // Both actions move focus to the next view, or to dummyFocusView when there is none. Done
        // also closes the keyboard. The listener returns true for every actionId, so the
        // EditText's default action handling never runs.
        inputEditText.setOnEditorActionListener { textView, actionId, keyEvent ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    if (view == null) {
                        dummyFocusView?.requestFocus()
                    } else {
                        view.requestFocus()
                    }
                }
                EditorInfo.IME_ACTION_DONE -> {
                    if (view == null) {
                        dummyFocusView?.requestFocus()
                    } else {
                        view.requestFocus()
                    }
                    textView?.hideKeyboard()
                }
            }

            true
        }
    }

    /**
     * Grows the text to 1.2 times its size on both axes together, then shrinks it back, using the
     * default animator duration for each half.
     */
    fun popText() {
        val a0 = ObjectAnimator.ofFloat(editText, View.SCALE_X, 1f, 1.2f)
        val a1 = ObjectAnimator.ofFloat(editText, View.SCALE_Y, 1f, 1.2f)
        val b0 = ObjectAnimator.ofFloat(editText, View.SCALE_X, 1.2f, 1f)
        val b1 = ObjectAnimator.ofFloat(editText, View.SCALE_Y, 1.2f, 1f)

        val set0 = AnimatorSet()
        set0.playTogether(a0, a1)
        val set1 = AnimatorSet()
        set1.playTogether(b0, b1)
        val set = AnimatorSet()
        set.playSequentially(set0, set1)
        set.start()
    }

    /**
     * A background resource of 0 clears the row background when there is no error. errorTextView
     * only gets new text in the error case, so the old message stays on it while it is hidden.
     */
    fun setError(error: Boolean, resId: Int) {
        val (textColorRes, backgroundRes) =
            if (error) {
                errorTextView.setText(resId)
                Pair(com.meldalio.resources.colors.R.color.myhypodark, com.meldalio.resources.colors.R.color.myhypo_85)
            } else Pair(com.meldalio.resources.colors.R.color.mynight, 0)

        errorTextView.isGone = !error

        logbookEditTextInputView.setBackgroundResource(backgroundRes)

        dateTextView.setTextColor(context.getColor(textColorRes))
        timeTextView.setTextColor(context.getColor(textColorRes))
    }

    override fun animatePoints(points: Int) {
        logbookEditTextInputView.animatePointsFadeout(points)
    }

    /**
     * The default case shakes the tile and shows the standard dialog saying editing is not
     * available.
     */
    fun forbidEditingCauseVerified(forbid: Boolean, withShake: Boolean = true, editVerifiedNotAvailableDialogData: AlertDialogData = buildEditNotAvailableDialog()) {
        forbidEditingCauseVerified(forbid, buildClickListener(withShake, editVerifiedNotAvailableDialogData))
    }

    /**
     * When forbidden, the overlay consumes touches and runs the given listener, or a non-shaking
     * default dialog listener when null is passed. When allowed, only clickability is turned off,
     * and the listener stays attached.
     */
    fun forbidEditingCauseVerified(forbid: Boolean, onClickListener: OnClickListener?) {
        consumeTouchLayout.setConsume(forbid)
        if (forbid) {
            consumeTouchLayout.setOnClickListener(
                onClickListener ?: buildClickListener(
                    withShake = false,
                    editVerifiedNotAvailableDialogData = buildEditNotAvailableDialog()
                )
            )
        } else {
            consumeTouchLayout.isClickable = false
        }
    }

    /**
     * The cast means the clicked view's context must be a FragmentActivity, or showing the dialog
     * throws.
     */
    private fun buildClickListener(
        withShake: Boolean,
        editVerifiedNotAvailableDialogData: AlertDialogData
    ) = OnClickListener {
        if (withShake) {
            shake()
        }
        editVerifiedNotAvailableDialogData.showIn(it.context as FragmentActivity, false, null)
    }

    /**
     * A tap while a shake is running is ignored, so repeated taps do not stack animations.
     */
    private fun shake() {
        if (shakeAnimator?.isRunning == true) return

        shakeAnimator = buildShakeAnimator(this, context).also { it.start() }
    }

    /**
     * This only shows the label; verification listeners are not notified here, unlike in
     * showAsUnverified.
     */
    fun showAsVerified(verifiedBy: String) {
        verifiedText.isVisible = true
        verifiedText.text = resources.getString(
            com.meldalio.logbook.common.strings.R.string.verifiedByPlaceholder,
            verifiedBy
        )
    }

    /**
     * Acts only if the tile currently shows as verified, so repeated calls notify the listener at
     * most once. A null attributeName is reported as an empty string.
     */
    fun showAsUnverified() {
        if (showsAsVerified()) {
            verifiedText.isGone = true
            iconTextView.setImageResource(formatter.tileShape)
            verificationStateListener?.onUpdate(VerificationState(false, formatter.attributeName.orEmpty()))
        }
    }

    fun showsAsVerified() = verifiedText.isVisible

    fun setVerificationStateListener(listener: VerificationStateListener?) {
        this.verificationStateListener = listener
    }

    /**
     * Receives the VerificationState built in showAsUnverified.
     */
    fun interface VerificationStateListener {
        fun onUpdate(state: VerificationState)

    }
    companion object {
        private val SHAKE_DISTANCE = 20.dp
        private val SHAKE_DURATION = 50.milliseconds
        private const val SHAKE_REPEAT_COUNT = 7
        private const val ALPHA_03 = .3f
        private const val SCALE_12 = 1.2f

        /**
         * Animates the view's absolute X from its current value to the pixel size of
         * SHAKE_DISTANCE. With a repeat count of 7 and REVERSE mode, it plays 8 times of 50 ms
         * each, 400 ms in total. Because the number of plays is even, the view ends back at its
         * starting X.
         */
        fun buildShakeAnimator(view: View, context: Context): ObjectAnimator {
            val distance = DefaultPixelConverter(context).convertDpToPixel(SHAKE_DISTANCE).value
            return ObjectAnimator.ofFloat(view, View.X, distance).apply {
                duration = SHAKE_DURATION.inWholeMilliseconds
                repeatCount = SHAKE_REPEAT_COUNT
                repeatMode = ObjectAnimator.REVERSE
            }
        }
    }


}
