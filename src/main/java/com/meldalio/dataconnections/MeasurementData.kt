/*
 * Marker interface with no members, used as each event's measurement payload.
 */
package com.meldalio.dataconnections

interface MeasurementData
