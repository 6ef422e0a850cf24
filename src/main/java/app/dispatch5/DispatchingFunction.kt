/*
 * Wraps one deferred call as a no-argument function: the integer kind chosen at construction picks
 * a branch, which casts the stored target to the type that branch needs and usually forwards it to
 * a static or companion call. Kind 9 decodes a bitmap itself. It reads the image bounds, resolves
 * EXIF orientation, chooses config, sample size and density scaling from the request, decodes, and
 * then redraws the result rotated or mirrored. All reads in that decode share one buffered source
 * and one error-recording wrapper, so the bounds read and orientation read must use peeks before
 * the full decode consumes the stream.
 */
package app.dispatch5

import android.app.NotificationChannel
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable

import androidx.core.app.NotificationManagerCompat
import androidx.room.y0_2

import com.braze.BrazeUser
import com.braze.enums.CardKey
import com.braze.enums.DelayedInitializationAnalyticsBehavior
import com.braze.enums.Gender
import com.braze.models.push.BrazeNotificationPayload
import com.braze.push.BrazeFirebaseMessagingService
import com.braze.push.BrazeNotificationActionUtils
import com.braze.push.BrazeNotificationStyleFactory
import com.braze.push.BrazeNotificationUtils
import com.braze.push.BrazePushReceiver
import com.braze.requests.m_2
import com.braze.requests.n_2
import com.braze.storage.p1_2
import com.braze.storage.q0_2
import com.braze.storage.u1_2
import com.braze.storage.v0_2
import com.google.firebase.messaging.c0_2
import com.meldalio.architecture.navigation.android.destination.StackedFragmentDestinationProcessor
import com.meldalio.architecture.navigation.internal.location.MutableLocation
import com.meldalio.cgm.common.tracking.DefaultDeviceTracker
import com.meldalio.cgm.common.tracking.DeviceTrackingInfo
import com.meldalio.cgm.feature.gmi.format.GmiFormatter
import com.meldalio.logbook.feature.changepassword.ChangePasswordCoordinator
import com.meldalio.resources.tools.ResourceProvider

import h9.l_2

import compose.lazy.f0_2

import icons3.y1_2

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.s_2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Lambda group: [kind] selects which deferred call is made on [target].
 */
class DispatchingFunction(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any?> {

    /**
     * A target whose type does not match its kind fails with ClassCastException at the cast, and
     * any kind outside 0 to 28 reaches the last branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> BrazeFirebaseMessagingService.Companion.g(target as c0_2)
        1 -> BrazeNotificationActionUtils.a(target as BrazeNotificationPayload.ActionButton)
        2 -> BrazeNotificationStyleFactory.Companion.r(target as BrazeNotificationPayload.ConversationMessage)
        3 -> BrazeNotificationUtils.f0(target as NotificationChannel)
        4 -> BrazePushReceiver.Companion.d(target as NotificationManagerCompat)
        5 -> DefaultDeviceTracker.identityDeviceInfo(target as DeviceTrackingInfo)
        // Kind 6 makes no call and only reads the value held by the target's s property, cast to
        // the expected result type.
        6 -> (target as l_2).s.getValue() as q9.i_2
        7 -> com.braze.requests.h_2.a(target as n_2)
        8 -> StackedFragmentDestinationProcessor.finishOnBack(target as MutableLocation)
        9 -> decodeBitmap(target as i9.e_2)
        10 -> com.braze.requests.framework.b_2.a(target as com.braze.requests.framework.h_2)
        11 -> com.braze.requests.framework.e_2.a(target as com.braze.requests.framework.g_2)
        12 -> com.braze.requests.framework.f_2.b(target as com.braze.models.response.a_2)
        13 -> ChangePasswordCoordinator.invokeOnClose(target as ChangePasswordCoordinator)
        14 -> com.braze.requests.framework.queue.d_2.a(target as m_2)
        15 -> com.braze.requests.util.b_2.a(target as com.braze.requests.util.b_2)
        16 -> {
            // Yields null instead of failing when the owner is not an s_2 instance.
            val owner = (target as y1_2).a
            (owner as? s_2)?.findJavaDeclaration()
        }
        17 -> {
            (target as f0_2).j_2?.let { w2.m_2.g(it) }
            Unit
        }
        18 -> BrazeUser.r(target as Gender)
        19 -> com.braze.storage.l_2.a(true, target as CardKey)
        20 -> p1_2.a(target as p1_2)
        21 -> q0_2.a(target as DelayedInitializationAnalyticsBehavior)
        22 -> u1_2.a(target as u1_2)
        23 -> v0_2.a(target as Map.Entry<*, *>)
        24 -> GmiFormatter.createNumberFormatter(target as ResourceProvider)
        // Kind 25 ignores its target entirely.
        25 -> Unit
        26 -> kotlin.jvm.internal.b_2(0, target as ByteArray)
        27 -> gs.a_2.s0(target as Array<Any?>)
        // Kind 28 returns the target itself after the cast, with no call.
        28 -> target as d2.c_2
        else -> (target as z0.j).a(":memory:")
    }

    /**
     * Returns the decoded image as a BitmapDrawable, paired with a flag that is true when the
     * decode was subsampled or density-scaled.
     */
    private fun decodeBitmap(request: i9.e_2): i9.g_2 {
        val options = BitmapFactory.Options()
        val transform = request.b
        val source = request.a
        // Wraps the source so read errors are recorded instead of being swallowed by BitmapFactory.
        val exceptionCatchingSource = i9.b_2(source.b())
        // The bounds read and EXIF read go through peeks of this buffered source, so its bytes
        // stay available for the full decode below.
        val bufferedSource = q4.f_2.f(exceptionCatchingSource)

        // This read only fills outWidth, outHeight, outMimeType and outConfig, and no pixel memory
        // is allocated.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeStream(zz.e_2(bufferedSource.f(), 1), null, options)
        // The wrapper is checked after each read, so a stream failure surfaces as its own
        // exception instead of as bad bounds or a null bitmap.
        val boundsError = exceptionCatchingSource.c as Exception?
        if (boundsError != null) {
            throw boundsError
        }
        options.inJustDecodeBounds = false

        val paint = i9.k.a
        val outMimeType = options.outMimeType
        val orientationPolicy = request.d
        // Policy ordinal 0 never reads EXIF, ordinal 1 reads it only for MIME types in the
        // i9.l_2.a set, with a null type treated as unsupported, and ordinal 2 always reads it.
        val orientation = when (orientationPolicy.ordinal) {
            0 -> i9.h_2.c
            1 -> if (outMimeType == null || !i9.l_2.a.contains(outMimeType)) {
                i9.h_2.c
            } else {
                readExifOrientation(bufferedSource)
            }
            2 -> readExifOrientation(bufferedSource)
            else -> throw NoWhenBranchMatchedException()
        }
        val rotationDegrees = orientation.b
        val isFlipped = orientation.a

        val orientationError = exceptionCatchingSource.c as Exception?
        if (orientationError != null) {
            throw orientationError
        }
        options.inMutable = false
        val colorSpace = transform.c
        val context: Context = transform.a
        val targetSize = transform.d
        if (colorSpace != null) {
            options.inPreferredColorSpace = colorSpace
        }
        options.inPremultiplied = transform.h

        var config = transform.b
        // A rotated or mirrored image is redrawn through a Canvas into a new bitmap with the
        // decoded config, and a hardware config cannot back a Canvas, so the config is forced to
        // ARGB_8888 here.
        if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
            config = Bitmap.Config.ARGB_8888
        }
        // With transform.g set, JPEGs, which carry no alpha, drop to RGB_565 to halve memory per
        // pixel.
        if (transform.g && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
            config = Bitmap.Config.RGB_565
        }
        // A source whose bounds pass reported RGBA_F16 keeps that config unless a hardware bitmap
        // was requested.
        options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
            Bitmap.Config.RGBA_F16
        } else {
            config
        }

        val metadata = source.a()
        // When the target size equals r9.g_2.c and the metadata is an i9.o_2, no subsampling is
        // done, and the density in its l field is scaled to the screen's densityDpi.
        if (metadata is i9.o_2 && targetSize == r9.g_2.c) {
            options.inSampleSize = 1
            options.inScaled = true
            options.inDensity = metadata.l
            options.inTargetDensity = context.resources.displayMetrics.densityDpi
        } else {
            val srcWidth = options.outWidth
            val srcHeight = options.outHeight
            // Unknown or non-positive bounds skip all sizing, and the image decodes at full size.
            if (srcWidth > 0 && srcHeight > 0) {
                // For 90 or 270 degrees the width and height are swapped, so the size comparisons
                // use the dimensions the image will have after rotation.
                val srcRotatedWidth = if (rotationDegrees == 90 || rotationDegrees == 270) srcHeight else srcWidth
                val srcRotatedHeight = if (rotationDegrees == 90 || rotationDegrees == 270) srcWidth else srcHeight
                val scale = transform.e
                val dstWidth = if (targetSize == r9.g_2.c) srcRotatedWidth else u9.d_2.d(targetSize.a, scale)
                val dstHeight = if (targetSize == r9.g_2.c) srcRotatedHeight else u9.d_2.d(targetSize.b, scale)
                // For example, a 4000x3000 source with a 1000x1000 target gives wr 4 and hr 2.
                // Scale ordinal 0 then samples by 2, giving 2000x1500, while ordinal 1 samples by
                // 4, giving 1000x750.
                val wr = Integer.highestOneBit(srcRotatedWidth / dstWidth)
                val hr = Integer.highestOneBit(srcRotatedHeight / dstHeight)
                val sampleSize = when (scale.ordinal) {
                    0 -> min(wr, hr)
                    1 -> max(wr, hr)
                    else -> throw NoWhenBranchMatchedException()
                }.coerceAtLeast(1)
                options.inSampleSize = sampleSize
                val targetWidth = srcRotatedWidth / sampleSize.toDouble()
                val targetHeight = srcRotatedHeight / sampleSize.toDouble()
                // Continuing the example, ordinal 0 gives max(0.5, 0.667), which is 0.667 further
                // scaling, and ordinal 1 gives min(1.0, 1.333), which is 1.0, so no scaling.
                val scalePercent = when (scale.ordinal) {
                    0 -> max(dstWidth / targetWidth, dstHeight / targetHeight)
                    1 -> min(dstWidth / targetWidth, dstHeight / targetHeight)
                    else -> throw NoWhenBranchMatchedException()
                }
                // With transform.f set, upscaling is capped, so a factor above 1.0 leaves the
                // sampled size unchanged.
                val size = if (transform.f && scalePercent > 1.0) 1.0 else scalePercent
                val scaled = size != 1.0
                options.inScaled = scaled
                if (scaled) {
                    if (size > 1.0) {
                        // BitmapFactory scales by inTargetDensity divided by inDensity. Anchoring
                        // one side at Int.MAX_VALUE expresses any factor with little rounding
                        // error, so 0.667 becomes a target density of about two thirds of
                        // Int.MAX_VALUE.
                        options.inDensity = (Int.MAX_VALUE / size).roundToInt()
                        options.inTargetDensity = Int.MAX_VALUE
                    } else {
                        options.inDensity = Int.MAX_VALUE
                        options.inTargetDensity = (Int.MAX_VALUE * size).roundToInt()
                    }
                }
            } else {
                options.inSampleSize = 1
                options.inScaled = false
            }
        }

        val bitmap: Bitmap? = try {
            BitmapFactory.decodeStream(zz.e_2(bufferedSource, 1), null, options)
        } catch (e: Throwable) {
            // If the decode throws, the source and the error go to y0_2.j before the error is
            // rethrown. On success the source is closed directly below.
            y0_2.j(bufferedSource, e)
            throw e
        }
        bufferedSource.close()
        val decodeError = exceptionCatchingSource.c as Exception?
        if (decodeError != null) {
            throw decodeError
        }
        // A null result with no recorded read error means the bytes were readable but undecodable,
        // and it fails with IllegalStateException.
        val decodedBitmap = bitmap
            ?: error(
                "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data " +
                    "read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.",
            )
        // Giving the bitmap the screen density keeps BitmapDrawable from rescaling it again when
        // it is drawn.
        decodedBitmap.setDensity(context.resources.displayMetrics.densityDpi)
        // The flip and rotation pivot on the centre and are followed by a shift back to the
        // origin. For example, a 400x300 bitmap turned 90 degrees maps to left 50 and top -50, so
        // it is translated by (-50, 50) into a 300x400 frame.
        val outBitmap = if (isFlipped || rotationDegrees > 0) {
            val matrix = Matrix()
            val sx = decodedBitmap.width / 2f
            val sy = decodedBitmap.height / 2f
            if (isFlipped) {
                // The mirror is applied before the rotation, matching the flip-then-rotate reading
                // of EXIF tags 4, 5 and 7.
                matrix.postScale(-1f, 1f, sx, sy)
            }
            if (rotationDegrees > 0) {
                matrix.postRotate(rotationDegrees.toFloat(), sx, sy)
            }
            val mappedBounds = RectF(0f, 0f, decodedBitmap.width.toFloat(), decodedBitmap.height.toFloat())
            matrix.mapRect(mappedBounds)
            if (mappedBounds.left != 0f || mappedBounds.top != 0f) {
                matrix.postTranslate(-mappedBounds.left, -mappedBounds.top)
            }
            val createdBitmap =
                if (rotationDegrees == 90 || rotationDegrees == 270) {
                    // A quarter turn swaps the output dimensions, and a null decoded config falls
                    // back to ARGB_8888.
                    Bitmap.createBitmap(decodedBitmap.height, decodedBitmap.width, decodedBitmap.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(decodedBitmap.width, decodedBitmap.height, decodedBitmap.config ?: Bitmap.Config.ARGB_8888)
                }
            Canvas(createdBitmap).drawBitmap(decodedBitmap, matrix, paint)
            // Only the redrawn copy is returned, so the decoded original is recycled at once to
            // free its pixels.
            decodedBitmap.recycle()
            createdBitmap
        } else {
            decodedBitmap
        }
        return i9.g_2(BitmapDrawable(context.resources, outBitmap), options.inSampleSize > 1 || options.inScaled)
    }

    private companion object {
        // Reads the EXIF orientation tag from a peek of the source; tags 2, 4, 5 and 7 are the mirrored variants.
        private fun readExifOrientation(source: zz.b0_2): i9.h_2 {
            val exifInterface = t5.h_2(
                i9.i_2(zz.e_2(source.f(), 1)),
            )
            val exifOrientation = exifInterface.c()
            // Tag 2 is a mirror alone, while tags 4, 7 and 5 combine the mirror with the 180, 90
            // and 270 degree turns of the mapping below.
            val isFlipped =
                exifOrientation == 2 ||
                    exifOrientation == 7 ||
                    exifOrientation == 4 ||
                    exifOrientation == 5
            // Tag 1, a missing tag and any unknown value all map to no rotation.
            val rotationDegrees = when (exifInterface.c()) {
                3, 4 -> 180
                5, 8 -> 270
                6, 7 -> 90
                else -> 0
            }
            return i9.h_2(rotationDegrees, isFlipped)
        }
    }
}
