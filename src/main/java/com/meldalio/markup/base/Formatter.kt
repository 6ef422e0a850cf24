package com.meldalio.markup.base

import android.text.style.UpdateAppearance
import com.meldalio.markup.markdown.items.emphasis.Bold
import com.meldalio.markup.markdown.items.emphasis.Italic
import com.meldalio.markup.markdown.items.emphasis.Strikethrough
import com.meldalio.markup.markdown.items.emphasis.Underline
import com.meldalio.markup.markdown.items.emphasis.UrlLink

/**
 * This is the visitor side of BaseMarkupItem, with one visit overload per item kind, so a new kind
 * needs a new overload here. Callers pass original and replace in the same order, so entries at
 * the same index belong together.
 */
public interface Formatter<T> {
    /**
     * Function that formats [Bold] items
     */
    public fun visit(item: Bold): T

    /**
     * Function that formats [Italic] items
     */
    public fun visit(item: Italic): T

    /**
     * Function that formats [Strikethrough] items
     */
    public fun visit(item: Strikethrough): T

    /**
     * Function that formats [Underline] items
     */
    public fun visit(item: Underline): T

    /**
     * Function that formats [UrlLink] items
     */
    public fun visit(item: UrlLink): T

    /**
     * Function that formats text with specified [UpdateAppearance]
     */
    public fun applyFormat(text: String, style: UpdateAppearance): CharSequence

    /**
     * Function that formats [str] with formatted [replace] items
     * and also original text in [original]
     */
    public fun format(str: T, original: List<T>, replace: List<T>): T
}
