/*
 * Provides a text field whose soft keyboard backspace reaches key listeners as a DEL key press.
 * onCreateInputConnection wraps the connection from the base class in the nested wrapper. The
 * wrapper intercepts single-character deletes and passes every other delete to the target.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import com.google.android.material.textfield.TextInputEditText

/**
 * Edit text whose input connection turns a soft keyboard's single-character delete
 * into a DEL key press, so that key listeners see the deletion.
 */
class SoftKeyboardDeleteActionEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputEditText(context, attrs, defStyleAttr) {

    /**
     * Created with mutable set to true, so the wrapped target may be replaced later through
     * setTarget.
     */
    class SoftKeyboardCombatDeleteActionInputConnection(
        target: InputConnection,
        mutable: Boolean
    ) : InputConnectionWrapper(target, mutable) {

        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            // Only a delete of one character before the cursor and none after is converted. For
            // example, (1, 0) becomes DEL down and then DEL up, while (2, 0) or (1, 1) go straight
            // to the target. The result is true only if both events are accepted, and && skips the
            // up event if the down event is rejected.
            return if (beforeLength == 1 && afterLength == 0) {
                sendKeyEvent(
                    KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                ) && sendKeyEvent(
                    KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
                )
            } else {
                super.deleteSurroundingText(beforeLength, afterLength)
            }
        }

    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        // If the base class returns no connection, null is returned and nothing is wrapped.
        return super.onCreateInputConnection(outAttrs)?.let { inputConnection ->
            SoftKeyboardCombatDeleteActionInputConnection(inputConnection, true)
        }
    }
}
