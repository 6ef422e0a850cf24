/*
 * Keeps the avatar image in step between the local "avatar" file and the server, moving it in one
 * direction per run. sync() reads a shared-preferences flag. When an upload is pending, it sends
 * the local file and records the server's upload timestamp. Otherwise it downloads the server
 * image only if its timestamp is newer than the stored one. Work runs on the IO scheduler and is
 * observed on the main thread, and the returned observable emits one FINISHED or FAILED SyncInfo
 * and then completes.
 */
package com.meldalio.android.sync.service

import android.content.SharedPreferences
import android.graphics.Bitmap
import com.meldalio.android.net.ImageHttpService
import com.meldalio.android.sync.SyncError
import com.meldalio.android.sync.SyncFlag
import com.meldalio.android.sync.SyncInfo
import com.meldalio.android.sync.subject.AvatarSyncSubject
import com.meldalio.android.util.FileService
import com.meldalio.android.util.ImageLoaderHelper
import com.meldalio.android.util.MLog
import okhttp3.MediaType
import okhttp3.RequestBody
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.io.FileOutputStream

class AvatarSyncService(
    private val imageHttpService: ImageHttpService,
    private val coreSharedPrefs: SharedPreferences,
    private val fileService: FileService,
    private val imageLoaderHelper: ImageLoaderHelper

) : SyncServiceBase<AvatarSyncSubject>() {

    companion object {
        const val PREF_AVATAR_NEEDS_UPLOAD = "PREF_AVATAR_UPLOAD_PENDING"
        const val PREF_AVATAR_UPLOADED_AT = "PREF_AVATAR_UPLOADED_AT"
    }

	override fun sync(): Observable<SyncInfo> {
        // A live subscription means a run is in progress, so the call returns an empty observable
        // instead of starting a parallel run; both terminal callbacks unsubscribe so that a later
        // call can proceed.
        if(!subscription.isUnsubscribed) {
            return Observable.empty()
        } else {
            return Observable.create<SyncInfo> { s ->
                val observable = when {
                    // A pending upload takes priority, and no download happens in that call, so
                    // the local image is not replaced before it has been sent.
                    needsUpload() -> buildUploadSequence()
                    else -> buildDownloadSequence()
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                subscription = observable.subscribe(
                        { /* NOP */ },
                        { e ->
                            MLog.e("avatar config sync", e.message, Exception(e))
                            s.onNext(SyncInfo(this.syncClass, SyncFlag.FAILED, null, SyncError.createSyncError(e)))
                            s.onCompleted()
                            subscription.unsubscribe()
                        },
                        {
                            s.onNext(SyncInfo(syncClass, SyncFlag.FINISHED, null, null))
                            s.onCompleted()
                            subscription.unsubscribe()
                        }
                )
            }
        }
	}

	internal fun needsUpload(): Boolean {
		return coreSharedPrefs.getBoolean(PREF_AVATAR_NEEDS_UPLOAD, false)
	}

	internal fun buildUploadSequence(): Observable<Any> {
        // A missing file is filtered out, so the sequence completes with no request and the
        // pending flag stays set.
        return fileService.getPictureFileObservable("avatar")
			.filter { it.exists() }
			.flatMap { f ->
		        val photo = RequestBody.create(MediaType.parse("image/jpeg"), f)
                imageHttpService.putAvatar(photo)
			}
            .map { r ->
                if (r.isSuccessful) {
					// The stored timestamp is the baseline for isDownloadNeeded; because that
					// check needs a strictly greater value, the image just uploaded is not fetched
					// back when the server reports the same time.
					setLastUploadedAt(r.body().image.uploadedAt.toLong())
                    // The flag is cleared only on a successful response; otherwise it stays set
                    // and the next sync retries the upload.
                    setNeedsUpload(false)
                }
            }

	}

    private fun setNeedsUpload(uploadPending: Boolean) {
        val editor = coreSharedPrefs.edit()
        editor.putBoolean(PREF_AVATAR_NEEDS_UPLOAD, uploadPending)
        editor.apply()
    }

    private fun setLastUploadedAt(uploadedAt: Long) {
        val editor = coreSharedPrefs.edit()
        editor.putLong(PREF_AVATAR_UPLOADED_AT, uploadedAt)
        editor.apply()
    }

    internal fun buildDownloadSequence(): Observable<Any> {
        return isDownloadNeeded()
            .filter { it }
            .flatMap { imageLoaderHelper.loadAvatarObservable() }
            .map { i -> saveAvatar(i)}
    }

    private fun isDownloadNeeded(): Observable<Boolean> {
		return imageHttpService.getAvatar()
            .map {r ->
                when {
                    r.isSuccessful && r.body() != null -> {
                        val uploadedAt = r.body().uploadedAt
                        // For example, server 1500 against stored 1200 downloads, while 1200
                        // against 1200 does not. A missing server timestamp becomes Long.MAX_VALUE
                        // and forces a download.
                        return@map (uploadedAt?.toLong() ?: Long.MAX_VALUE) > getLastUploadedAt()
                    }
                    else -> false
                }
            }
	}


    private fun saveAvatar(image: Bitmap) {
        // Any existing file is deleted first, and the bitmap is then written as JPEG at quality
        // 100.
        val file = fileService.getImageFileFromId("avatar")
        if(file.exists()) {
            file.delete()
        }
        var fos = FileOutputStream(file)
        image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.flush()
        fos.close()
    }


    private fun getLastUploadedAt(): Long {
        // This defaults to 0 when nothing was recorded, so any positive server timestamp counts as
        // newer.
        return coreSharedPrefs.getLong(PREF_AVATAR_UPLOADED_AT, 0)
    }

    override val syncClass: Class<AvatarSyncSubject>
        get() = AvatarSyncSubject::class.java
}
