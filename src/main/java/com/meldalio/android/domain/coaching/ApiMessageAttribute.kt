package com.meldalio.android.domain.coaching

import java.util.UUID

/**
 * Message attribute.
 */
class ApiMessageAttribute {

    /**
     * ID, randomly generated on creation.
     */
    var id: String = UUID.randomUUID().toString()


    /**
     * Key.
     */
    lateinit var key: String

    /**
     * Value.
     */
    lateinit var value: String
}
