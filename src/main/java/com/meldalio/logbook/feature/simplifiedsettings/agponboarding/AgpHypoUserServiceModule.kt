/*
 * Binds AgpHypoUserService to the UserService type.
 */
package com.meldalio.logbook.feature.simplifiedsettings.agponboarding

import com.meldalio.logbook.common.appservice.UserService

interface AgpHypoUserServiceModule {

    fun bindsAgpHypoUserService(service: AgpHypoUserService): UserService
}
