package com.meldalio.markup.markdown.items.emphasis

import com.meldalio.markup.base.Formatter
import com.meldalio.markup.markdown.items.MarkdownItem
import com.meldalio.markup.markdown.items.SupportedMarkdown

/**
 * Underline item. Its accept selects the formatter's Underline overload, so rendering stays in the
 * visitor, not in here.
 */
class Underline(text: String) : MarkdownItem(text, SupportedMarkdown.UNDERLINE) {

    override fun accept(visitor: Formatter<CharSequence>): CharSequence {
        return visitor.visit(this)
    }
}
