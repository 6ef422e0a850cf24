/*
 * Extension helpers on View, ViewGroup, Context and Fragment that convert dp to pixels, show or
 * hide the soft keyboard, report whether the device has a screen lock, wrap click listeners and
 * offer a PDF through a share chooser. Each helper looks up its system service from the receiver's
 * context at call time, and none of them keeps state. The Int dp overload rounds to whole pixels,
 * while the Float overload returns the unrounded product. The share helper turns the file into a
 * Uri with FileUriProvider and grants read access on it to the receiving app.
 */
package com.meldalio.android.boluscalculator.bcextensions

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.meldalio.fileprovider.FileUriProvider
import java.io.File

/*
 * AndroidExtensions.kt
 *
 * Extension functions for Android API classes.
 */

fun View.getDensityPixels(dp: Int): Int {
    return getDensityPixelsInternal(context, dp)
}

private fun getDensityPixelsInternal(context: Context, dp: Int): Int {
    // Math.round rounds half up to the nearest Int, so 10 dp at density 2.625 gives 26.25, which
    // becomes 26 px.
    return Math.round(dp * context.resources.displayMetrics.density)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(InputMethodManager::class.java)
    // getSystemService may return null here, and the hide request is skipped when there is no
    // service or the input method is not active.
    if (imm != null && imm.isActive) {
        imm.hideSoftInputFromWindow(windowToken, 0)
    }
}

/**
 * True when the device is protected by a PIN, pattern or password (or a SIM lock).
 */
fun Context.isDeviceSecure(): Boolean =
    (getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isDeviceSecure

fun View.onClick(listener: (View) -> Unit) {
    // The listener always receives the receiver view captured by the extension.
    this.setOnClickListener { listener(this) }
}

fun View.setSoftInputVisibility(visible: Boolean) = setSoftInputVisibilityInternal(this, visible)

/**
 * When called from setSoftInputVisibility, the receiver and the parameter are the same view: the
 * receiver supplies the context, and the parameter is the target and the source of the window
 * token.
 */
private fun View.setSoftInputVisibilityInternal(view: View, visible: Boolean) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (visible) {
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    } else {
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun View.showKeyboardAndRequestFocus() {
    // The keyboard is requested only if the view actually took focus, and post defers the request
    // to the view's message queue.
    if (this.requestFocus()) {
        this.post {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

fun ViewGroup.showKeyboardAndRequestFocus() {
    // Unlike the View version, this runs immediately and targets findFocus(), the view that holds
    // focus after the group's requestFocus.
    if (this.requestFocus()) {
        context.getSystemService(InputMethodManager::class.java)?.showSoftInput(
            this.findFocus(),
            InputMethodManager.SHOW_IMPLICIT
        )
    }
}

fun Fragment.showSharingDialog(pdfFile: File, requestCode: Int) {
    val sendIntent = Intent(Intent.ACTION_SEND)

    // The Uri is obtained twice from separate FileUriProvider instances, once as the intent data
    // and once as EXTRA_STREAM.
    sendIntent.setDataAndType(FileUriProvider(requireContext()).provide(pdfFile), "application/pdf")
    // Without this flag the chosen app could not read the content behind the Uri.
    sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    sendIntent.putExtra(
        Intent.EXTRA_STREAM,
        FileUriProvider(requireContext()).provide(pdfFile)
    )

    // A null title gives the chooser its default title, and the result comes back to this fragment
    // under requestCode.
    val shareIntent = Intent.createChooser(sendIntent, null)
    startActivityForResult(shareIntent, requestCode)
}

/**
 * This overload is not rounded, so 10f dp at density 2.625 gives 26.25f.
 */
fun Context.getDensityPixels(dp: Float): Float = getDensityPixelsInternal(this, dp)

private fun getDensityPixelsInternal(
    context: Context,
    dp: Float
) = dp * context.resources.displayMetrics.density
