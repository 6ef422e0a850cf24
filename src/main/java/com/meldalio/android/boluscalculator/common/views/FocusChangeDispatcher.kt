/*
 * Routes a focus change to one of four handlers, so one View.OnFocusChangeListener class can serve
 * several screens. The selector picks the branch. The untyped target and argument are cast to that
 * branch's types and passed on with the view and the new focus flag, so a mismatched pairing
 * throws ClassCastException when focus changes.
 */
package com.meldalio.android.boluscalculator.common.views

import android.content.Context
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.meldalio.android.boluscalculator.view.onFocusChanged
import com.meldalio.logbook.features.editentry.EditEntryActivity
import com.meldalio.logbook.features.editentry.ScrollEditTextCoordinator
import com.meldalio.logbook.features.editentry.view.LogBookDragDropView
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Forwards focus changes to the handler chosen by [selector].
 */
class FocusChangeDispatcher(
    @JvmField val selector: Int,
    @JvmField val target: Any,
    @JvmField val argument: Any,
) : View.OnFocusChangeListener {
    public override fun onFocusChange(view: android.view.View?, hasFocus: kotlin.Boolean) {
        when (selector) {
            0 -> {
                BCTextInputLayout.onFocusChanged(target as BCTextInputLayout, argument as Context, view, hasFocus)
            }
            1 -> {
                EditEntryActivity.onFocusChange(target as ObjectRef<Any?>, argument as EditEntryActivity, view, hasFocus)
            }
            2 -> {
                ScrollEditTextCoordinator.handleFocusChange(target as ScrollEditTextCoordinator,
                        argument as LogBookDragDropView, view, hasFocus)
            }
            else -> {
                // Any selector other than 0, 1 or 2 lands here and needs a TextInputLayout target
                // with an EditText argument.
                onFocusChanged(target as TextInputLayout, argument as EditText, view, hasFocus)
            }
        }
    }
}
