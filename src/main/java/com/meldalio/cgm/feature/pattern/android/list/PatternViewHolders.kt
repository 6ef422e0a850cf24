package com.meldalio.cgm.feature.pattern.android.list

import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.meldalio.cgm.feature.pattern.android.R
import com.meldalio.cgm.feature.pattern.android.data.PatternTag
import com.meldalio.cgm.feature.pattern.android.databinding.CgmViewPatternItemBinding

/**
 * Holders are reused, so tag views are rebuilt on each bind. Old ones, found through the
 * container's referenced ids, are removed first or they would pile up.
 */
fun CgmViewPatternItemBinding.bindTags(tags: Set<PatternTag>) {
    // Remove previously added tags.
    tagsContainer.referencedIds.forEach { id -> root.findViewById<View>(id)?.let(root::removeView) }

    // Create and add the pattern tag views.
    val tagViews = tags.map { tag ->
        TextView(root.context, null, 0, R.style.Cgm_Pattern_Card_Tag_TextStyle).apply {
            // The container tracks views only by id, so each one needs a unique generated id.
            id = View.generateViewId()
            setText(tag.textResId)
            backgroundTintList = context.getColorStateList(tag.backgroundColorResId)
        }
    }
    for (view in tagViews) {
        root.addView(view, ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
    }
    // Update the container where we configured the tag views to be laid out into.
    val tagIds = tagViews.map(View::getId)
    tagsContainer.setReferencedIds(tagIds.toIntArray())
    // An empty tag set hides the container.
    tagsContainer.isVisible = tagIds.any()
}
