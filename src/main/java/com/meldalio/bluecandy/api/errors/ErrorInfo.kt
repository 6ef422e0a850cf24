/*
 * Pairs a throwable with string properties, where tags pile up under TAGS_KEY, starting with the
 * constructor's tag.
 */
package com.meldalio.bluecandy.api.errors

public class ErrorInfo(
    public val throwable: Throwable,
    initialTag: String,
) {
    public val properties: MutableMap<String, String> = HashMap()
    public fun append(tag: String) {
        // With no prior value the tag is stored bare, e.g. "a"; appending "b" then gives "a;b".
        properties[TAGS_KEY] = listOfNotNull(properties[TAGS_KEY], tag).joinToString(";")
    }
    public val tagNames: String
        get() = properties[TAGS_KEY] ?: ""

    init {
        append(initialTag)
    }

    public companion object {
        public const val TAGS_KEY: String = "tags"
    }
}
