package com.meldalio.logbook.tabs

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.media.ExifInterface
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.meldalio.logbook.R
import com.meldalio.logbook.common.legacy.userstore.User
import com.meldalio.logbook.features.editentry.EditEntryActivity
import com.meldalio.logbook.product.LogbookProductActivity
import com.meldalio.logbook.product.ScreenTexts
import com.meldalio.logbook.product.SignedInSeed
import com.meldalio.logbook.start.StartApp
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.ByteArrayOutputStream
import java.io.FileDescriptor
import com.meldalio.logbook.feature.home.ui.R as HomeR

/**
 * Signed in as a Pro user with the entry detail screen enabled: on the edit-entry screen the photo tile's
 * button opens the choose-or-take sheet, "From Library" starts the system's photo picker, which answers
 * with a small image of the gallery (a content Uri); the app copies it into its pictures, the entry saved
 * with a blood glucose value shows the photo in its detail on Home.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartApp.DeviceOrderApplication::class, shadows = [EntryPhotoTest.HostExifInterface::class])
class EntryPhotoTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun countlyKey() {
            System.setProperty("countly.appKey", "x")
        }
    }

    /**
     * The host's libcore has no dup() for the platform ExifInterface's file descriptor constructor: the
     * photo's EXIF size and orientation rewrite is skipped here (the JPEG itself is written by the app).
     */
    @Implements(ExifInterface::class)
    class HostExifInterface {
        @Implementation fun __constructor__(fd: FileDescriptor) {}
        @Implementation fun setAttribute(tag: String, value: String?) {}
        @Implementation fun saveAttributes() {}
    }

    /** The system's photo picker provider as the app sees it: the type of its images. */
    class Gallery : ContentProvider() {
        companion object { const val AUTHORITY = "com.android.providers.media.photopicker" }
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private val looper = shadowOf(Looper.getMainLooper())

    private fun settle() = repeat(10) { looper.idle(); Thread.sleep(200) }

    @Test
    fun photoFromGalleryIsKeptWithTheEntry() {
        // a phone's shared storage is mounted; the app keeps its photos in its external files directory
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        SignedInSeed.signIn(User(userId = SignedInSeed.USER_ID, country = "DE", createdAt = 1_700_000_000L, isPro = true,
            enabledFeatures = setOf("F_LOGBOOK_UNIFIED_HOMESCREEN_ENTRY_DETAIL")))
        // one 80×60 image in the gallery
        val image = Uri.parse("content://${Gallery.AUTHORITY}/media/1000")
        Robolectric.setupContentProvider(Gallery::class.java, Gallery.AUTHORITY)
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(image) { png.inputStream() }

        val home = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        looper.idle()
        home.window.decorView.findViewById<View>(HomeR.id.fab_main)!!.performClick()
        looper.idle()
        val edit = Robolectric.buildActivity(EditEntryActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent).setup().get()
        looper.idle()
        edit.findViewById<View>(R.id.editentry_field_blood_glucose)!!.findViewById<TextView>(R.id.logbook_edittext_input)!!.text = "141"
        edit.findViewById<View>(R.id.editentry_field_photo)!!.findViewById<View>(R.id.editentry_photo_button)!!.performClick()
        settle()
        val choose = ArrayList<View>()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(choose, "From Library", View.FIND_VIEWS_WITH_TEXT)
        choose.single().performClick()
        settle()
        // the system's picker answers with the chosen image
        val picker = generateSequence { shadowOf(edit).nextStartedActivityForResult }.first { it.intent.action == MediaStore.ACTION_PICK_IMAGES }
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(image))
        settle()
        edit.findViewById<View>(R.id.saveEntryButton)!!.performClick()
        repeat(50) { if (!edit.isFinishing) { looper.idle(); Thread.sleep(200) } }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)

        val main = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        settle()
        val list = main.window.decorView.findViewById<RecyclerView>(R.id.list)!!
        (0 until list.adapter!!.itemCount).firstNotNullOf { i ->
            list.scrollToPosition(i); looper.idle()
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "141" in ScreenTexts.of(it) }
        }.performClick()
        settle()
        // the detail screen's list: the one beside its Edit button
        val detail = generateSequence(main.window.decorView.findViewById<View>(HomeR.id.button_edit)!!.parent as View) { it.parent as? View }
            .firstNotNullOf { it.findViewById<RecyclerView>(HomeR.id.recyclerView) }
        // its photos: the one chosen from the gallery
        val photos = (0 until detail.adapter!!.itemCount).firstNotNullOf { i ->
            detail.scrollToPosition(i); looper.idle()
            detail.findViewById<ViewPager2>(HomeR.id.viewPager2)
        }
        assertEquals(1, photos.adapter!!.itemCount)
    }
}
