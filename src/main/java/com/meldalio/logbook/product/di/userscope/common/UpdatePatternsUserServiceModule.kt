/*
 * Exposes the pattern feature taken from CgmGroundControl for injection and registers
 * UpdatePatternsUserService under the UserService type, so it can be collected as a user service.
 */
package com.meldalio.logbook.product.di.userscope.common

import com.meldalio.cgm.feature.pattern.api.PatternFeature
import com.meldalio.cgm.product.cgm.CgmGroundControl
import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.cgm.pattern.UpdatePatternsUserService

interface UpdatePatternsUserServiceModule {

    companion object {
        fun providesPatternFeature(cgmGroundControl: CgmGroundControl): PatternFeature =
            cgmGroundControl.patternFeature
    }

    fun bindsUpdatePatternsUserService(service: UpdatePatternsUserService): UserService
}
