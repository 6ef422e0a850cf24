/*
 * Turns an index into a key by passing items[index] to key.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

class ItemKeyLambda(val key: (Any?) -> Any?, val items: List<Any?>) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
