package com.meldalio.markup.markdown.items.emphasis

import com.meldalio.markup.base.Formatter
import com.meldalio.markup.markdown.items.MarkdownItem
import com.meldalio.markup.markdown.items.SupportedMarkdown

/**
 * Bold item. Its accept picks the formatter's Bold overload, so the visitor decides how the text
 * gets emboldened.
 */
class Bold(text: String) : MarkdownItem(text, SupportedMarkdown.BOLD) {

    override fun accept(visitor: Formatter<CharSequence>): CharSequence {
        return visitor.visit(this)
    }
}
