/*
 * Wraps a weight and a content lambda as a two-argument function called with a Composer and a
 * changed flag. Kind 0 or 1 renders the content through CellComposable with the weight. Any other
 * kind, including the 2 set by the secondary constructor, puts the content in a Box with a column
 * weight and passes the weight as horizontal padding in dp. The file-level suppression allows
 * references that would otherwise be invisible, such as ComposableLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package avatar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cell.CellComposable

class FloatContentLambda : (Any?, Any?) -> Any? {
    val kind: Int
    val weight: Float
    val content: (Any?, Composer, Int) -> Any?

    constructor(
        weight: Float,
        content: ComposableLambda,
        kind: Int
    ) : super() {
        this.kind = kind
        this.weight = weight
        this.content = content
    }

    constructor(
        content: (Any?, Composer, Int) -> Any?,
        weight: Float
    ) : super() {
        // Kind 2 selects the weighted Box path in invoke.
        kind = 2
        this.weight = weight
        this.content = content
    }

    override operator fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // When the low two bits of the flag equal 2 and the composer is skipping, the body is not
        // re-run; for example, 6 and 3 gives 2.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val body: @Composable () -> Unit = when (kind) {
                0,
                1 -> cellContent()
                else -> weightedBox()
            }
            // Runs the composable body with the caller's composer.
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit).invoke(composer, 0)
        }
        return Unit
    }

    /**
     * This path casts content to ComposableLambda, so kinds 0 and 1 need the first constructor.
     */
    private fun cellContent(): @Composable () -> Unit = {
        CellComposable(weight, content as ComposableLambda)
    }

    private fun weightedBox(): @Composable () -> Unit = {
        Box(
            modifier = with(ColumnScopeInstance) {
                // ColumnScopeInstance supplies weight and align outside a Column block; fill =
                // false lets the box take less than its share.
                Modifier
                    .weight(1f, fill = false)
                    .align(Alignment.Start)
            },
        ) {
            // For weight 16f, the padding is 16.dp on each side.
            content(PaddingValues(horizontal = weight.dp), currentComposer, 0)
        }
    }
}
