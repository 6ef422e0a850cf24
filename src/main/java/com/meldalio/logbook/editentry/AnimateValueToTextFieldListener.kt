/*
 * When an animation ends, updates the edit field while its text watcher is detached, then restores
 * the watcher and removes the animated view from the activity's root layout.
 */
package com.meldalio.logbook.editentry

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.text.TextWatcher
import android.view.View
import com.meldalio.logbook.editentry.view.LogbookEditTextView

class AnimateValueToTextFieldListener(
        private val logbookEditTextView: LogbookEditTextView,
        private val textWatcher: TextWatcher,
        private val activity: EditEntryActivity,
        private val animateView: View) : AnimatorListenerAdapter() {
    
    override fun onAnimationEnd(animation: Animator) {
        // Detaching first keeps any text changes made by refresh and popText from reaching the
        // watcher; it is re-added only after both calls finish.
        logbookEditTextView.editText.removeTextChangedListener(textWatcher)
        logbookEditTextView.refresh()
        logbookEditTextView.popText()
        logbookEditTextView.editText.addTextChangedListener(textWatcher)
        activity.binding.activityEditEntryRoot.removeView(animateView)
    }
}
