/*
 * The activity uses this contract to have its injected fields filled.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent

interface RocheDiabetesWebActivityInjector {
    fun inject(activity: RocheDiabetesWebActivity)
}
