/*
 * Stores the latest search query converted to a String, or null.
 */
package com.meldalio.logbook.feature.testsection

class TestSectionSearchQueryCache {
    private var cache: String? = null

    val current: String?
        get() = cache

    fun set(query: CharSequence?) {
        cache = query?.toString()
    }
}
