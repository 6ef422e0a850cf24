/*
 * Handles the single-character case in the wrapper's deleteSurroundingText.
 * onCreateInputConnection installs that wrapper around whatever connection the base text field
 * creates, so every soft keyboard edit on this field passes through it.
 */
package com.meldalio.logbook.views

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper

import com.google.android.material.textfield.TextInputEditText

/**
 * A [TextInputEditText] whose [InputConnection] turns a soft keyboard deletion of a single
 * character before the cursor into DEL key down and key up events. Any other deletion is passed on
 * unchanged.
 */
class SoftKeyboardDeleteActionEditText : TextInputEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * When the base class returns no connection, this returns null and builds no wrapper. The true
     * flag makes the wrapper mutable, so its target can be swapped later.
     */
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        return super.onCreateInputConnection(outAttrs)?.let {
            SoftKeyboardCombatDeleteActionInputConnection(it, true)
        }
    }

    private class SoftKeyboardCombatDeleteActionInputConnection(
        target: InputConnection,
        mutable: Boolean
    ) : InputConnectionWrapper(target, mutable) {
        override fun deleteSurroundingText(
            beforeLength: Int,
            afterLength: Int
        ): Boolean {
            // Only a deletion of exactly one character before the cursor and none after is
            // rewritten; for example (2, 0) or (1, 1) goes to the wrapped connection unchanged.
            // The result is true only if both sends succeed, and && skips the up event when the
            // down event fails.
            return if (beforeLength == 1 && afterLength == 0) {
                sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) && sendKeyEvent(
                    KeyEvent(
                        KeyEvent.ACTION_UP,
                        KeyEvent.KEYCODE_DEL
                    )
                )
            } else {
                super.deleteSurroundingText(beforeLength, afterLength)
            }
        }
    }
}
