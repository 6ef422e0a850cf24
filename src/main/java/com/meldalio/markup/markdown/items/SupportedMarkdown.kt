/*
 * Lists the markdown types and their patterns; the parser runs them in this declaration order.
 */
package com.meldalio.markup.markdown.items

enum class SupportedMarkdown(val regex: Regex) {
    BOLD("\\*{2}([^*]*)\\*{2}".toRegex()),
    ITALIC("\\b_(.+?)_\\b".toRegex()),
    UNDERLINE("-{2}([^-]*)-{2}".toRegex()),
    LINK("\\[(.*?)\\]\\((.*?)\\)".toRegex()),
    STRIKE_THROUGH("~{2}([^~]*)~{2}".toRegex())
}
