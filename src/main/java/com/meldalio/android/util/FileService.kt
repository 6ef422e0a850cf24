/*
 * Abstracts stream copying and the lookup of image files by id or file name, with Observable
 * variants.
 */
package com.meldalio.android.util

import java.io.File
import java.io.InputStream
import java.io.OutputStream
import rx.Observable

interface FileService {

    fun copyStreams(inputStream: InputStream, outputStream: OutputStream):Observable<Unit>

    fun getImageFileFromId(id: String): File

    fun getPictureFileObservable(fileName: String): Observable<File>

    fun getFile(fileName:String):File
}
