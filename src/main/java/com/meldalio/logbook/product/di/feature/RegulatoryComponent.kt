/*
 * Fragment-scoped internal component that exposes the regulatory list and detail screens as
 * properties rather than as inject methods.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.regulatory.RegulatoryInjector
import com.meldalio.logbook.feature.regulatory.detail.RegulatoryDetailScreen
import com.meldalio.logbook.feature.regulatory.list.RegulatoryListScreen

@FragmentScope
internal interface RegulatoryComponent : RegulatoryInjector {

    /**
     * Overrides the injector's properties and keeps their types.
     */
    override val regulatoryListScreen: RegulatoryListScreen

    override val regulatoryDetailScreen: RegulatoryDetailScreen
}
