package com.meldalio.dawn

/**
 * Manual conflict resolution failed because the user tried to resolve a conflict via
 * [com.meldalio.dawn.persistence.conflictresolving.ResolutionStrategy.TAKE_BACKEND], but the [com.meldalio.dawn.persistence.conflictresolving.Conflict] has no `backendDataPoint`.
 */
class BackendStateResolutionNotPossibleException : DawnException(
    "Manual conflict resolution failed because the user tried to resolve a conflict via ResolutionStrategy.TAKE_BACKEND, but the Conflict has no `backendDataPoint`."
)
