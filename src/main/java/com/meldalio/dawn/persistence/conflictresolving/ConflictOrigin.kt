/*
 * Marks whether a conflict arose locally or came from the backend.
 */
package com.meldalio.dawn.persistence.conflictresolving

import com.quanoto.rmf.dawn.InternalDawnApi

@InternalDawnApi
enum class ConflictOrigin {
    LOCAL,
    BACKEND,
}
