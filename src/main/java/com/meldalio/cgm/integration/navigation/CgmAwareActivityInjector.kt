/*
 * Supplies the dependencies that CgmAwareActivity needs before its navigation root is set up.
 */
package com.meldalio.cgm.integration.navigation

interface CgmAwareActivityInjector {

    fun inject(cgmActivity: CgmAwareActivity)
}
