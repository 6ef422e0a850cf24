/*
 * Injection contract that fills ChangePasswordActivity's @Inject fields, called from its onCreate.
 */
package com.meldalio.logbook.feature.changepassword

interface ChangePasswordActivityInjector {
    fun inject(activity: ChangePasswordActivity)
}
