package com.meldalio.logbook.feature.dawntestsection.paging

import com.meldalio.architecture.navigation.location.Location

/* This lambda finishes the given location. */
private fun GoToPaging(
    location: Location,
): () -> Unit {
    // Calling the returned lambda finishes the location; creating it does not.
    return   { location . finish ( ) }
}
