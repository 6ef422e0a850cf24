/*
 * Base panel for in-app keyboards. It inflates a shared layout with a content container and a
 * next/done button, and subclasses fill the container through initKeyBoard. Showing the panel
 * slides it up by its own height as it fades in, pads it for the system bar inset and records it
 * in CustomKeyBoardManager. Hiding it resets it at once and clears that record.
 */
package com.meldalio.logbook.features.editentry.customkeyboards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.features.editentry.databinding.KeyboardBaseBinding
import com.meldalio.resources.tools.dp

abstract class BaseCustomKeyBoard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(
    context,
    attrs,
    defStyle
) {
    val nextButton: Button
    private var nextFocusView: View? = null
    private var defaultFocusView: View? = null

    var isKeyBoardShown = false
        private set
    /**
     * Must stay declared above the init block, because Kotlin runs initializers in order and init
     * reads binding.
     */
    private val binding = KeyboardBaseBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        nextButton = binding.customKeyboardBtnDone
        nextButton.setOnClickListener {
            // The subclass handler runs first, then focus moves to the next view if one is set,
            // otherwise to the default view.
            onNextButtonClicked()
            when {
                nextFocusView != null -> nextFocusView!!.requestFocus()
                defaultFocusView != null -> defaultFocusView!!.requestFocus()
            }
        }
        // Runs during construction, before any subclass's own property initializers.
        initKeyBoard(binding.customKeyboardContainer)
    }

    private fun showAnimatedKeyBoardIn() {
        alpha = 0f

        translationY = (this.height).toFloat()
        animate()
            .translationYBy(-(this.height).toFloat())
            .alpha(1f)
    }

    open fun animKeyBoardIn() {
        // This guard stops repeated calls from restarting the animation or registering the panel
        // again.
        if (isKeyBoardShown) {
            return
        }
        isKeyBoardShown = true
        showAnimatedKeyBoardIn()
        applyBottomInsets(getBottomInsetsInPixels())
        CustomKeyBoardManager.instance.currentKeyBoard = this
    }

    fun animKeyBoardOut() {
        if (!isKeyBoardShown) {
            return
        }
        isKeyBoardShown = false
        // Hiding is not animated: the panel turns transparent and drops by its height straight
        // away.
        alpha = 0f
        translationY = (this.height).toFloat()
        CustomKeyBoardManager.instance.currentKeyBoard = null
    }

    abstract fun initKeyBoard(container: FrameLayout)
    abstract fun onNextButtonClicked()

    fun applyBottomInsets(bottomInsets: Int) {
        with(binding.customKeyboardContainer) {
            setPadding(paddingLeft, paddingTop, paddingRight, bottomInsets)
        }
    }

    /**
     * The label reads Next when there is a follow-on view and Done otherwise.
     */
    fun setNextFocusView(view: View?, defaultFocusView: View?) {
        if (view != null) {
            nextButton.text = resources.getString(R.string.keyboardToolbarButtonNext)
        } else {
            nextButton.text = resources.getString(R.string.keyboardToolbarButtonDone)
        }
        nextFocusView = view
        this.defaultFocusView = defaultFocusView
    }

    companion object {
        val MAX_KEYBOARD_HEIGHT_DP = 250.dp
    }
}
