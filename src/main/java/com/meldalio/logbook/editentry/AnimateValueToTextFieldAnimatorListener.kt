/*
 * When an animation ends, it refreshes and pops the text of a LogbookEditTextView, then removes
 * the animated view from the activity's root layout.
 */
package com.meldalio.logbook.editentry

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.text.TextWatcher
import android.view.View
import com.meldalio.logbook.editentry.view.LogbookEditTextView

class AnimateValueToTextFieldAnimatorListener(
    private val logbookEditTextView: LogbookEditTextView,
    private val textWatcher: TextWatcher,
    private val activity: EditEntryActivity,
    private val animateView: View,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // The watcher is detached while refresh and popText change the field, so those
        // programmatic edits do not reach it; it is attached again afterwards.
        logbookEditTextView.editText.removeTextChangedListener(textWatcher)
        logbookEditTextView.refresh()
        logbookEditTextView.popText()
        logbookEditTextView.editText.addTextChangedListener(textWatcher)
        activity.binding.activityEditEntryRoot.removeView(animateView)
    }
}
