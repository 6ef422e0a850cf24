/*
 * Fragment-scoped subcomponent created by MonsterTileComponent that performs injection through the
 * methods inherited from CommonMonsterInjector.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.common.monster.tile.di.CommonMonsterInjector

import dagger.Subcomponent

@FragmentScope
@Subcomponent
interface MonsterTileViewComponent : CommonMonsterInjector
