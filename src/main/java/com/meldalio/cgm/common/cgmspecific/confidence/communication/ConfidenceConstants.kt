/*
 * Holds values used to recognise devices by friendly name and model number.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication

object ConfidenceConstants {
    internal val modelType = setOf("1R")

    /**
     * Builds ^AC-(1R).*$, which matches a name such as AC-1R123. modelType must stay declared
     * above this line, because object properties initialise in order.
     */
    val friendlyNameRegex =
        Regex("^${FRIENDLY_NAME_PREFIX}(${getJoinedModels()}).*$")

    const val MODEL_NUMBER = "303"
    const val FRIENDLY_NAME_PREFIX = "AC-"

    private fun getJoinedModels(): String = modelType.joinToString("|")
}
