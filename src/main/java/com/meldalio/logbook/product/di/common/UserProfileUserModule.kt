/*
 * Maps three profile-related implementations onto their interface types: the A1c widget setting
 * store, the MonsterStore, and the gender formatter.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.user.userprofile.A1cWidgetSettingStore
import com.meldalio.logbook.common.user.userprofile.AndroidGenderFormatter
import com.meldalio.logbook.common.user.userprofile.DefaultA1CWidgetSettingStore
import com.meldalio.logbook.common.user.userprofile.DefaultMonsterStore
import com.meldalio.logbook.common.user.userprofile.GenderFormatter
import com.meldalio.logbook.common.user.userprofile.MonsterStore

interface UserProfileUserModule {

    /**
     * The parameter type spells A1C in capitals while the returned type spells A1c.
     */
    fun bindA1cWidgetStore(
        store: DefaultA1CWidgetSettingStore
    ): A1cWidgetSettingStore

    fun bindMonsterStore(
        store: DefaultMonsterStore
    ): MonsterStore

    /**
     * Callers of this method get only the GenderFormatter type, not the Android-specific class.
     */
    fun bindGenderFormatter(
        formatter: AndroidGenderFormatter
    ): GenderFormatter
}
