/*
 * Shows a swipeable pager of pictures identified by string ids, opened on a chosen picture, and
 * can let the user delete the picture on screen. Callers launch it through the companion helper,
 * which packs the selected id, the non-empty ids and a delete flag into intent extras. onCreate
 * reads these back and finishes at once if the id or the array is missing. In right-to-left
 * locales the id list is reversed before the adapter is built, and that same list resolves the
 * current page on delete. Delete returns the shown id under a custom result code, and the close
 * icon returns RESULT_CANCELED.
 */
package com.meldalio.logbook.editentry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.meldalio.architecture.android.viewBinding
import com.meldalio.locale.isRightToLeft
import com.meldalio.logbook.R
import com.meldalio.logbook.databinding.ActivityViewImageBinding
import com.meldalio.monitoring.log.Log
import com.meldalio.ui.components.toolbar.ToolbarData

class ViewImageActivity : AppCompatActivity() {

    private val binding by viewBinding(ActivityViewImageBinding::bind)

    private var deleteAllowed: Boolean = false
    /**
     * Holds ids in pager order. The delete item only exists when deleteAllowed is set, and that
     * flag is assigned after this list, so the menu handler never reads it uninitialised.
     */
    private lateinit var pictureIds: List<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_image)
        binding.toolbarView.adjustToolbar(
            ToolbarData(navigationIcon = ToolbarData.NavigationIcon.Close()),
        )
        setSupportActionBar(binding.toolbarView)

        val extra = intent.extras
        val startPictureId = extra?.getString("EXTRA_PICTURE_ID")
        // Both the bundle and the start id are required; without them the pager is never set up.
        if (extra == null || startPictureId == null) {
            Log.logNonFatalCrash("Error no picture id sent")
            finish()
            return
        }

        val idArray = extra.getStringArray("EXTRA_PICTURE_ARRAY")
        if (idArray == null) {
            Log.d("ViewImageActivity", "Error no picture array sent")
            finish()
            return
        }

        for (id in idArray) {
            Log.d("ViewImageActivity", "idArray: $id")
        }

        pictureIds = idArray.toMutableList()
        // Mirrors the order for right-to-left locales, so [a, b, c] becomes [c, b, a]; a start id
        // of b stays at index 1, and a stays first in reading direction.
        if (applicationContext.isRightToLeft) {
            pictureIds = pictureIds.reversed()
        }

        deleteAllowed = extra.getBoolean("EXTRA_PICTURE_DELETE_ALLOWED", false)
        Log.d("ViewImageActivity", "delete allowed: $deleteAllowed")
        binding.pager.apply {
            // Stops the pager from restoring its own saved position, so the page always comes from
            // startPictureId.
            isSaveEnabled = false
            adapter = ImageAdapter(this@ViewImageActivity, pictureIds.toTypedArray(), false, true)
            // The index is looked up in the possibly reversed list, the same list the adapter was
            // given.
            currentItem = pictureIds.indexOf(startPictureId)
        }
        binding.indicator.setViewPager(binding.pager)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The delete item is inflated only when the launcher allowed deletion; otherwise the
        // default menu applies.
        if (deleteAllowed) {
            menuInflater.inflate(R.menu.menu_delete, menu)
            return true
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
                true
            }
            R.id.action_delete -> {
                val intent = Intent()
                // The pager position indexes pictureIds directly because the adapter was built
                // from the same list, so the returned id is the visible picture even after
                // reversal.
                intent.putExtra("EXTRA_PICTURE_ID", pictureIds[binding.pager.currentItem])
                // This is a custom result code rather than RESULT_OK, so the caller must compare
                // against this exact value.
                setResult(38764, intent)
                finish()
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }
    }

    companion object {
        fun startImageViewActivityForResult(activity: Activity, selectedPhotoId: String, photoIdList: List<String>, requestCode: Int) {
            val intent = Intent(activity, ViewImageActivity::class.java)
            intent.putExtra("EXTRA_PICTURE_ID", selectedPhotoId)
            val ids = ArrayList<String>()
            photoIdList.forEach {
                // Empty ids are dropped so the pager gets no blank pages; selectedPhotoId is
                // passed unchanged.
                if (it != "") {
                    ids.add(it)
                }
            }
            intent.putExtra("EXTRA_PICTURE_ARRAY", ids.toTypedArray())
            // Launches through this helper always allow deletion.
            intent.putExtra("EXTRA_PICTURE_DELETE_ALLOWED", true)

            activity.startActivityForResult(intent, requestCode)
        }
    }
}
