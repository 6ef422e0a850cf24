/*
 * Supplies the drawable and pixel size for each graph marker type, in a normal and a highlighted
 * form, and picks the artwork from the current therapy configuration. Callers use get or
 * getHighlighted. Each looks in its own EnumMap and, when the type is missing, loads the icon and
 * stores it, so later requests for that type return the same MarkerIcon instance. Under CGM every
 * type has its own drawable. Under BGM the normal icon is one blob drawable tinted per type, and
 * only the three BG types have a mapping; any other type throws IllegalArgumentException.
 */
package com.meldalio.logbook.features.home.ui.graph.markers

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.logbook.features.home.businesslogic.graph.marker.GraphMarkerConverter
import com.meldalio.logbook.features.home.businesslogic.graph.marker.MarkerIconType
import com.meldalio.resources.tools.AndroidResourceProvider
import com.meldalio.resources.tools.PixelConverter
import java.util.EnumMap
import javax.inject.Inject

class MarkerIconProvider @Inject constructor(
    private val resourceProvider: AndroidResourceProvider,
    private val pixelConverter: PixelConverter,
    private val therapyConfigurationProvider: TherapyConfigurationProvider
) {

    /**
     * Caches of loaded icons, keyed by type. They are filled lazily and never cleared, so the
     * configuration read when a type is first loaded decides its style for the lifetime of the
     * provider.
     */
    private val markerIconMap = EnumMap<MarkerIconType, MarkerIcon>(MarkerIconType::class.java)
    private val highlightedMarkerIconMap =
        EnumMap<MarkerIconType, MarkerIcon>(MarkerIconType::class.java)

    /**
     * This when has no else, so it must cover every MarkerIconType; no type can fail in CGM mode.
     */
    @DrawableRes
    private fun MarkerIconType.getCgmIconRes() = when (this) {
        MarkerIconType.BG_GREEN -> com.meldalio.logbook.features.home.ui.R.drawable.ic_marker_cgm_bg
        MarkerIconType.BG_ORANGE -> com.meldalio.logbook.features.home.ui.R.drawable.ic_marker_cgm_bg_orange
        MarkerIconType.BG_RED -> com.meldalio.logbook.features.home.ui.R.drawable.ic_marker_cgm_bg_out_of_range
        MarkerIconType.BOLUS -> com.meldalio.logbook.features.home.ui.R.drawable.ic_marker_bolus
        MarkerIconType.PEN_BASAL -> com.meldalio.logbook.features.home.ui.R.drawable.ic_marker_basal
        MarkerIconType.CARBS -> com.meldalio.logbook.features.home.ui.R.drawable.ic_marker_carbs
    }

    @DrawableRes
    private fun MarkerIconType.getHighlightedCgmIconRes() = when (this) {
        MarkerIconType.BG_GREEN -> com.meldalio.logbook.features.home.ui.R.drawable.ic_marker_cgm_bg_highlighted
        MarkerIconType.BG_ORANGE -> com.meldalio.logbook.features.home.ui.R.drawable.ic_marker_cgm_bg_orange_highlighted
        MarkerIconType.BG_RED -> com.meldalio.logbook.features.home.ui.R.drawable.ic_marker_cgm_bg_out_of_range_highlighted
        MarkerIconType.BOLUS -> com.meldalio.logbook.features.home.ui.R.drawable.ic_marker_bolus_highlighted
        MarkerIconType.PEN_BASAL -> com.meldalio.logbook.features.home.ui.R.drawable.ic_marker_basal_highlighted
        MarkerIconType.CARBS -> com.meldalio.logbook.features.home.ui.R.drawable.ic_marker_carbs_highlighted
    }

    /**
     * Only the three BG types have a tint. For example, BOLUS under BGM reaches the else branch
     * and throws, the exception reaches the caller of get, and nothing is cached.
     */
    @ColorRes
    private fun MarkerIconType.getBgmColor() = when (this) {
        MarkerIconType.BG_GREEN -> com.meldalio.logbook.features.home.ui.R.color.mybranddark
        MarkerIconType.BG_ORANGE -> com.meldalio.logbook.features.home.ui.R.color.myhoneydark
        MarkerIconType.BG_RED -> com.meldalio.logbook.features.home.ui.R.color.myhypodark
        else -> throw IllegalArgumentException("There is no style for icon with this name: $this")
    }

    /**
     * BGM highlighting uses separate pre-coloured drawables instead of tinting, and it also
     * rejects the non-BG types.
     */
    @DrawableRes
    private fun MarkerIconType.getHighlightedBgmIconRes() = when (this) {
        MarkerIconType.BG_GREEN -> com.meldalio.logbook.features.home.ui.R.drawable.ic_marker_bgm_bg_highlighted
        MarkerIconType.BG_ORANGE -> com.meldalio.logbook.features.home.ui.R.drawable.ic_marker_bgm_bg_orange_highlighted
        MarkerIconType.BG_RED -> com.meldalio.logbook.features.home.ui.R.drawable.ic_marker_bgm_bg_out_of_range_highlighted
        else -> throw IllegalArgumentException("There is no highlighted style for icon with this name: $this")
    }

    /**
     * Returns the cached icon or loads and caches it, so two calls for BG_RED return the same
     * object and share one drawable.
     */
    operator fun get(markerIconType: MarkerIconType): MarkerIcon {
        return markerIconMap[markerIconType] ?: loadMarkerIcon(markerIconType)
    }

    fun getHighlighted(markerIconType: MarkerIconType): MarkerIcon {
        return highlightedMarkerIconMap[markerIconType] ?: loadHighlightedMarkerIcon(markerIconType)
    }

    private fun loadMarkerIcon(markerIconType: MarkerIconType): MarkerIcon {
        return when (therapyConfigurationProvider.getCurrentTherapyConfiguration()) {
            TherapyConfiguration.CGM -> {
                MarkerIcon(
                    resourceProvider.getDrawable(markerIconType.getCgmIconRes()),
                    pixelConverter.convertDpToPixel(GraphMarkerConverter.CGM_MARKER_SIZE_DP)
                )
            }

            TherapyConfiguration.BGM -> {
                val drawable = resourceProvider.getDrawable(
                    com.meldalio.logbook.features.home.ui.R.drawable.ic_marker_bgm_bg
                )
                // mutate() gives this drawable its own state, so setTint does not recolour other
                // drawables loaded from the same resource, such as the already cached BG_GREEN
                // blob. If getDrawable returns null, the safe calls skip tinting and the
                // MarkerIcon holds a null icon.
                val tintedBlobDrawable = drawable?.mutate()?.apply {
                    setTint(resourceProvider.getColor(markerIconType.getBgmColor()))
                }

                MarkerIcon(
                    tintedBlobDrawable,
                    pixelConverter.convertDpToPixel(GraphMarkerConverter.BGM_MARKER_SIZE_DP)
                )
            }
        }.also { markerIconMap[markerIconType] = it }
    }

    private fun loadHighlightedMarkerIcon(markerIconType: MarkerIconType): MarkerIcon {
        // The configuration is read again on every cache miss, so the normal and highlighted icons
        // of one type may come from different configurations if it changes in between.
        return when (therapyConfigurationProvider.getCurrentTherapyConfiguration()) {
            TherapyConfiguration.CGM -> {
                MarkerIcon(
                    resourceProvider.getDrawable(markerIconType.getHighlightedCgmIconRes()),
                    pixelConverter.convertDpToPixel(GraphMarkerConverter.CGM_HIGHLIGHTED_MARKER_SIZE_DP)
                )
            }

            TherapyConfiguration.BGM -> {
                MarkerIcon(
                    resourceProvider.getDrawable(markerIconType.getHighlightedBgmIconRes()),
                    pixelConverter.convertDpToPixel(GraphMarkerConverter.BGM_HIGHLIGHTED_MARKER_SIZE_DP)
                )
            }
        }.also { highlightedMarkerIconMap[markerIconType] = it }
    }
}
