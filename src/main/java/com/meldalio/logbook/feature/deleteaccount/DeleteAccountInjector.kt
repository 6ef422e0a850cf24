/*
 * Supplies DeleteAccountActivity's injected fields; its onCreate calls inject before attaching
 * navigation, which reads them.
 */
package com.meldalio.logbook.feature.deleteaccount

interface DeleteAccountInjector {
    fun inject(activity: DeleteAccountActivity)
}
