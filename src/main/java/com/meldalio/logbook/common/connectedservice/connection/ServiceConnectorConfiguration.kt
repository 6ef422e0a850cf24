/*
 * Marker interface for the optional settings a connector can receive in connect.
 */
package com.meldalio.logbook.common.connectedservice.connection

interface ServiceConnectorConfiguration
