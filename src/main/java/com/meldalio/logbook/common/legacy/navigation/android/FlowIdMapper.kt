package com.meldalio.logbook.common.legacy.navigation.android

import kotlin.reflect.KClass

/**
 * This interface represents a function that can map a flow id as string to a [KClass].
 */
interface FlowIdMapper {

    /**
     * The result is star-projected, so callers cast it themselves.
     */
    fun mapId(id: String): KClass<*>
}
