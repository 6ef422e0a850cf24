package com.meldalio.markup.base

import com.meldalio.markup.markdown.parser.MarkdownItemWithRange

/**
 * Base helper to process [MarkdownItemWithRange] items
 */
public interface Parser<TItem> {
    /**
     * Function that parse a given string - scans for any markdown item and returns
     * it with [IntRange] - range of location in its original string
     */
    public fun parse(charSequence: CharSequence): List<MarkdownItemWithRange<TItem>>
}
