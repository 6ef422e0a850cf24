/*
 * Hosts the camera and gallery fragments for picking a picture, and hands every navigation and
 * permission decision to a CameraController it drives through the ScreenManager and ImageManager
 * callbacks it implements. A picture from either source is saved through ImageHandler under a
 * newly generated id. That id is then returned to the caller as the activity result before the
 * activity finishes. The avatar flag is read from the intent in onCreate and shared by saving,
 * fragment creation and the controller. The controller exists from onCreate until its
 * subscriptions are cleared in onDestroy.
 */
package com.meldalio.logbook.camera

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.common.avatar.AvatarStore
import com.meldalio.common.avatar.AvatarSyncSubject
import com.meldalio.common.avatar.AvatarTrack
import com.meldalio.logbook.R
import com.meldalio.logbook.camera.controller.CameraController
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader
import com.meldalio.logbook.common.io.android.FileService
import com.meldalio.logbook.common.legacy.eventbus.EventBus
import com.meldalio.logbook.common.os.permissions.PermissionsHandler
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.databinding.ActivityCameraBinding
import com.meldalio.logbook.objectgraph.ViewComponent
import com.meldalio.ui.components.toolbar.ToolbarData
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CameraActivity : AppCompatActivity(R.layout.activity_camera), ScreenManager, ImageManager, EntryPoint {

    // region Constants
    companion object {
        /**
         * Only the presence of this extra matters; its value is never read, since onCreate checks
         * it with hasExtra.
         */
        const val EXTRA_USER_AVATAR = "EXTRA_USER_AVATAR"
    }
    // endregion

    // region Dependencies
    @Inject
    lateinit var fileService: FileService

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var imageLoader: AnonymousImageLoader

    @Inject
    lateinit var imageHandler: ImageHandler

    @Inject
    lateinit var avatarStore: AvatarStore

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var syncCoordinator: SyncCoordinator
    // endregion

    // region Screen Element References
    private val binding by viewBinding(ActivityCameraBinding::bind)
    // endregion

    // region Member Variables
    private val permissionsHandler = PermissionsHandler(this)
    // endregion

    // region Life Cycle
    private lateinit var controller: CameraController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                ViewComponent::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ViewComponent).inject(this)

        setupAppBar()

        // Set before the controller is built, so callbacks from init that create fragments or save
        // images see the final avatar mode.
        isUserAvatar = intent.hasExtra(EXTRA_USER_AVATAR)

        controller = CameraController(this, eventBus, this)
        // Subscriptions added here are removed in onDestroy; the two calls must stay paired.
        controller.addSubscriptions()
        controller.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        controller.clearSubscriptions()
    }
    // endregion

    // region Image Handler Callbacks

    override fun useImageFromGallery(uri: Uri) {
        // lifecycleScope cancels this work if the activity is destroyed mid-load; loading and
        // transforming run on the io dispatcher, and saving resumes on the main thread.
        lifecycleScope.launch {
            val convertedBitmap = withContext(dispatcherProvider.io) {
                val loadedBitmap = imageLoader.load(uri.toString())
                imageHandler.transformBitmap(loadedBitmap, 0)
            }
            // Gallery images pass fromCamera = false, so they are never copied to external
            // storage.
            saveAndReturnImageInternal(convertedBitmap, false)
        }
    }

    override fun saveAndReturnImage(image: Bitmap) {
        saveAndReturnImageInternal(image, true)
    }

    // endregion

    // region Private

    private fun saveAndReturnImageInternal(image: Bitmap, fromCamera: Boolean = true) {
        // The id is generated before saving, so the same id is both the stored name and the
        // returned result.
        val imageId = imageHandler.generateImageId(isUserAvatar)

        if (isUserAvatar) {
            AvatarTrack.taken()
        }

        try {
            // Example: a camera shot with the external-storage setting on and no avatar extra
            // gives true; any gallery pick or avatar gives false.
            imageHandler.saveImage(
                imageId = imageId,
                bitmap = image,
                saveToExternalStorage = fromCamera && fileService.saveImageToExternalStorage && !isUserAvatar
            )

            // Reached only after a successful save, so an upload is never flagged for an image
            // that failed to store.
            if (isUserAvatar) {
                avatarStore.setAvatarNeedsUpload(true)
                syncCoordinator.sync(AvatarSyncSubject::class.java)
            }

            // Return image
            returnImage(imageId)
        } catch (ignored: IOException) {
            // No result is set on this path, so the caller receives Android's default canceled
            // result.
            finish()
        }
    }
    // endregion

    //region Options Menu
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_camera, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow emits android.R.id.home, which is routed like the back key.
            android.R.id.home -> {
                controller.onBackClick()
                true
            }

            R.id.menu_camera_camera -> {
                controller.onCameraClick()
                true
            }

            R.id.menu_camera_photos -> {
                controller.onPhotosBtnClick()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * super is not called, so the system does not pop fragments itself; the controller decides
     * what back means.
     */
    override fun onBackPressed() {
        controller.onBackClick()
    }

    /**
     * A property and an override function share this name; inside the class, isUserAvatar without
     * parentheses reads this field.
     */
    private var isUserAvatar: Boolean = false

    override fun isUserAvatar() = isUserAvatar

    // endregion

    // region UI Setup
    private fun setupAppBar() {
        binding.toolbarView.adjustToolbar(
            ToolbarData(
                navigationIcon = ToolbarData.NavigationIcon.Back()
            )
        )
        // The cast lets the custom toolbar view serve as the support action bar; enabling
        // home-as-up is what produces the android.R.id.home item.
        setSupportActionBar(binding.toolbarView as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
    // endregion

    //region Screen Manager
    private fun addNewFragment(fragment: Fragment) {
        // replace combined with addToBackStack lets popBackStack undo the swap and restore the
        // previous fragment; the canonical class name is the back-stack entry name.
        supportFragmentManager.beginTransaction()
            .addToBackStack(fragment.javaClass.canonicalName)
            .replace(R.id.fragmentContainer, fragment)
            .commit()
    }

    private fun returnImage(imageId: String) {
        // The caller reads the saved image id under the key RESULT_TAKE_PICTURE.
        setResult(RESULT_OK, Intent().apply {
            putExtra("RESULT_TAKE_PICTURE", imageId)
        })
        finish()
    }

    override fun popBackStack() {
        // The Immediate variant runs the pop synchronously instead of scheduling it.
        supportFragmentManager.popBackStackImmediate()
    }

    override fun newCameraFragment() {
        addNewFragment(CameraFragment.newInstance(isUserAvatar()))
    }

    override fun newPhotosFragment() {
        addNewFragment(PhotosFragment())
    }

    override fun requestCameraPermission() {
        // The controller handles both outcomes; the string is the rationale text given to the
        // permissions handler.
        permissionsHandler.checkAndRequestPermissionsIfNecessary(
            arrayOf(Manifest.permission.CAMERA),
            object : PermissionsHandler.PermissionListener {
                override fun onAllow() {
                    controller.onCameraAllow()
                }

                override fun onDeny() {
                    controller.onCameraDeny()
                }

                override fun getPermissionExplanation() =
                    getString(R.string.errorCameraAccessDenied)
            }
        )
    }

    override fun requestReadStoragePermission() {
        // Same flow as the camera request, with storage-specific controller callbacks.
        permissionsHandler.checkAndRequestPermissionsIfNecessary(
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            object : PermissionsHandler.PermissionListener {
                override fun onAllow() {
                    controller.onReadStorageAllow()
                }

                override fun onDeny() {
                    controller.onReadStorageDeny()
                }

                override fun getPermissionExplanation() =
                    getString(R.string.errorPictureStorageAccessDeniedRationale)
            }
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded after super so the handler can match the request codes it issued and fire the
        // listeners above.
        permissionsHandler.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
    //endregion
}
