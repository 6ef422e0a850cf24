/*
 * Single-method factory mapping a markdown type and its regex group values to an item.
 */
package com.meldalio.markup.markdown.factory

import com.meldalio.markup.markdown.items.MarkdownItem
import com.meldalio.markup.markdown.items.SupportedMarkdown

fun interface MarkdownItemFactory {
    fun create(markdown: SupportedMarkdown, groupValues: List<String>): MarkdownItem
}
