/*
 * Raised by randomizer() when a value class has no branch there; its message names that class.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import kotlin.reflect.KClass

class DataPointValueRandomizerMissingException(type: KClass<*>) :
    Exception("Ask a developer to implement a DataPointValueRandomizer for $type.")
