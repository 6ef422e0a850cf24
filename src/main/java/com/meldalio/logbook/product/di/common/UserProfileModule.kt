/*
 * Declares which concrete classes stand behind four user profile interfaces: the profile store,
 * the A1c widget setting store, the gender formatter and MonsterStore.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.user.userprofile.A1cWidgetSettingStore
import com.meldalio.logbook.common.user.userprofile.AndroidGenderFormatter
import com.meldalio.logbook.common.user.userprofile.DefaultA1CWidgetSettingStore
import com.meldalio.logbook.common.user.userprofile.DefaultMonsterStore
import com.meldalio.logbook.common.user.userprofile.DefaultUserProfileStore
import com.meldalio.logbook.common.user.userprofile.GenderFormatter
import com.meldalio.logbook.common.user.userprofile.MonsterStore
import com.meldalio.logbook.common.user.userprofile.UserProfileStore

/**
 * Internal visibility limits these declarations to this Kotlin module; each member only maps a
 * class to its interface and contains no logic.
 */
internal interface UserProfileModule {

    fun bindUserProfileStore(
        store: DefaultUserProfileStore
    ): UserProfileStore

    fun bindA1cWidgetStore(store: DefaultA1CWidgetSettingStore): A1cWidgetSettingStore

    fun bindGenderFormatter(formatter: AndroidGenderFormatter): GenderFormatter

    fun bindMonsterStore(store: DefaultMonsterStore): MonsterStore
}
