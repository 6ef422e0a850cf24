/*
 * Binds the user therapy types. The Android formatters serve the diabetes type and insulin therapy
 * type formatter interfaces, and the default stores serve the therapy and therapy device store
 * interfaces.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.user.usertherapy.AndroidDiabetesTypeFormatter
import com.meldalio.logbook.common.user.usertherapy.AndroidInsulinTherapyTypeFormatter
import com.meldalio.logbook.common.user.usertherapy.DefaultUserTherapyDeviceStore
import com.meldalio.logbook.common.user.usertherapy.DefaultUserTherapyStore
import com.meldalio.logbook.common.user.usertherapy.DiabetesTypeFormatter
import com.meldalio.logbook.common.user.usertherapy.InsulinTherapyTypeFormatter
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore

internal interface UserTherapyModule {

    /**
     * Consumers depend only on the formatter interfaces, so the Android implementation can be
     * replaced here without touching them.
     */
    fun bindDiabetesTypeFormatter(
        provider: AndroidDiabetesTypeFormatter
    ): DiabetesTypeFormatter

    fun bindInsulinTherapyTypeFormatter(
        provider: AndroidInsulinTherapyTypeFormatter
    ): InsulinTherapyTypeFormatter

    /**
     * Both store bindings map a default implementation to its interface, so swapping a store means
     * changing only the parameter type here.
     */
    fun bindUserTherapyStore(provider: DefaultUserTherapyStore): UserTherapyStore

    fun bindUserTherapyDeviceStore(provider: DefaultUserTherapyDeviceStore): UserTherapyDeviceStore
}
