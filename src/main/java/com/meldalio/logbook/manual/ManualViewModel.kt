/*
 * Copies a manual PDF from the app assets to external storage and asks the bound navigator to open
 * it or to show an error. The language of the default locale picks the file, with English as the
 * fallback, and an existing copy is reused without reading the assets again. Copying runs on the
 * IO scheduler with results delivered on the main thread, and onPause cancels a copy that is still
 * running.
 */
package com.meldalio.logbook.manual

import android.content.Context
import android.content.res.AssetManager
import android.os.Environment

import com.meldalio.android.util.FileService
import com.meldalio.android.util.MLog

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Locale

import javax.inject.Inject

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.Subscriptions

class ManualViewModel @Inject constructor(private val fileService: FileService) {

    /**
     * Starts unsubscribed, so an onPause call before any copy has nothing to cancel.
     */
    private var copyFileSubscription: Subscription = Subscriptions.unsubscribed()
    private var navigator: ManualNavigator? = null

    fun bind(navigator: ManualNavigator){
        this.navigator = navigator
    }

    fun readTheManual(baseFileName: String, context: Context) {
        val assetsManager: AssetManager = context.assets

        // For example, with the base name logbook_manual_ and language de, the file is
        // logbook_manual_de.pdf if that asset exists, otherwise logbook_manual_en.pdf.
        val isLocalised: Boolean =
                assetsManager.list("").contains(baseFileName + Locale.getDefault().language + ".pdf")

        val fileName = if (isLocalised) {
            baseFileName + Locale.getDefault().language + ".pdf"
        } else {
            baseFileName + "en.pdf"
        }
        val filesDir = Environment.getExternalStorageDirectory()
        val sdFile = File(filesDir, fileName)

        if (!sdFile.exists()) {
            val inputStream: InputStream = assetsManager.open(fileName)
            // The copy goes to a .part file that is renamed only on success, so a file under the
            // final name is always a complete copy; an interrupted copy leaves the final name
            // absent, and the next call copies again.
            val partFile = File(filesDir, fileName + ".part")
            val outputStream: FileOutputStream = FileOutputStream(partFile)

            copyFileSubscription = fileService.copyStreams(inputStream, outputStream)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { },
                            {
                                MLog.e(ManualFragment.TAG, it.message ?: "", it)
                                navigator?.showErrorDialog()
                            },
                            {
                                if (partFile.renameTo(sdFile)) {
                                    navigator?.startPdfActivity(sdFile)
                                } else {
                                    navigator?.showErrorDialog()
                                }
                            })
        }
        else {
            navigator?.startPdfActivity(sdFile)
        }
    }

    fun onPause() {
        if (!copyFileSubscription.isUnsubscribed) {
            copyFileSubscription.unsubscribe()
        }
    }

}
