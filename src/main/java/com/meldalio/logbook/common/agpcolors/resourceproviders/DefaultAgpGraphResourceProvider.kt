/*
 * Supplies the hyper and hypo legend labels for graphs, with the AGP set using the same high/low
 * strings as the filters. Both getters re-check the flag and resolve the string through
 * ResourceProvider on each read, so results are not cached and follow the flag's current value.
 */
package com.meldalio.logbook.common.agpcolors.resourceproviders

import com.meldalio.logbook.common.agpcolors.AgpResourceProvider
import com.meldalio.logbook.common.agpcolors.IsAgpEnabledUseCase
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider

class DefaultAgpGraphResourceProvider(
    private val isAgpEnabled: IsAgpEnabledUseCase,
    private val resourceProvider: ResourceProvider,
) : AgpResourceProvider.Graph {

    override val graphHypersLabel: String
        get() =
            if (isAgpEnabled()) resourceProvider.getString(R.string.labelHighs)
            else resourceProvider.getString(R.string.graphLabelsHyper)

    override val graphHyposLabel: String
        get() =
            if (isAgpEnabled()) resourceProvider.getString(R.string.labelLows)
            else resourceProvider.getString(R.string.graphLabelsHypo)

}
