/*
 * Extension helpers for Android UI code: typed view lookup, click listeners, soft keyboard
 * control, dp-to-pixel conversion, number parsing that accepts either decimal separator, and walks
 * over a ViewGroup's children. The ordering helper relies on parseDouble, and the child sequence
 * and iterator both delegate to ViewGroupIterator.
 */
package com.meldalio.android.boluscalculator.extensions

import android.app.Activity
import android.app.Dialog
import android.app.Fragment
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException

fun <T : View> Fragment.find(id: Int): T {
    return view?.findViewById<View>(id) as T
}

fun <T : View> Activity.find(id: Int): T {
    return findViewById<View>(id) as T
}

fun <T : View> View.find(id: Int): T {
    return findViewById<View>(id) as T
}

fun View.onClick(listener: (v: View) -> Unit) {
    setOnClickListener { listener(this) }
}

fun View.setSoftInputVisibility(visible: Boolean) = setSoftInputVisibility(visible, this)
/**
 * The input manager comes from the receiver's context, but the keyboard is shown for, or hidden
 * from the window of, the given view; a null view does nothing.
 */
fun View.setSoftInputVisibility(visible: Boolean, view: View?) {
    view ?: return
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (visible)
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    else
        imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Activity.setSoftInputVisibility(visible: Boolean, view: View?) {
    if (view == null) return
    if (visible)
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    else
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

fun Activity.getDensityPixels(dp: Int) = getDensityPixelsInternal(this, dp)
fun View.getDensityPixels(dp: Int) = getDensityPixelsInternal(context, dp)
fun Dialog.getDensityPixels(context: Context, dp: Int) = getDensityPixelsInternal(context, dp)
fun Fragment.getDensityPixels(dp: Int) = getDensityPixelsInternal(activity, dp)
/**
 * Int dp is rounded to the nearest pixel, e.g. 3 dp at density 1.5 gives 4.5 and rounds to 5; the
 * Float overloads below return the unrounded product.
 */
private fun getDensityPixelsInternal(context: Context, dp: Int) = Math.round(dp * context.resources.displayMetrics.density)

fun Activity.getDensityPixels(dp: Float) = getDensityPixelsInternal(this, dp)
fun View.getDensityPixels(dp: Float) = getDensityPixelsInternal(context, dp)
private fun getDensityPixelsInternal(context: Context, dp: Float) = dp * context.resources.displayMetrics.density

/**
 * Returns the two number strings as a Pair in ascending order of their values.
 *
 * The strings themselves are not changed, only reordered.
 * If either string can't be parsed, the original order is kept.
 */
fun Any.getNumberStringInAscendingOrderPair(s1: String, s2: String) : Pair<String,String> {

    // Equal values keep the given order, since only first > second swaps, e.g. "10" and "9.5" give
    // ("9.5", "10").
    val first = parseDouble(s1)
    val second = parseDouble(s2)
    if (first != null && second != null) {
        return if (first > second) {
            Pair<String,String>(s2, s1)
        } else {
            Pair<String,String>(s1, s2)
        }
    } else {
        return Pair<String,String>(s1, s2)
    }
}


fun parseDouble(string: CharSequence?): Double? {
    return if (string == null || string.isEmpty())
    {
        null
    } else {
        val symbols = DecimalFormat().decimalFormatSymbols
        val separator = symbols.decimalSeparator

        // Both '.' and ',' become the default locale's decimal separator, so "1.5" and "1,5" both
        // parse to 1.5 in any locale.
        val nuStr = string.toString().replace('.', separator).replace(',', separator)
        try {
            // NumberFormat.parse reads the longest valid prefix, so "12abc" gives 12.0; only an
            // unparsable start throws, which yields null.
            NumberFormat.getInstance().parse(nuStr).toDouble()
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }

    }
}

fun ViewGroup.childrenSequence() : Sequence<View> = ViewGroupSequence(this)

fun ViewGroup.childrenIterator() : Iterator<View> = ViewGroupIterator(this)
