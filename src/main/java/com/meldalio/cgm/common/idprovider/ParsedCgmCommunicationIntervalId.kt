/*
 * Immutable holder for three strings: type id, serial number, local id.
 */
package com.meldalio.cgm.common.idprovider

internal data class ParsedCgmCommunicationIntervalId(val cgmTypeId: String, val serialNumber: String, val localId: String)
