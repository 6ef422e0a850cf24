/*
 * Exception for unrecoverable delivery failures. Its createCopy, used by kotlinx.coroutines
 * stack-trace recovery, keeps the message and wraps the original as the cause.
 */
package com.meldalio.pumpcontrol.feature.bolus.message

import kotlinx.coroutines.CopyableThrowable

class UnrecoverableDeliveryException(message: String, cause: Throwable? = null) :
    Exception(message, cause), CopyableThrowable<UnrecoverableDeliveryException> {

    override fun createCopy(): UnrecoverableDeliveryException =
        UnrecoverableDeliveryException(message!!, this)
}
