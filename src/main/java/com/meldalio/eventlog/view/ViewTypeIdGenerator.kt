/*
 * Hands out increasing view type ids, one per read, starting at 1.
 */
package com.meldalio.eventlog.view

public class ViewTypeIdGenerator {
    private var viewTypeIdCounter: Int = 0

    public val nextViewTypeId: Int
        get() = ++viewTypeIdCounter
}
