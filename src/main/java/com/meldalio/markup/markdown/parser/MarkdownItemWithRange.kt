/*
 * Pairs a parsed item with the character range its match covered.
 */
package com.meldalio.markup.markdown.parser

data class MarkdownItemWithRange<T>(
    val markdownItem: T,
    val range: IntRange
) {
    override fun toString(): String {
        return "MarkdownItem: Type=${markdownItem}, Range=$range)"
    }
}
