/*
 * Maps a ViewParent one level up, to its own parent, which may be null.
 */
package app.ui.animation

import android.view.ViewParent

object ViewParentGetter : (ViewParent) -> ViewParent? {
    override operator fun invoke(parent: ViewParent): ViewParent? = parent.parent
}
