/*
 * Holds whether the service is blocked for missing use-service consent.
 */
package com.meldalio.logbook.common.consent

interface UseServiceConsentStore {
    var isServiceBlocked: Boolean
}
