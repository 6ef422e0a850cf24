/*
 * Serializable snapshot of access-control state. It records whether security is established, which
 * restriction map is active among all known maps, the ATT MTU size, the keys by id, and each
 * characteristic's resource handle.
 */
package com.meldalio.bluecandy.service.acs.state

import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.service.acs.controlpoint.AttMtuSize
import com.meldalio.bluecandy.service.acs.controlpoint.KeyId
import com.meldalio.bluecandy.service.acs.controlpoint.ResourceHandle
import com.meldalio.bluecandy.service.acs.controlpoint.key.KeyDescriptor
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.RestrictionMapDescriptor
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.RestrictionMapId
import com.meldalio.bluecandy.service.acs.state.serializer.CharacteristicIdMapSerializer
import kotlinx.serialization.Serializable

/**
 * Because attMtuSize has a default, encoded data without it still decodes to AttMtuSize.DEFAULT.
 * The characteristic map is encoded through CharacteristicIdMapSerializer.
 */
@Serializable
data class AcsState(
    val securityEstablished: Boolean,
    val activeRestrictionMapId: RestrictionMapId,
    val attMtuSize: AttMtuSize = AttMtuSize.DEFAULT,
    val keys: Map<KeyId, KeyDescriptor>,
    @Serializable(with = CharacteristicIdMapSerializer::class)
    val characteristicResourceHandles: Map<Characteristic.Id, ResourceHandle>,
    val allRestrictionMaps: List<RestrictionMapDescriptor>,
)
