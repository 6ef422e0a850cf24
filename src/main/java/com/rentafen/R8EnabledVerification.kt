/*
 * Declares a class whose only method, verify, does nothing when called.
 */
package com.rentafen

class R8EnabledVerification {

    fun verify() {
        // No-op
    }
}
