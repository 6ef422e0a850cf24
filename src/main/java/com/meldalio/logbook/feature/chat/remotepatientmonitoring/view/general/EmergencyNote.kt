/*
 * Holds no data; each item in the emergency adapter's list is this one object.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.general

object EmergencyNote
