/*
 * Shows one image, picked by position from a list of image ids in the fragment arguments, and
 * loads it through an authorized loader with a placeholder. onCreate injects the dependencies.
 * onCreateView inflates the layout and can switch it to top-aligned scaling for fullscreen.
 * onActivityCreated then reads the id, loads the image and, if allowed, wires a click that opens
 * the image viewer activity. Arguments are read in both view and activity creation, so they must
 * be set before the fragment is created.
 */
package com.meldalio.logbook.editentry

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.R
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader
import com.meldalio.logbook.common.imageloader.ImageLoader
import com.meldalio.logbook.common.io.android.GenerateImageUriFromIdUseCase
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.objectgraph.ViewComponent
import com.meldalio.monitoring.log.Log

import javax.inject.Inject

class ImageFragment : Fragment() {
    /**
     * The image array is required; position defaults to 0, and the click and fullscreen flags
     * default to false.
     */
    companion object {
        const val ARG_IMAGE_POSITION = "ARG_IMAGE_POSITION"
        const val ARG_IMAGE_ARRAY = "ARG_IMAGE_ARRAY"
        const val ARG_VIEW_FULLSCREEN = "ARG_VIEW_FULLSCREEN"
        const val ARG_CLICK_ALLOWED = "ARG_CLICK_ALLOWED"
    }

    @Inject
    lateinit var backendStore: BackendStore

    @Inject
    lateinit var imageLoader: AuthorizedImageLoader

    @Inject
    lateinit var generateImageUriFromId: GenerateImageUriFromIdUseCase

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val args = requireArguments()
        val imageArray = args.getStringArray(ARG_IMAGE_ARRAY)!!
        val position = args.getInt(ARG_IMAGE_POSITION, 0)
        val allowClick = args.getBoolean(ARG_CLICK_ALLOWED, false)

        // Position must index into the array: with three ids, position 2 selects the third id, and
        // position 3 throws.
        val imageId = imageArray[position]

        val imageView = requireView().findViewById<ImageView>(R.id.image)
        imageView.tag = imageId

        // Without the click flag the image can only be viewed in place.
        if (allowClick) {
            imageView.setOnClickListener { showPicture(position, imageArray) }
        }
        imageLoader.loadInto(
            generateImageUriFromId(imageId),
            imageView,
            ImageLoader.Configuration(placeholder = R.drawable.placeholder)
        )
    }

    /**
     * Injection runs here so the loader and URI generator are ready before onActivityCreated uses
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                ViewComponent::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ViewComponent).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.image, container, false).apply {
            val args = requireArguments()

            // FIT_START is applied only when the flag is present and true and the inflated root is
            // itself an ImageView.
            if (args.containsKey(ARG_VIEW_FULLSCREEN) &&
                args.getBoolean(ARG_VIEW_FULLSCREEN) &&
                this is ImageView
            ) {
                scaleType = ImageView.ScaleType.FIT_START
            }
        }

    private fun showPicture(position: Int, images: Array<String>) {
        try {
            // The viewer gets the tapped id, deletion switched off and the whole id array.
            val intent = Intent(activity, ViewImageActivity::class.java)
                .putExtra("EXTRA_PICTURE_ID", images[position])
                .putExtra("EXTRA_PICTURE_DELETE_ALLOWED", false)
                .putExtra("EXTRA_PICTURE_ARRAY", images)
            startActivityForResult(intent, 7)
        } catch (e: ActivityNotFoundException) {
            // A missing viewer activity is logged as a non-fatal crash instead of being
            // propagated.
            Log.logNonFatalCrash(e, "Error while saving log entry")
        }
    }
}
