package com.meldalio.dawn

import com.quanoto.rmf.dawn.datapoint.DataPointValue

/**
 * Thrown when not all DataPoints in a list are valid. Use [invalid] to retrieve the invalid item.
 */
class NotAllItemsAreValidException(
    val invalid: QueryItem.Invalid<out DataPointValue>
) : DawnException(
    message = "Not all DataPoints in the list are valid."
)
