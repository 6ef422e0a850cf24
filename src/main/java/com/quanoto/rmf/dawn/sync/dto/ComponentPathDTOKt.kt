/*
 * Converts a ComponentPath to and from a list of ComponentDTO, one element per component in the
 * same order.
 */
@file:JvmName("ComponentPathDTOKt")

package com.quanoto.rmf.dawn.sync.dto

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.datapoint.ComponentPath

/**
 * An empty list gives a ComponentPath built from an empty list.
 */
@InternalDawnApi
public fun List<ComponentDTO>.toComponentPath(): ComponentPath =
    ComponentPath(map { it.toComponent() })

@InternalDawnApi
public fun ComponentPath.toComponentPathDTO(): List<ComponentDTO> = components.map { it.toComponentDTO() }
