/*
 * Base for parsed markdown items that holds the inner text and its markdown type. Two items are
 * equal when they are the same concrete class and have equal text and type.
 */
package com.meldalio.markup.markdown.items

import com.meldalio.markup.base.BaseMarkupItem

abstract class MarkdownItem(
    val text: String,
    val supportedMarkdown: SupportedMarkdown,
) : BaseMarkupItem<CharSequence> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a Bold and a different subclass never compare equal,
        // even when their text is the same.
        if (javaClass != other?.javaClass) return false
        other as MarkdownItem
        if (text != other.text) return false
        if (supportedMarkdown != other.supportedMarkdown) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + supportedMarkdown.hashCode()
        return result
    }

    override fun toString(): String {
        // The text is left out of the output, so only the type name shows.
        return "MarkdownItem(type=${supportedMarkdown.name})"
    }
}
