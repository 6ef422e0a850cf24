/*
 * Base frame for in-app custom keyboards. It inflates a shared layout holding a container and a
 * Next/Done button, then hands the container to the subclass through initKeyBoard. Because that
 * call sits in this init block, it runs before any subclass property initializers. Shown state is
 * tracked locally and mirrored into CustomKeyBoardManager's currentKeyBoard, which is set on show
 * and cleared on hide.
 */
package com.meldalio.logbook.editentry.customkeyboards

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.meldalio.logbook.R

abstract class BaseCustomKeyBoard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    val nextButton: Button

    private var nextFocusView: View? = null
    private var defaultFocusView: View? = null
    private var isKeyBoardShown: Boolean = false

    init {
        inflate(context, R.layout.keyboard_base, this)
        val container = findViewById<FrameLayout>(R.id.custom_keyboard_container)
        nextButton = findViewById(R.id.custom_keyboard_btn_done)
        // The subclass hook runs first; focus then moves to nextFocusView, or falls back to
        // defaultFocusView. If both are null, nothing takes focus.
        nextButton.setOnClickListener {
            onNextButtonClicked()
            if (nextFocusView != null) {
                nextFocusView!!.requestFocus()
            } else {
                defaultFocusView?.requestFocus()
            }
        }
        initKeyBoard(container)
    }

    private fun showAnimatedKeyBoardIn() {
        // The keyboard starts transparent and one full height below its place, then animates up by
        // that height to rest at translation 0.
        alpha = 0f
        translationY = height.toFloat()
        animate().translationYBy(-height.toFloat()).alpha(1f)
    }

    // Toggle Methods

    open fun animKeyBoardIn() {
        // Repeated show calls are ignored so the animation does not restart.
        if (isKeyBoardShown) {
            return
        }
        isKeyBoardShown = true
        showAnimatedKeyBoardIn()

        CustomKeyBoardManager.getInstance().currentKeyBoard = this
    }

    fun animKeyBoardOut() {
        if (!isKeyBoardShown) {
            return
        }
        isKeyBoardShown = false
        // Hiding is instant, not animated: the view stays in the layout, transparent and shifted
        // down by its height.
        alpha = 0f
        translationY = height.toFloat()

        CustomKeyBoardManager.getInstance().currentKeyBoard = null
    }

    protected abstract fun onNextButtonClicked()
    protected abstract fun initKeyBoard(container: FrameLayout)

    fun setNextFocusView(nextFocusView: View?, defaultFocusView: View?) {
        if (nextFocusView != null) {
            // The label reads Next when a follow-on view exists and Done otherwise.
            nextButton.text = resources.getString(R.string.keyboardToolbarButtonNext)
        } else {
            nextButton.text = resources.getString(R.string.keyboardToolbarButtonDone)
        }
        this.nextFocusView = nextFocusView
        this.defaultFocusView = defaultFocusView
    }

    companion object {

        const val MAX_KEYBOARD_HEIGHT = 250
    }
}
