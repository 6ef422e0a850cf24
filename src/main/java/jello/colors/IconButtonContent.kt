/*
 * Renders one of four kinds of content, chosen by an index, from three untyped slots whose meaning
 * depends on that index: a tinted icon, a Column or Row around a content lambda, a date picker, or
 * a horizontally aligned Box. The secondary constructor fixes index 0, which is the icon case
 * JelloIconButton uses. Every slot is cast unchecked inside invoke, so callers must pass the types
 * that the chosen index expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package jello.colors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import icon.IconData
import iconview.Icon
import layout.ContentOrientation
import modifiers.contentModifier
import style.IconSize
import testing.withTestTag
import app.theme2.JelloDimens

/**
 * The payload, text and extra slots are read only in invoke and renderDatePicker, where each index
 * casts them to different types.
 */
class IconButtonContent(
    val index: Int,
    val payload: Any?,
    val text: Any?,
    val extra: Any?,
) {
    /**
     * Maps payload to the icon, text to the content description and extra to the tint State for
     * the index 0 branch.
     */
    constructor(icon: IconData, contentDescription: String?, tint: State<Color>) :
        this(0, icon, contentDescription, tint)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (index) {
            0 -> {
                // Reading the State's value during composition lets a tint change recompose this
                // content, even though the State object itself stays the same.
                val tint = (extra as State<Color>).value
                Icon(
                    icon = payload as IconData,
                    modifier = Modifier.withTestTag("test-tag-jello-icon-button-icon"),
                    contentDescription = text as String?,
                    tint = tint,
                    size = IconSize.S,
                )
            }
            1 -> {
                val content = extra as @Composable () -> Unit
                // Ordinal 0 centres the content in a Column and ordinal 1 lays it out in a Row.
                // Any other ordinal throws.
                when ((payload as ContentOrientation).ordinal) {
                    0 -> Column(
                        modifier = contentModifier(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        content()
                    }
                    1 -> Row(
                        modifier = contentModifier(),
                        horizontalArrangement = Arrangement.spacedBy((text as JelloDimens).spacing),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        content()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            2 -> renderDatePicker()
            else -> {
                val boxModifier = payload as Modifier
                // Any non-null text, whatever its type, centres the content. Null aligns it to the
                // start.
                val alignment = if (text == null) Alignment.Start else Alignment.CenterHorizontally
                // Same element that ColumnScope.align adds
                Box(boxModifier.then(HorizontalAlignElement(alignment))) {
                    (extra as @Composable () -> Unit).invoke()
                }
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun renderDatePicker() {
        // Title, headline and the mode toggle are suppressed, so only the calendar body is drawn,
        // using the state, formatter and colors taken from the slots.
        DatePicker(
            state = payload as DatePickerState,
            dateFormatter = text as DatePickerFormatter,
            title = null,
            headline = null,
            showModeToggle = false,
            colors = extra as DatePickerColors,
        )
    }
}
