/*
 * Contract the injector store resolves to fill the activity's injected fields.
 */
package com.meldalio.logbook.common.rochediabetesaccount

internal interface RocheDiabetesAccountActivityInjector {
    fun inject(activity: RocheDiabetesAccountActivity)
}
