/*
 * Shows a full-screen card for the current coach, with a round avatar, a name, a localised
 * qualification and an about text, and a close button that finishes the activity. onCreate turns
 * on edge-to-edge and calls super, then injects its fields through the CoachingActivityInjector
 * that Injectors returns. Everything after that reads those fields, so injection must come first.
 * The coach information must already be in CoachStore. The root view keeps its layout margins and
 * adds the system bar insets to them, and a CoachTrack event is sent once setup ends.
 */
package com.meldalio.logbook.feature.coaching

import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.coach.CoachInformation
import com.meldalio.logbook.common.coach.CoachStore
import com.meldalio.logbook.common.coach.CoachTrack
import com.meldalio.logbook.common.coach.getCoachAvatarImageUrlBig
import com.meldalio.logbook.common.coach.getLocalised
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader
import com.meldalio.logbook.common.imageloader.ImageLoader
import com.meldalio.logbook.feature.coaching.databinding.ActivityCoachInfoBinding
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import javax.inject.Inject

class CoachInfoActivity : AppCompatActivity(R.layout.activity_coach_info) {

    @Inject
    internal lateinit var coachStore: CoachStore

    @Inject
    internal lateinit var connectivityStateProvider: ConnectivityStateProvider

    @Inject
    internal lateinit var resourceProvider: ResourceProvider

    @Inject
    internal lateinit var imageLoader: AnonymousImageLoader

    private val binding: ActivityCoachInfoBinding by viewBinding(ActivityCoachInfoBinding::bind)
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        (
            Injectors.get(
                InjectorArgs(
                    this,
                    CoachingActivityInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as CoachingActivityInjector
        ).inject(this)

        // This reads the store only after inject has set coachStore, because reading a lateinit
        // field earlier throws. If no coach information is stored, checkNotNull throws
        // IllegalStateException with this message.
        val coachInformation = checkNotNull(coachStore.coachInformation) { "this activity should only be accessible if the user has coach information" }

        with(binding) {
            coachImage.loadCoachImage(coachInformation)
            // The qualification text here and the about text below are both picked for
            // resourceProvider.locale through getLocalised.
            coachQualification.text = coachInformation.localisedAttributes.qualification.getLocalised(resourceProvider.locale)
            coachAbout.text = coachInformation.localisedAttributes.about.getLocalised(resourceProvider.locale)
            coachName.text =
                if (coachInformation.attributes.nameWithTitles.isNullOrEmpty()) {
                    coachInformation.attributes.name
                } else {
                    coachInformation.attributes.nameWithTitles
                }
            coachClose.setOnClickListener { finish() }

            // Keep the initial margins and add the system bar insets on top of them.
            val initialTopMargin = (root.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            // If the root's params are not MarginLayoutParams, the base margins fall back to 0.
            val initialBottomMargin = (root.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            // The captured base stops repeated inset passes from stacking. A top margin of 16 with
            // a 24 inset gives 40 on every pass, not 64 on the second one.
            root.setOnApplyVerticalInsets { topInset, bottomInset, _ ->
                val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    initialTopMargin + topInset,
                    layoutParams.rightMargin,
                    initialBottomMargin + bottomInset,
                )
                // Assigning layoutParams back is what makes the view lay out again with the new
                // margins.
                binding.root.layoutParams = layoutParams
            }
        }
        CoachTrack.showMoreInfo()
    }

    /**
     * The view is left unchanged when there is no big avatar URL. Otherwise the image is cropped
     * to a circle, and the coach placeholder serves as both the loading image and the error image.
     */
    private fun ImageView.loadCoachImage(coachInformation: CoachInformation?) {
        val avatarUrl = coachInformation?.getCoachAvatarImageUrlBig()
        if (avatarUrl != null) {
            imageLoader.loadInto(
                imageUri = Uri.parse(avatarUrl),
                imageView = this,
                configuration = ImageLoader.Configuration(
                    placeholderDrawableResId = com.meldalio.logbook.common.coach.R.drawable.placeholder_coach_avatar,
                    errorDrawableResId = com.meldalio.logbook.common.coach.R.drawable.placeholder_coach_avatar,
                    requestNetworkPolicy = if(connectivityStateProvider.connectivityState.value.isConnected)
                        ImageLoader.RequestNetworkPolicy.FORCE_NETWORK
                        else ImageLoader.RequestNetworkPolicy.USE_ONLY_OFFLINE_CACHE,
                    transformation = ImageLoader.Transformation.Circle
                )
            )
        }
    }
}
