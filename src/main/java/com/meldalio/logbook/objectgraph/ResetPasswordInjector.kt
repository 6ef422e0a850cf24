/*
 * Member-injection contract Dagger implements to fill ResetPasswordActivity's injected fields.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.logbook.password.ResetPasswordActivity

interface ResetPasswordInjector {
    fun inject(resetPasswordActivity: ResetPasswordActivity)
}
