/*
 * Data-binding adapters that turn Booleans into VISIBLE or GONE and apply image or start-drawable
 * resource ids, where a null, -1 or 0 id leaves the view's current image or drawable as it is.
 */
package com.meldalio.logbook.common.connectionflow.shared

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

object CustomBindings {

    @JvmStatic
    @BindingAdapter("android:visibility")
    fun visibility(view: View, visible: Boolean) {
        // False gives GONE rather than INVISIBLE, so the hidden view also gives up its layout
        // space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("android:src")
    fun ImageView.setImageResource(resourceImageId: Int?) {
        // A null, -1 or 0 id skips the call, so binding 0 never clears an image that is already
        // shown.
        resourceImageId?.let {
            when (it) {
                -1 -> {}
                0 -> {}
                else -> setImageResource(it)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("app:visibleWhen")
    fun View.visibleWhen(condition: Boolean) {
        // Same Boolean-to-visibility mapping as the android:visibility adapter, under a custom
        // attribute name.
        visibility = if (condition) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("android:drawableStart")
    fun AppCompatTextView.setDrawableStart(resourceId: Int?) {
        // A null id skips the update, so the existing start drawable stays in place.
        resourceId?.let {
            when (it) {
                -1 -> {} // NONE
                0 -> {} // UNDEFINED or INVALID_ID
                else -> {
                    // Only the start slot changes; the top, end and bottom drawables already on
                    // the view are passed back unchanged.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, it),
                        compoundDrawablesRelative[1],
                        compoundDrawablesRelative[2],
                        compoundDrawablesRelative[3],
                    )
                }
            }
        }
    }
}
