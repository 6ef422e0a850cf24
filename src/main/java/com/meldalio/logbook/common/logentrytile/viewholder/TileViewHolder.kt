/*
 * Base for every tile row holder: each subclass binds one tile type, and this class adds an
 * optional end margin taken from px and either sets or disables the row's click handling.
 */
package com.meldalio.logbook.common.logentrytile.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.ui.component.tile.Tile
import com.meldalio.resources.tools.Px

abstract class TileViewHolder<T : Tile>(
    itemView: View,
    px: Px? = null,
) : RecyclerView.ViewHolder(itemView) {

    init {
        // Applies the end margin once the view is laid out, unless one is already set.
        px?.let {
            val x = it.value
            // The listener stays registered and runs before each draw, and returning true lets
            // that draw go ahead.
            itemView.viewTreeObserver.addOnPreDrawListener {
                // The cast requires the parent to supply margin layout parameters, otherwise it
                // throws.
                val marginLayoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
                // Only a zero end margin is replaced, so a margin set elsewhere wins; toInt drops
                // any fraction, so 8.7 gives 8.
                if (marginLayoutParams.marginEnd == 0) {
                    marginLayoutParams.marginEnd = x.toInt()
                    itemView.layoutParams = marginLayoutParams
                }
                true
            }
        }
    }

    abstract fun bind(tile: T)

    open fun bindClickListener(action: (() -> Unit)?) {
        action?.let { clickAction ->
            itemView.setOnClickListener { clickAction() }
        } ?: run {
            // With no action the row is marked not clickable, and setOnClickListener above makes
            // it clickable again once an action is given.
            itemView.isClickable = false
        }
    }
}
