package com.meldalio.markup.markdown.items.emphasis

import com.meldalio.markup.base.Formatter
import com.meldalio.markup.markdown.items.MarkdownItem
import com.meldalio.markup.markdown.items.SupportedMarkdown

/**
 * Link item carrying a url besides its label text. Its accept selects the formatter's UrlLink
 * overload for rendering.
 */
class UrlLink(text: String, val url: String) : MarkdownItem(text, SupportedMarkdown.LINK) {

    override fun accept(visitor: Formatter<CharSequence>): CharSequence {
        return visitor.visit(this)
    }
}
