/*
 * Wraps a report file's uri in a ShareInfo, taking the file's mime type from the report format.
 */
package com.meldalio.logbook.feature.report.usecase

import android.net.Uri
import com.meldalio.logbook.common.sharing.ShareInfo
import com.meldalio.logbook.feature.report.ReportFormat
import javax.inject.Inject

class GenerateReportShareInfoUseCase @Inject constructor() {

    operator fun invoke(format: ReportFormat, uri: Uri) = ShareInfo(
        file = ShareInfo.File(
            uri = uri,
            mimeType = format.mimeType,
        ),
    )
}
