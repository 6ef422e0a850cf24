package com.meldalio.safety.freight

/**
 * An interface for running the inspection and passing an action to be performed if the inspection was successful.
 */
interface Inspection {
    /**
     * inspectWithResult passes an empty action here and runs its own action afterwards.
     */
    fun inspect(
        onSuccess: () -> Unit,
    )
}
