/*
 * Wraps a MarkdownFormatter and hands text application, string formatting and most emphasis items
 * straight to it. Bold is the only visited item it handles itself: it builds a bold StyleSpan and
 * routes it through applyFormat. So even bold output still reaches the wrapped formatter, just
 * with a style chosen here instead of by the wrapped visit.
 */
package com.meldalio.cgm.common.notification

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.text.style.UpdateAppearance
import com.meldalio.markup.base.Formatter
import com.meldalio.markup.markdown.formatter.MarkdownFormatter
import com.meldalio.markup.markdown.items.emphasis.Bold
import com.meldalio.markup.markdown.items.emphasis.Italic
import com.meldalio.markup.markdown.items.emphasis.Strikethrough
import com.meldalio.markup.markdown.items.emphasis.Underline
import com.meldalio.markup.markdown.items.emphasis.UrlLink

class NotificationMarkdownFormatter(
    private val markdownFormatter: MarkdownFormatter,
) : Formatter<CharSequence> {

    override fun applyFormat(text: String, style: UpdateAppearance) =
        markdownFormatter.applyFormat(text, style)

    override fun format(str: CharSequence, original: List<CharSequence>, replace: List<CharSequence>) =
        markdownFormatter.format(str, original, replace)

    /**
     * The wrapped visit(Bold) is bypassed. The text gets StyleSpan(Typeface.BOLD) via this class's
     * applyFormat, which in turn calls markdownFormatter.applyFormat.
     */
    override fun visit(item: Bold) = applyFormat(item.text, StyleSpan(Typeface.BOLD))

    override fun visit(item: Italic) = markdownFormatter.visit(item)
    override fun visit(item: Strikethrough) = markdownFormatter.visit(item)
    override fun visit(item: Underline) = markdownFormatter.visit(item)
    override fun visit(item: UrlLink) = markdownFormatter.visit(item)
}
