/*
 * Builds and immediately shows Android toasts from any Context or Fragment, with the message text
 * styled as body text. Every public overload funnels into the private builder: resource-id
 * variants resolve the string first, and Fragment variants delegate to the host activity. The
 * Fragment variants return null when the fragment has no activity. The returned Toast is already
 * showing, so callers can only cancel it.
 */
package com.meldalio.ui.components.toast

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.meldalio.resources.styles.text.SpringTextStyle

@SuppressLint("LocalisedToastIssue")
private fun <C: Context> C.createLocalisedToast(text: CharSequence, duration: Int): Toast {
    // We add the following wrapper inside an extension function
    // to be able to disable the LocalisedToastIssue check in Lint.
    return Toast
        .makeText(this, text, duration)
        .apply {
            // When the toast has no view, styling is skipped and the toast is still shown.
            view?.run {
                findViewById<TextView>(android.R.id.message)?.let(SpringTextStyle.Body1::applyTo)
            }
            show()
        }
}

fun <C: Context> C.longToast(text: CharSequence): Toast {
    return createLocalisedToast(text, Toast.LENGTH_LONG)
}

fun <C: Context> C.toast(text: CharSequence): Toast {
    return createLocalisedToast(text, Toast.LENGTH_SHORT)
}

fun <C: Context> C.longToast(textResource: Int): Toast {
    return longToast(getString(textResource))
}

fun <C: Context> C.toast(textResource: Int): Toast {
    return toast(getString(textResource))
}

fun <F: Fragment> F.longToast(textResource: Int): Toast? {
    return activity?.longToast(getString(textResource))
}

fun <F: Fragment> F.toast(textResource: Int): Toast? {
    return activity?.toast(getString(textResource))
}

fun <F: Fragment> F.longToast(text: CharSequence): Toast? {
    return activity?.longToast(text)
}

fun <F: Fragment> F.toast(text: CharSequence): Toast? {
    return activity?.toast(text)
}
