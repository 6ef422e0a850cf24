/*
 * Mutable result record for an order, holding its id, creation time, device id and order,
 * serialized by Jackson without null fields.
 */
package com.meldalio.android.ordering

import com.fasterxml.jackson.annotation.JsonInclude
import com.meldalio.android.domain.AccuchekOrdering

@JsonInclude(JsonInclude.Include.NON_NULL)
class AccuChekOrderResult {

    lateinit var orderId: String
    /**
     * Stays -1 until a creation time is assigned, either directly or by the full constructor.
     */
    var createdAt = -1L
    lateinit var deviceId: String
    lateinit var order: AccuchekOrdering

    constructor() {
    }

    constructor(orderId: String, createdAt: Long, deviceId: String, order: AccuchekOrdering) {
        this.orderId = orderId
        this.createdAt = createdAt
        this.deviceId = deviceId
        this.order = order
    }
}
