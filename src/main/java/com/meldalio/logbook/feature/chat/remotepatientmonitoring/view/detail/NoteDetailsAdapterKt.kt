/*
 * Sets bottom margins on views that sit in a ConstraintLayout and supplies the DiffUtil callback
 * for note-detail rows. The callback matches rows by id through compareIdIsEqual, then checks
 * their content through compareIsEqual.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil

/**
 * margin is a dimension resource id and is truncated to whole pixels. The margin applies only when
 * the bottom-constrained target is GONE. The cast throws if the view's params are not
 * ConstraintLayout params.
 */
fun View.setBottomGoneMargin(margin: Int) {
    val layoutParams = layoutParams as ConstraintLayout.LayoutParams
    layoutParams.goneBottomMargin = resources.getDimension(margin).toInt()
    this.layoutParams = layoutParams
}

fun View.setBottomMargin(margin: Int) {
    val layoutParams = layoutParams as ConstraintLayout.LayoutParams
    layoutParams.bottomMargin = resources.getDimension(margin).toInt()
    // Assigning the params back makes the layout pick up the change.
    this.layoutParams = layoutParams
}

/**
 * Each UINoteMessage implementation decides what counts as the same item and the same content.
 */
val DIFF_UTIL_NOTE_DETAIL = object : DiffUtil.ItemCallback<UINoteMessage>() {
    override fun areContentsTheSame(oldItem: UINoteMessage, newItem: UINoteMessage): Boolean {
        return oldItem.compareIsEqual(newItem)
    }

    override fun areItemsTheSame(oldItem: UINoteMessage, newItem: UINoteMessage): Boolean {
        return oldItem.compareIdIsEqual(newItem)
    }
}
