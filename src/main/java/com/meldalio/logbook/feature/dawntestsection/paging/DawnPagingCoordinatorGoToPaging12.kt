package com.meldalio.logbook.feature.dawntestsection.paging

import com.meldalio.architecture.navigation.location.Location

/* This lambda finishes the given location. */
private fun GoToPaging(
    location: Location,
): () -> Unit {
    // Finishing happens only when the returned lambda is invoked.
    return   { location . finish ( ) }
}
