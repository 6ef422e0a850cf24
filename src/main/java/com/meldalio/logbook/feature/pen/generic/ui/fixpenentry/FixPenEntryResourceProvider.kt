/*
 * Maps a FixPenEntryMode to the resource ids a screen shows: toolbar title, description text and
 * header image. Fix picks the warning drawable, and Update picks the info drawable with review
 * texts. Strings come from the shared strings module, and drawables come from this feature's own
 * resources.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import com.meldalio.logbook.common.pen.api.FixPenEntryMode
import com.meldalio.logbook.common.strings.R

class FixPenEntryResourceProvider {

    /**
     * Each field holds an Android resource id, not the text or image itself, so it must be
     * resolved through a Context.
     */
    data class FixPenEntryResource(
        val toolbarTitle: Int,
        val title: Int,
        val image: Int,
    )

    fun provide(mode: FixPenEntryMode): FixPenEntryResource {
        return when (mode) {
            FixPenEntryMode.Fix -> FixPenEntryResource(
                toolbarTitle = R.string.fixThisEntry_title,
                title = R.string.fixThisEntry_description,
                image = com.meldalio.logbook.feature.pen.generic.ui.R.drawable.fix_pen_entry_warning,
            )

            FixPenEntryMode.Update -> FixPenEntryResource(
                toolbarTitle = R.string.incompleteEntry_reviewPenEntry,
                title = R.string.incompleteEntry_reviewPenEntry_title,
                image = com.meldalio.logbook.feature.pen.generic.ui.R.drawable.fix_pen_entry_info,
            )
        }
    }
}
