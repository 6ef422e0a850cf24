/*
 * Provides fragment helpers for the login and registration screens. One helper creates a
 * back-press callback that swallows back presses once it is enabled, and registers it for every
 * view lifecycle the fragment creates. The other helper focuses a view and shows the keyboard
 * after the view lifecycle resumes and a short pause passes.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.meldalio.logbook.common.extension.android.showKeyboardAndRequestFocus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun Fragment.createAndAddBlockingOnBackPressedCallback(): OnBackPressedCallback {
    // The callback starts disabled, so back navigation works normally until the caller sets
    // isEnabled to true. While it is enabled, the empty handler consumes every back press.
    val dismissOnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // Do NOT do anything
        }
    }

    // Observing the view lifecycle owner re-registers the same callback each time the view is
    // recreated. Tying addCallback to that owner removes the callback when the view is destroyed.
    viewLifecycleOwnerLiveData.observe(this) { viewLifecycleOwner: LifecycleOwner ->
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                val dispatcher = requireActivity().onBackPressedDispatcher
                dispatcher.addCallback(viewLifecycleOwner, dismissOnBackPressedCallback)
            }
        })
    }

    return dismissOnBackPressedCallback
}

internal fun Fragment.showKeyboardWithDelay(focusView: View) {
    with(viewLifecycleOwner) {
        // Must run while a view exists, since viewLifecycleOwner throws otherwise. The coroutine
        // is cancelled if the view is destroyed before the keyboard is shown.
        lifecycleScope.launch {
            // Wait until resumed, then pause briefly before showing the keyboard
            lifecycle.withResumed { }
            delay(300)
            focusView.showKeyboardAndRequestFocus()
        }
    }
}
