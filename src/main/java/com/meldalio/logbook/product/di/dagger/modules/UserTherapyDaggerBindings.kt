/*
 * Maps user-therapy interfaces to their implementations: the two stores get their Default classes,
 * and the diabetes-type and insulin-therapy-type formatters get their Android classes.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.user.usertherapy.AndroidDiabetesTypeFormatter
import com.meldalio.logbook.common.user.usertherapy.AndroidInsulinTherapyTypeFormatter
import com.meldalio.logbook.common.user.usertherapy.DefaultUserTherapyDeviceStore
import com.meldalio.logbook.common.user.usertherapy.DefaultUserTherapyStore
import com.meldalio.logbook.common.user.usertherapy.DiabetesTypeFormatter
import com.meldalio.logbook.common.user.usertherapy.InsulinTherapyTypeFormatter
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore
import dagger.Binds
import dagger.Module

@Module
internal interface UserTherapyDaggerBindings {

    @Binds
    fun bindUserTherapyStore(provider: DefaultUserTherapyStore): UserTherapyStore

    @Binds
    fun bindUserTherapyDeviceStore(provider: DefaultUserTherapyDeviceStore): UserTherapyDeviceStore

    @Binds
    fun bindDiabetesTypeFormatter(provider: AndroidDiabetesTypeFormatter): DiabetesTypeFormatter

    @Binds
    fun bindInsulinTherapyTypeFormatter(provider: AndroidInsulinTherapyTypeFormatter): InsulinTherapyTypeFormatter

}
