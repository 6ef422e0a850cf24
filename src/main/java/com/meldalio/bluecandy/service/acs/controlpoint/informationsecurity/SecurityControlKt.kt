/*
 * Any set lacking the unencrypted-resource control, even an empty one, counts as protected.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity

val Set<SecurityControl>.hasProtection: Boolean
    get() {
        return !contains(SecurityControl.UNENCRYPTED_PROTECTED_RESOURCE_REQUEST_OR_RESPONSE)
    }
