/*
 * Queues a file download with the system DownloadManager, which fetches it in the background and
 * shows a notification during and after the transfer. The title, description and target file name
 * come from string resources, and the file is saved under the public Downloads folder.
 */
package com.meldalio.logbook.common.userdatadownload

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

import com.meldalio.resources.tools.ResourceProvider

public class FileDownloadService(
    context: Context,
    private val resourceProvider: ResourceProvider,
) {
    private val downloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    public fun startDownload(downloadUrl: String) {
        val request = DownloadManager.Request(Uri.parse(downloadUrl)).apply {
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setTitle(resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.user_data_download_title))
            setDescription(resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.yourPersonalAndMedicalData))
            // The system holds the download until an unmetered network such as Wi-Fi is available,
            // and it also refuses to run while roaming.
            setAllowedOverMetered(false)
            setAllowedOverRoaming(false)
            setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                resourceProvider.getString(
                    com.meldalio.logbook.common.strings.R.string.user_data_path_in_public_dir,
                ),
            )
        }

        // The download ID that enqueue returns is discarded, so this class keeps no handle for
        // querying or cancelling the download later.
        downloadManager.enqueue(request)
    }
}
