/*
 * Picks one of two A1cResourceFormatter implementations on each call: the DMI one while that
 * feature is enabled, the default otherwise. Both format and provideResource are forwarded to the
 * chosen one.
 */
package com.meldalio.logbook.common.estimatedhba1c.android

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.estimatedhba1c.A1cResource
import com.meldalio.logbook.common.estimatedhba1c.A1cResourceFormatter

class A1cResourceFormatterDelegate(
    private val a1cResourceFormatter: A1cResourceFormatter,
    private val dmiResourceFormatter: DmiResourceFormatter,
    private val enabledFeatureProvider: EnabledFeatureProvider
) : A1cResourceFormatter {

    /**
     * The flag is checked on every call and not cached, so a change of the feature takes effect on
     * the next format or provideResource.
     */
    private fun getFormatter(): A1cResourceFormatter = if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DMI)) {
        dmiResourceFormatter
    } else {
        a1cResourceFormatter
    }

    override fun format(resource: A1cResource): String {
        return getFormatter().format(resource)
    }

    override fun provideResource(resource: A1cResource): Int {
        return getFormatter().provideResource(resource)
    }
}
