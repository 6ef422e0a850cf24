package com.meldalio.markup.markdown.items.emphasis

import com.meldalio.markup.base.Formatter
import com.meldalio.markup.markdown.items.MarkdownItem
import com.meldalio.markup.markdown.items.SupportedMarkdown

/**
 * Italic item. Its accept selects the formatter's Italic overload, so rendering lives in the
 * visitor, not here.
 */
class Italic(text: String) : MarkdownItem(text, SupportedMarkdown.ITALIC) {

    override fun accept(visitor: Formatter<CharSequence>): CharSequence {
        return visitor.visit(this)
    }
}
