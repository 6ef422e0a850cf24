package com.meldalio.logbook.common.connectedservice

/**
 * Marker interface defining a specific type of configuration-object for a
 * Service-Connector
 */
interface ServiceConnectorConfiguration
