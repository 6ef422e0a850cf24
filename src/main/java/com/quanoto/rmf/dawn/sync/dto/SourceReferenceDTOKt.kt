/*
 * Converts between SourceReferenceDTO and SourceReference in both directions, copying instance and
 * reference unchanged and mapping the type through SourceType.create inbound and through its code
 * outbound.
 */
package com.quanoto.rmf.dawn.sync.dto

import com.meldalio.dawn.sync.dto.SourceReferenceDTO

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.quanoto.rmf.dawn.datapoint.SourceType

@InternalDawnApi
public fun SourceReferenceDTO.toSourceReference(): SourceReference = SourceReference(type = SourceType.create(type), instance = instance, reference = reference)

@InternalDawnApi
public fun SourceReference.toSourceReferenceDTO(): SourceReferenceDTO  = SourceReferenceDTO(type = type.code, instance = instance, reference = reference)
