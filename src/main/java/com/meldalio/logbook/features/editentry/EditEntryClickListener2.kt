/*
 * Routes a view click to one of three static handlers chosen by kind: 0 and 1 pass the stored
 * lambda to EditEntryActivity helpers, and any other value passes the stored activity to
 * PreviousInjectionsActivity.onViewClicked.
 */
package com.meldalio.logbook.features.editentry

import android.view.View

/**
 * Forwards a click to one of the activities' click handlers, selected by [kind].
 */
class EditEntryClickListener2 : View.OnClickListener {
    val kind: Int
    /**
     * Holds either a () -> Unit or a PreviousInjectionsActivity, and onClick casts it by kind.
     */
    val target: Any?

    constructor(kind: Int, action: () -> Unit) {
        this.kind = kind
        target = action
    }

    constructor(activity: PreviousInjectionsActivity) {
        kind = 2
        target = activity
    }

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (kind) {
            0 -> EditEntryActivity.onTileEditTextFocused(target as () -> Unit, view)
            1 -> EditEntryActivity.invokeClickAction(target as () -> Unit, view)
            else -> PreviousInjectionsActivity.onViewClicked(target as PreviousInjectionsActivity, view)
        }
    }
}
