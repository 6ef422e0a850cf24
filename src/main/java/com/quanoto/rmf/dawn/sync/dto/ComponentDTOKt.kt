/*
 * Converts between the component wire form and Component, wrapping the id through
 * ComponentId.create and unwrapping it through its value.
 */
@file:JvmName("ComponentDTOKt")

package com.quanoto.rmf.dawn.sync.dto

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentId

@InternalDawnApi
public fun ComponentDTO.toComponent(): Component =
    Component(ComponentId.create(id), version, instance)

/**
 * Version and instance are copied unchanged; only the id changes form.
 */
@InternalDawnApi
public fun Component.toComponentDTO(): ComponentDTO = ComponentDTO(id.value, version, instance)
