/*
 * Builds a one-line version label from a localized version string, the current localization
 * abbreviation and the formatted name of the selected backend.
 */
package com.meldalio.logbook.feature.more

import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.logbook.common.appversion.with3granularity
import com.meldalio.logbook.common.network.factory.BackendNameFormatter
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider

class BuildAppVersionInfoUseCase(
    private val backendNameFormatter: BackendNameFormatter,
    private val backendStore: BackendStore,
    private val buildConfig: AppBuildConfig,
    private val resourceProvider: ResourceProvider,
) {

    operator fun invoke(): String {

        // The result has the shape "<version text> | <abbreviation> @<backend name>", where the
        // version text is filled with the three-part version and the version code. The backend is
        // read on each call, so a switched backend appears the next time this is invoked.
        return StringBuilder()
            .append(
                resourceProvider.getString(
                    R.string.logbookVersion,
                    buildConfig.version.with3granularity,
                    buildConfig.version.versionCode.toString(),
                ),
            )
            .append(" | ${resourceProvider.getString(R.string.currentLocalizationAbbreviation)}")
            .append(" @${backendNameFormatter.format(backendStore.selectedBackend)}")
            .toString()
    }
}
