/*
 * A content-type function that returns null for every list item.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

object ItemContentType : Function1<Any?, Nothing?> {

    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
