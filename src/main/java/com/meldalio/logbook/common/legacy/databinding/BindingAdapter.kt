/*
 * Binding adapters for app:visibleWhen, which shows a view when the bound Boolean is true or the
 * bound value is non-null and otherwise sets GONE. Also an android:src adapter that takes a
 * nullable drawable id.
 */
package com.meldalio.logbook.common.legacy.databinding

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes

object BindingAdapter {

    @JvmStatic
    @androidx.databinding.BindingAdapter("app:visibleWhen")
    fun View.visibleWhen(condition: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        visibility = if (condition) View.VISIBLE else View.GONE
    }

    /* String decides if the view is visible at all
        null = hidden
        not-null= visible
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("app:visibleWhen")
    fun View.visibleWhen(text: String?) {
        visibility = if (text != null) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("app:visibleWhen")
    fun View.visibleWhen(integer: Int?) {
        visibility = if (integer != null) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("app:visibleWhen")
    fun View.visibleWhen(something: Any?) {
        visibility = if (something != null) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("android:src")
    fun ImageView.setImageResource(@DrawableRes resourceImageId: Int?) {
        val resId = resourceImageId
        // A null, -1 or 0 id leaves the current image unchanged instead of clearing it.
        if (resId != null && resId != -1 && resId != 0) {
            // Kotlin resolves this to the ImageView member taking Int, not this extension, so
            // there is no recursion.
            setImageResource(resId)
        }
    }
}
