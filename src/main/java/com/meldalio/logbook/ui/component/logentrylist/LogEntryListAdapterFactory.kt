/*
 * Builds LogEntryListAdapter instances from a fixed set of injected dependencies plus display
 * options given per call. The factory keeps the dependencies as fields, and invoke() passes them,
 * together with its own arguments, into the adapter constructor in the order that constructor
 * expects. isMgdlUsed is placed between the tile margin use case and the zone colors.
 */
package com.meldalio.logbook.ui.component.logentrylist

import androidx.fragment.app.FragmentActivity

import com.meldalio.logbook.common.agpcolors.GlucoseConcentrationZoneColors
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader
import com.meldalio.logbook.common.logentrytile.TileValueConverter
import com.meldalio.logbook.common.statistics.usecase.StatisticsEnabledUseCase
import com.meldalio.ui.components.cards.CardViewModel

/**
 * Every adapter made by one factory gets the same dependency objects, including a single
 * CardViewModel. The options passed to invoke() apply only to the adapter built by that call.
 */
class LogEntryListAdapterFactory(
    private val tileValueConverter: TileValueConverter,
    private val imageLoader: AuthorizedImageLoader,
    private val enabledFeatureProvider : EnabledFeatureProvider,
    private val statisticsEnabled: StatisticsEnabledUseCase,
    private val getTileRightMarginUseCase: GetTileRightMarginUseCase,
    private val glucoseConcentrationZoneColors : GlucoseConcentrationZoneColors,
    private val cardViewModel: CardViewModel,
) {
    /**
     * Builds a new LogEntryListAdapter on every call. All options have defaults, so invoke() alone
     * gives no callback, isMgdlUsed false and backgroundColor set to mylight.
     */
    public operator fun invoke(
        isMgdlUsed: Boolean = false,
        callback: FragmentActivity? = null,
        backgroundColor: Int = com.meldalio.resources.colors.R.color.mylight,
        horizontalPadding: Int? = null,
    ) = LogEntryListAdapter(
        tileValueConverter,
        imageLoader,
        enabledFeatureProvider,
        statisticsEnabled,
        getTileRightMarginUseCase,
        isMgdlUsed,
        glucoseConcentrationZoneColors,
        cardViewModel,
        callback,
        backgroundColor,
        horizontalPadding,
    )
}
