/*
 * Scans text for every supported markdown type and returns one ranged item per regex match. Each
 * enum entry's regex runs over the whole input in declaration order, the factory builds the item
 * from the match groups, and the match range is recorded with it. Results come grouped by type
 * rather than sorted by position. Overlapping matches of different types are all kept.
 */
package com.meldalio.markup.markdown.parser

import com.meldalio.markup.base.Parser
import com.meldalio.markup.markdown.factory.DefaultMarkDownItemFactory
import com.meldalio.markup.markdown.items.MarkdownItem
import com.meldalio.markup.markdown.items.SupportedMarkdown

class MarkdownParser constructor(
    private val factory: DefaultMarkDownItemFactory
): Parser<MarkdownItem> {

    override fun parse(charSequence: CharSequence): List<MarkdownItemWithRange<MarkdownItem>> {
        val markdownItems: MutableList<MarkdownItemWithRange<MarkdownItem>> = mutableListOf()

        // for each markdown type we need to iterate
        // the CharSequence to extract tagged words, links
        SupportedMarkdown.entries.forEach { supportedMarkdown ->
            val results: Sequence<MatchResult> = supportedMarkdown.regex.findAll(charSequence)
            results.forEach { matchResult ->
                val groupValues: List<String> = matchResult.groupValues

                if (groupValues.isNotEmpty()) {
                    val generatedMarkDownItem: MarkdownItem = factory.create(supportedMarkdown, groupValues)
                    // The range is inclusive and refers to the input, so in "a **b**" the bold
                    // match spans 2..6.
                    val markdownItem = MarkdownItemWithRange(generatedMarkDownItem, matchResult.range)
                    markdownItems.add(markdownItem)
                }
            }
        }

        // An input with no matches yields an empty list.
        return markdownItems
    }
}
