/*
 * Converts a component path to and from a list of ComponentDTO. Each element goes through the
 * single-component converters, and list order is kept.
 */
@file:JvmName("ComponentPathDTOKt")

package com.meldalio.dawn.sync.dto

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.datapoint.ComponentPath

@InternalDawnApi
public fun List<ComponentDTO>.toComponentPath(): ComponentPath =
    ComponentPath(map { it.toComponent() })

/**
 * Reads the path's components list.
 */
@InternalDawnApi
public fun ComponentPath.toComponentPathDTO(): List<ComponentDTO> =
    components.map { it.toComponentDTO() }
