/*
 * Image view that shows a fixed placeholder when no image name is given, and otherwise loads the
 * named image through the injected authorized loader. Injection happens in init, so both
 * dependencies are set before setImageTile can run.
 */
package com.meldalio.logbook.features.editentry.tilefamily.presentationtile

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader
import com.meldalio.logbook.common.imageloader.ImageLoader
import com.meldalio.logbook.common.io.android.GenerateImageUriFromIdUseCase
import com.meldalio.logbook.features.editentry.EditEntryInjector
import com.meldalio.logbook.features.editentry.R
import javax.inject.Inject

class ImageTile @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    @Inject
    internal lateinit var generateImageUriFromId: GenerateImageUriFromIdUseCase

    @Inject
    internal lateinit var imageLoader: AuthorizedImageLoader

    /**
     * The cast throws ClassCastException if the injector returned for this view is not an
     * EditEntryInjector.
     */
    init {
        (Injectors.get(
            InjectorArgs(
                this,
                EditEntryInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as EditEntryInjector).inject(this)
    }

    fun setImageTile(imageName: String?) {
        if (imageName == null) {
            // CENTER shows the placeholder at its own size without scaling; the loaded path below
            // sets its own crop.
            scaleType = ImageView.ScaleType.CENTER
            setImageResource(R.drawable.flags_m_pic)
            return
        }
        // The name is turned into a URI and loaded with centre-crop and rounded corners. A gallery
        // icon shows while loading and an alert icon shows on failure.
        imageLoader.loadInto(
            imageUri = generateImageUriFromId(imageName),
            imageView = this,
            configuration = ImageLoader.Configuration(
                centerCrop = true,
                fit = false,
                errorDrawableResId = android.R.drawable.ic_dialog_alert,
                placeholderDrawableResId = android.R.drawable.ic_menu_gallery,
                requestNetworkPolicy = ImageLoader.RequestNetworkPolicy.DEFAULT,
                transformation = ImageLoader.Transformation.RoundedCorners()
            )
        )
    }
}
