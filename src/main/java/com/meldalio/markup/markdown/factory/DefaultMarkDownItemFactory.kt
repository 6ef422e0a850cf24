/*
 * Turns one regex match of a supported markdown type into the matching item subclass, passing the
 * captured text along as the item's content.
 */
package com.meldalio.markup.markdown.factory

import com.meldalio.markup.markdown.items.MarkdownItem
import com.meldalio.markup.markdown.items.SupportedMarkdown
import com.meldalio.markup.markdown.items.emphasis.Bold
import com.meldalio.markup.markdown.items.emphasis.Italic
import com.meldalio.markup.markdown.items.emphasis.Strikethrough
import com.meldalio.markup.markdown.items.emphasis.Underline
import com.meldalio.markup.markdown.items.emphasis.UrlLink

class DefaultMarkDownItemFactory : MarkdownItemFactory {

    override fun create(
        markdown: SupportedMarkdown,
        groupValues: List<String>
    ): MarkdownItem {
        // The when is an exhaustive expression over the enum, so a new entry will not compile
        // until it gets a branch here.
        return when (markdown) {
            // For single-group patterns the group values hold the whole match and then the
            // capture, so "**hi**" gives ["**hi**", "hi"] and last() yields "hi".
            SupportedMarkdown.BOLD -> Bold(groupValues.last())
            SupportedMarkdown.ITALIC -> Italic(groupValues.last())
            SupportedMarkdown.STRIKE_THROUGH -> Strikethrough(groupValues.last())
            SupportedMarkdown.UNDERLINE -> Underline(groupValues.last())
            // Group 1 is the bracketed label and the last group is the parenthesised target, so
            // "[docs](x.io)" becomes label "docs" with url "x.io".
            SupportedMarkdown.LINK -> UrlLink(groupValues[1], groupValues.last())
        }
    }
}
