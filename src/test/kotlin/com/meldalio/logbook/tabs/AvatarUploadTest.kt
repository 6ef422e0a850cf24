/*
 * Signs in against the local backend, chooses a picture from a gallery served by a test content
 * provider through More's header, and checks that the avatar reaches the backend. The provider,
 * the mounted storage and the image bytes are set up before login, so the image URI can be read
 * once the picker answers. The picker's result is handed to the main activity by hand. The upload
 * runs off the main thread, so the test polls the backend with real sleeps before asserting on its
 * request log and the stored multipart body.
 */
package com.meldalio.logbook.tabs

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import com.meldalio.logbook.feature.intro.IntroScreens
import com.meldalio.logbook.feature.intro.IntroTestApp
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.ByteArrayOutputStream

/**
 * More's header (avatar and name), signed in against the local backend: the user chooses a picture from
 * the gallery (the choose-or-take sheet's "From Library", the system's photo picker, as in EntryPhotoTest);
 * the app keeps it as the avatar and the avatar sync uploads it (`PUT v2/users/me/avatar`).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = IntroTestApp::class, shadows = [EntryPhotoTest.HostExifInterface::class])
class AvatarUploadTest {
    /**
     * Each test instance starts its own backend with one account, whose email and password the
     * login below uses.
     */
    private val backend = LocalBackend.start().apply { addAccount("someone@example.com", "secret-1") }

    /**
     * Stops the backend after each test.
     */
    @After
    fun stop() = backend.stop()

    @Test
    fun pictureFromGalleryIsUploadedAsAvatar() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val image = Uri.parse("content://${EntryPhotoTest.Gallery.AUTHORITY}/media/1000")
        Robolectric.setupContentProvider(EntryPhotoTest.Gallery::class.java, EntryPhotoTest.Gallery.AUTHORITY)
        // An 80×60 blue bitmap as PNG bytes; these are what the content resolver serves for the
        // image URI, while the upload is checked below for a JPEG content type.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // Each read of the URI gets a fresh stream over the same bytes.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(image) { png.inputStream() }

        val main = BackendLogin.logIn(backend, "someone@example.com", "secret-1")
        IntroScreens.click(main, "Navigation item more title")
        IntroScreens.idle()
        main.window.decorView.findViewById<View>(com.meldalio.logbook.feature.more.R.id.avatarAndNameContainer)!!.performClick()
        IntroScreens.idle()
        val choose = ArrayList<View>()
        // The choose-or-take sheet is the latest dialog; single() fails unless exactly one view
        // shows "From Library".
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(choose, "From Library", View.FIND_VIEWS_WITH_TEXT)
        choose.single().performClick()
        IntroScreens.idle()
        // the system's picker answers with the chosen image
        val picker = generateSequence { shadowOf(main).nextStartedActivityForResult }.first { it.intent.action == MediaStore.ACTION_PICK_IMAGES }
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(image))
        // Up to 50 rounds of 10 idles and 100 ms sleep (about 5 s plus idling), skipping the wait
        // once the backend holds the avatar.
        repeat(50) { if (!backend.avatars.containsKey("someone@example.com")) { IntroScreens.idle(10); Thread.sleep(100) } }
        assertTrue(backend.requests.toString(), "PUT /rest/v2/users/me/avatar 200" in backend.requests)
        // the multipart body holds the picture as a JPEG
        val sent = backend.avatars.getValue("someone@example.com").first
        // ISO-8859-1 maps each byte to one character, so the binary image data cannot break the
        // text search.
        assertTrue(String(sent, Charsets.ISO_8859_1).contains("Content-Type: image/jpeg"))
    }
}
