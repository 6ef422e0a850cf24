/*
 * Packs three unrelated actions into one Function1, chosen by kind, with target and the two
 * integers reused differently in each branch.
 */
package com.meldalio.logbook.feature.deleteaccount

import android.graphics.Path
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.internal.throwIllegalArgumentException
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import kotlin.jvm.internal.Ref

/**
 * Shared function object whose behaviour is selected by [kind]:
 * - 0: builds the account deletion alert dialog content for a [DeleteAccountCoordinator]
 * - 1: adds the selection path of a paragraph range to a target path
 * - otherwise: places a list of placeables stacked vertically, right-aligned
 */
internal class DeleteAccountSwitchFunction(
    val target: Any,
    val primaryValue: Int,
    val secondaryValue: Int,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * This constructor always selects the dialog branch, kind 0.
     */
    constructor(coordinator: DeleteAccountCoordinator, primaryValue: Int, secondaryValue: Int) : this(
        coordinator,
        primaryValue,
        secondaryValue,
        0
    )

    /**
     * The argument p is cast to a type that depends on kind, so a mismatched argument throws
     * ClassCastException.
     */
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> DeleteAccountCoordinator.buildAccountDeletionAlertDialog(
                primaryValue,
                secondaryValue,
                target as DeleteAccountCoordinator,
                p as AlertDialogData
            )

            1 -> {
                val targetPath = target as AndroidPath
                val paragraphInfo = p as ParagraphInfo
                val paragraph = paragraphInfo.paragraph as AndroidParagraph
                // primaryValue and secondaryValue are offsets in the whole text; toLocalIndex
                // turns them into offsets inside this paragraph.
                val start = paragraphInfo.toLocalIndex(primaryValue)
                val end = paragraphInfo.toLocalIndex(secondaryValue)
                val text = paragraph.charSequence
                // Valid ranges satisfy 0 <= start <= end <= text length; an empty range where
                // start equals end passes.
                if (start < 0 || start > end || end > text.length) {
                    throwIllegalArgumentException(
                        "start($start) or end($end) is out of range [0..${text.length}], or start > end!"
                    )
                }
                val selectionPath = Path()
                val textLayout = paragraph.layout
                // The platform text layout fills selectionPath with the shapes covering the
                // characters from start up to end.
                textLayout.layout.getSelectionPath(start, end, selectionPath)
                val topPadding = textLayout.topPadding
                // The layout's path leaves out the top padding the paragraph draws with, so the
                // path is moved down to match; an empty path is left as it is.
                if (topPadding != 0 && !selectionPath.isEmpty) {
                    selectionPath.offset(0f, topPadding.toFloat())
                }
                val paragraphPath = AndroidPath(selectionPath)
                // Moves the path from paragraph coordinates to the coordinates of the whole
                // multi-paragraph text.
                paragraphPath.translate(Offset(0f, paragraphInfo.top))
                targetPath.addPath(paragraphPath)
                Unit
            }

            else -> {
                val placeables = target as Ref.ObjectRef<*>
                val scope = p as Placeable.PlacementScope
                // Here primaryValue is the gap between items and secondaryValue is the right edge.
                var y = 0
                (placeables.element as Iterable<*>).forEachIndexed { index, item ->
                    val placeable = item as Placeable
                    // The gap goes only between items, e.g. heights 40 and 50 with a gap of 8 put
                    // the items at y 0 and 48.
                    if (index > 0) {
                        y += primaryValue
                    }
                    with(scope) {
                        // Right-aligns each item: with a right edge of 300, an item 120 wide is
                        // placed at x 180.
                        placeable.placeRelative(secondaryValue - placeable.width, y)
                    }
                    // Advances past this item so the next one is placed below it.
                    y += placeable.height
                }
                Unit
            }
        }
    }
}
