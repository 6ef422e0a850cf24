/*
 * Converts between ComponentDTO and the Component domain type field by field. Only the id changes
 * form, between a raw string and a ComponentId.
 */
@file:JvmName("ComponentDTOKt")

package com.meldalio.dawn.sync.dto

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentId

/**
 * The raw id goes through ComponentId.create, and a null instance stays null.
 */
@InternalDawnApi
fun ComponentDTO.toComponent(): Component =
    Component(
        id = ComponentId.create(id),
        version = version,
        instance = instance,
    )

@InternalDawnApi
fun Component.toComponentDTO(): ComponentDTO =
    ComponentDTO(
        id = id.value,
        version = version,
        instance = instance,
    )
