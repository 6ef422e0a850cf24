package com.meldalio.logbook.features.editentry

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.text.TextWatcher
import android.view.View

import com.meldalio.logbook.features.editentry.view.LogbookEditTextView

/**
 * When the animation ends, refreshes the text field without notifying
 * the text watcher and removes the animated view from the root layout.
 */
internal class AnimateValueToTextFieldListener(
    private val logbookEditTextView: LogbookEditTextView,
    private val textWatcher: TextWatcher,
    private val activity: EditEntryActivity,
    private val animateView: View
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // The watcher is detached so that refresh and popText change the text without firing it.
        // It is re-added before the animated view leaves the root.
        logbookEditTextView.editText.removeTextChangedListener(textWatcher)
        logbookEditTextView.refresh()
        logbookEditTextView.popText()
        logbookEditTextView.editText.addTextChangedListener(textWatcher)

        activity.binding.activityEditEntryRoot.removeView(animateView)
    }
}
