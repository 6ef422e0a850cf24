/*
 * Wraps a throwable with string properties; the tags entry collects tags joined by semicolons,
 * seeded by the initial tag.
 */
package com.meldalio.bluecandy.core.errors

class ErrorInfo(val throwable: Throwable, initialTag: String) {
    val properties: MutableMap<String, String> = HashMap()

    fun getTagNames(): String {
        return properties[TAGS_KEY] ?: ""
    }

    /**
     * Example: initial tag "a", then append("b"), gives "a;b".
     */
    fun append(tag: String) {
        properties[TAGS_KEY] = if (properties[TAGS_KEY] != null) {
            "${properties[TAGS_KEY]};${tag}"
        } else {
            tag
        }
    }

    init {
        append(initialTag)
    }

    companion object {
        internal const val TAGS_KEY = "tags"
    }
}
