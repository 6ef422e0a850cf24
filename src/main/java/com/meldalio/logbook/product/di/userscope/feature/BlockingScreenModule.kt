/*
 * Exposes five should-show use case bridges under the common UserService type: multi-device
 * warning, in-app message blocking screen, dawn switch, account migration and mandatory consent.
 * Each method does nothing but map one concrete bridge to that interface.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.multidevicedetection.usecase.ShouldShowMultiDeviceWarningUseCaseBridge
import com.meldalio.logbook.feature.accuchekaccountmigration.ShouldShowAccuChekAccountMigrationUseCaseBridge
import com.meldalio.logbook.feature.dawnswitch.ShouldShowDawnSwitchUseCaseBridge
import com.meldalio.logbook.feature.fieldsafetynotice.ShouldShowInAppMessageBlockingScreenUseCaseBridge
import com.meldalio.logbook.feature.mandatoryconsent.ShouldShowMandatoryConsentUseCaseBridge

interface BlockingScreenModule {

    /**
     * All five methods share the return type UserService, so they differ only by their parameter
     * type and method name.
     */
    fun bindsShouldShowMultiDeviceWarningUseCaseBridge(impl: ShouldShowMultiDeviceWarningUseCaseBridge): UserService

    fun bindsShouldShowInAppMessageBlockingScreenUseCaseBridge(impl: ShouldShowInAppMessageBlockingScreenUseCaseBridge): UserService

    fun bindsShouldShowDawnSwitchUseCaseBridge(impl: ShouldShowDawnSwitchUseCaseBridge): UserService

    fun bindsShouldShowAccuChekAccountMigrationUseCaseBridge(impl: ShouldShowAccuChekAccountMigrationUseCaseBridge): UserService

    fun bindsShouldShowMandatoryConsentUseCaseBridge(impl: ShouldShowMandatoryConsentUseCaseBridge): UserService
}
