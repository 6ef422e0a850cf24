/*
 * Exception type for a missing or unusable patient id. It has no message.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.retrofit

class NoValidPatientIdProvidedException : Exception()
