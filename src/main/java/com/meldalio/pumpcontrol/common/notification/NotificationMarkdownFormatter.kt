/*
 * Markdown formatter for notification text that forwards every formatting call to the wrapped
 * MarkdownFormatter except bold.
 */
package com.meldalio.pumpcontrol.common.notification

import android.graphics.Typeface
import android.text.style.StyleSpan
import com.meldalio.markup.base.Formatter
import com.meldalio.markup.markdown.formatter.MarkdownFormatter
import com.meldalio.markup.markdown.items.emphasis.Bold

internal class NotificationMarkdownFormatter(
    private val markdownFormatter: MarkdownFormatter,
) : Formatter<CharSequence> by markdownFormatter {

    /**
     * Bold text gets a plain bold StyleSpan through applyFormat.
     */
    override fun visit(item: Bold) =
        applyFormat(item.text, StyleSpan(Typeface.BOLD))
}
