/*
 * Subcomponent whose only method creates a new MonsterTileViewComponent on each call, without
 * arguments.
 */
package com.meldalio.logbook.product.di.dagger.modules

import dagger.Subcomponent

@Subcomponent
interface MonsterTileComponent {
    fun newMonsterTileViewComponent(): MonsterTileViewComponent
}
