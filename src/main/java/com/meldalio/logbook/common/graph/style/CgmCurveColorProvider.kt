/*
 * Holds the five light AGP base color resources, from very high down to very low, that color the
 * CGM curve's gradient bands.
 */
package com.meldalio.logbook.common.graph.style

import com.meldalio.logbook.common.agpcolors.AgpBase

class CgmCurveColorProvider {

    internal val veryHighColor =  AgpBase.Light.veryHighColorRes

    internal val highColor =  AgpBase.Light.highColorRes

    internal val inRangeColor =  AgpBase.Light.inRangeColorRes

    internal val lowColor =  AgpBase.Light.lowColorRes

    internal val veryLowColor =  AgpBase.Light.veryLowColorRes

}
