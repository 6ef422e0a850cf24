package com.quanoto.rmf.dawn

/**
 * Manual conflict resolution failed because the user
 * tried to resolve a Conflict via [ResolutionStrategy.TAKE_BACKEND]
 * but the [Conflict] has no [backendDataPoint].
 */
class BackendStateResolutionNotPossibleException : DawnException(
    "Manual conflict resolution failed " +
        "because the user tried to resolve a conflict via ResolutionStrategy.TAKE_BACKEND, " +
        "but the Conflict has no `backendDataPoint`."
)
