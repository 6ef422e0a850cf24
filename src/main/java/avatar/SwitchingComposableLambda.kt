/*
 * Dispatches a three-argument composable call on kind, reading its inputs from three untyped
 * slots. Kind 0 reads them as avatar colors, label text and text style, and draws one line of text
 * in the content color. Any other kind reads them as chip content, dimensions and a composable
 * lambda, and draws icon button content inside ProvideTheme. The scope argument is ignored.
 */
package avatar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.chip.ui.ChipContent
import app.theme2.JelloDimens
import app.ui.ProvideTheme
import app.ui.jellotext.JelloText
import jello.colors.IconButtonContent
import ui.modifier.withTestTag

class SwitchingComposableLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : (Any?, Any?, Any?) -> Any? {
    override operator fun invoke(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // The group is skipped when changed and 0x11 equals 16 and the composer is skipping; for
        // example, 18 and 0x11 gives 16.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val content: @Composable () -> Unit = when (kind) {
                // The slots must hold the types cast for the chosen kind, or a ClassCastException
                // is thrown.
                0 -> renderAvatarLabel(
                    first as JelloAvatarColors,
                    second as String,
                    third as TextStyle
                )

                else -> renderTab(
                    first as ChipContent,
                    second as JelloDimens,
                    third as ComposableLambda
                )
            }
            // Runs the composable body with the caller's composer.
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
        }
        return Unit
    }

    /**
     * The test tag lets UI tests locate the label, and maxLines 1 keeps it to a single line.
     */
    private fun renderAvatarLabel(
        colors: JelloAvatarColors,
        label: String,
        style: TextStyle
    ): @Composable () -> Unit = {
        val contentColor = colors.contentColor
        JelloText(
            text = label,
            modifier = Modifier.withTestTag(
                tag = "test-tag-jello-avatar-label",
            ),
            color = contentColor,
            maxLines = 1,
            style = style,
        )
    }

    private fun renderTab(
        axis: ChipContent,
        paddings: JelloDimens,
        content: ComposableLambda
    ): @Composable () -> Unit = {
        val tabContent = IconButtonContent(1, axis, paddings, content)
        ProvideTheme {
            // The content is invoked directly with the current composer inside ProvideTheme, so it
            // sees the provided theme.
            tabContent(currentComposer, 0)
        }
    }
}
