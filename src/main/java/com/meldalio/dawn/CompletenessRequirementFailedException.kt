/*
 * Signals an unmet completeness requirement, keeping that requirement readable by callers.
 */
package com.meldalio.dawn

class CompletenessRequirementFailedException(
    val requirement: CompletenessRequirement,
    cause: Throwable? = null,
) : DawnException("CompletenessRequirement cannot be fulfilled.\nrequirement: $requirement", cause)
