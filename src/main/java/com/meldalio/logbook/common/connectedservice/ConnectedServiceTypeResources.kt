/*
 * Groups six optional Int values, each null unless given; data class equality compares all six.
 */
package com.meldalio.logbook.common.connectedservice

data class ConnectedServiceTypeResources(
    val group: Int? = null,
    val shortDescription: Int? = null,
    val description: Int? = null,
    val howDoesItWork: Int? = null,
    val whatIsImported: Int? = null,
    val image: Int? = null,
)
