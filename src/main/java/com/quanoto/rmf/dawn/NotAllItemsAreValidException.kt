package com.quanoto.rmf.dawn

import com.quanoto.rmf.dawn.datapoint.DataPointValue

/**
 * Carries the first invalid item; the message is fixed.
 */
class NotAllItemsAreValidException(
    val invalid: QueryItem.Invalid<out DataPointValue>
) : DawnException(
    message = "Not all DataPoints in the list are valid."
)
