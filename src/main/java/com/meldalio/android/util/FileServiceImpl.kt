/*
 * Copies streams and resolves image files through PreferencesHelperCore using the stored context.
 * copyStreams returns a cold Observable that copies, flushes and closes both streams when
 * subscribed, then completes without emitting any item. All the file lookups map a string to the
 * same PreferencesHelperCore call, and the Observable variant defers that lookup until
 * subscription.
 */
package com.meldalio.android.util

import android.content.Context
import com.meldalio.android.preferences.PreferencesHelperCore
import java.io.File
import java.io.IOError
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import rx.Observable

class FileServiceImpl(private val context: Context) : FileService {

    override fun copyStreams(inputStream: InputStream, outputStream: OutputStream):Observable<Unit> {
        return Observable.create<Unit> { subscriber ->
            try {
                // A subscriber that has already unsubscribed gets no copy, no close and no
                // terminal event.
                if (!subscriber.isUnsubscribed) {
                    copyFile(inputStream, outputStream)
                    outputStream.flush()

                    inputStream.close()
                    outputStream.close()
                    subscriber.onCompleted()
                }
            } catch (e: IOException) {
                // Each close is guarded separately, so a failing close cannot hide the original
                // error passed to onError.
                try { inputStream.close() } catch (ignored: IOException) { }
                try { outputStream.close() } catch (ignored: IOException) { }
                subscriber.onError(e)
            }

        }

    }


    @Throws(IOException::class)
    private fun copyFile(inputStream: InputStream, outputStream: OutputStream) {

        val buffer = ByteArray(1024)
        // Reads in chunks of up to 1024 bytes, so a 2500-byte input writes 1024, 1024, then 452
        // bytes before read returns -1.
        var read = inputStream.read(buffer)
        while(read != -1) {

            outputStream.write(buffer, 0, read)
            read = inputStream.read(buffer)
        }

    }


    override fun getImageFileFromId(id: String): File =
            PreferencesHelperCore.getImageFileFromId(context, id)

    override fun getFile(fileName: String)=getPictureFileInternal(fileName)

    private fun getPictureFileInternal(fileName: String): File =
            PreferencesHelperCore.getImageFileFromId(context, fileName)

    override fun getPictureFileObservable(fileName: String): Observable<File> {
        return Observable.defer({ -> Observable.just(getPictureFileInternal(fileName)) })
    }
}
