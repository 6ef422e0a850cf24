/*
 * Maps four user-profile interfaces to their implementations, so requests for UserProfileStore,
 * GenderFormatter, MonsterStore or A1cWidgetSettingStore receive the matching Default or Android
 * class.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.user.userprofile.A1cWidgetSettingStore
import com.meldalio.logbook.common.user.userprofile.AndroidGenderFormatter
import com.meldalio.logbook.common.user.userprofile.DefaultA1CWidgetSettingStore
import com.meldalio.logbook.common.user.userprofile.DefaultMonsterStore
import com.meldalio.logbook.common.user.userprofile.DefaultUserProfileStore
import com.meldalio.logbook.common.user.userprofile.GenderFormatter
import com.meldalio.logbook.common.user.userprofile.MonsterStore
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import dagger.Binds
import dagger.Module

@Module
internal interface UserProfileDaggerBindings {

    @Binds
    fun bindUserProfileStore(store: DefaultUserProfileStore): UserProfileStore

    @Binds
    fun bindGenderFormatter(formatter: AndroidGenderFormatter): GenderFormatter

    @Binds
    fun bindMonsterStore(store: DefaultMonsterStore): MonsterStore

    @Binds
    fun bindA1cWidgetStore(store: DefaultA1CWidgetSettingStore): A1cWidgetSettingStore
}
