/*
 * Renders markdown items as Android spanned text by acting as the visitor the items call back
 * into. Each visit overload wraps the item's inner text in a SpannableString that carries one span
 * chosen by the item type, built through applyFormat. format then writes those styled pieces back
 * into the full string, replacing each original token with its formatted counterpart in list
 * order. The optional Context changes only how bold text is drawn.
 */
package com.meldalio.markup.markdown.formatter

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.text.style.UpdateAppearance
import com.meldalio.markup.base.Formatter
import com.meldalio.markup.markdown.items.emphasis.Bold
import com.meldalio.markup.markdown.items.emphasis.Italic
import com.meldalio.markup.markdown.items.emphasis.Strikethrough
import com.meldalio.markup.markdown.items.emphasis.Underline
import com.meldalio.markup.markdown.items.emphasis.UrlLink
import com.meldalio.resources.styles.text.BoldSpringTypeFaceSpan

class MarkdownFormatter(
    private val context: Context? = null,
): Formatter<CharSequence> {

    override fun applyFormat(text: String, style: UpdateAppearance): CharSequence {
        return SpannableString(text).apply {
            // The span covers the whole text, and the exclusive flags keep text later inserted at
            // either edge from taking on the style.
            setSpan(style, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun format(
        str: CharSequence,
        original: List<CharSequence>,
        replace: List<CharSequence>,
    ): CharSequence {
        // Each pass feeds the previous result back in, so spans added by earlier replacements are
        // kept.
        var text: CharSequence = SpannableString(str)
        // The two lists are paired by index and the loop is driven by replace, so original must
        // hold at least as many entries.
        for (index in replace.indices) {
            // The raw token, e.g. "**hi**", is swapped for its styled form "hi", and the spans of
            // that replacement carry over into the result.
            text = TextUtils.replace(text, arrayOf(original[index].toString()), arrayOf(replace[index]))
        }
        return SpannableString.valueOf(text)
    }

    // uses the bold typeface span when a context is available, a plain bold style otherwise
    override fun visit(item: Bold): CharSequence = applyFormat(
        item.text,
        context?.let { BoldSpringTypeFaceSpan(it) } ?: StyleSpan(Typeface.BOLD)
    )

    override fun visit(item: Italic): CharSequence =
        applyFormat(item.text, StyleSpan(Typeface.ITALIC))

    override fun visit(item: Strikethrough): CharSequence =
        applyFormat(item.text, StrikethroughSpan())

    override fun visit(item: Underline): CharSequence =
        applyFormat(item.text, UnderlineSpan())

    /**
     * The item text is what is displayed, while the link target goes into the span.
     */
    override fun visit(item: UrlLink): CharSequence =
        applyFormat(item.text, URLSpan(item.url))
}
