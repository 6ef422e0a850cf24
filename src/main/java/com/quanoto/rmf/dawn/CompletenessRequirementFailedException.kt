package com.quanoto.rmf.dawn

/**
 * The message names the requirement; the cause may be null.
 */
class CompletenessRequirementFailedException(
    val requirement: CompletenessRequirement,
    cause: Throwable? = null,
) : DawnException("CompletenessRequirement cannot be fulfilled.\nrequirement: $requirement", cause)
