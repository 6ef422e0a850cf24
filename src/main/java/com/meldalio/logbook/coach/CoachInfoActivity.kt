/*
 * Shows a coach's details on a screen built entirely from intent extras: a circular avatar looked
 * up by slug, plus qualification, about text and name. The extras bundle and the slug are
 * required, so starting the activity without them throws. The other extras may be missing, and
 * their text views then show nothing. Injection runs after the layout is set and before the avatar
 * load, which reads both injected fields.
 */
package com.meldalio.logbook.coach

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.meldalio.android.track.Track
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.R
import com.meldalio.logbook.common.systembar.StatusBarType
import com.meldalio.logbook.common.systembar.setStatusBarType
import com.meldalio.logbook.objectgraph.Injector
import com.meldalio.logbook.ui.CircleTransformation
import com.meldalio.logbook.ui.loadFromDiskIfOffline
import com.squareup.picasso.Picasso
import javax.inject.Inject
import javax.inject.Named

class CoachInfoActivity : AppCompatActivity() {

    @Inject
    @Named("AuthorizedPicasso")
    internal lateinit var picasso: Picasso

    @Inject
    internal lateinit var connectivityStateProvider: ConnectivityStateProvider

    companion object {
        const val ARGUMENT_KEY_COACH_SLUG = "COACH_SLUG"
        const val ARGUMENT_KEY_COACH_NAME = "COACH_NAME"
        const val ARGUMENT_KEY_COACH_NAME_WITH_TITLES = "COACH_NAME_WITH_TITLES"
        const val ARGUMENT_KEY_COACH_QUALIFICATION = "COACH_QUALIFICATION"
        const val ARGUMENT_KEY_COACH_ABOUT = "COACH_ABOUT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarType(StatusBarType.Transparent())
        setContentView(R.layout.activity_coach_info)
        // This has to come before loadCoachImage, because that call reads both lateinit fields and
        // would throw if they were not set yet.
        Injector.getViewComponent().inject(this)

        val intentExtras = requireNotNull(intent.extras)
        val coachSlug = requireNotNull(intentExtras.getString(ARGUMENT_KEY_COACH_SLUG))

        val coachImage = findViewById<ImageView>(R.id.coachImage)
        loadCoachImage(coachImage, coachSlug)

        val qualificationText = findViewById<AppCompatTextView>(R.id.coachQualification)
        qualificationText.text = intentExtras.getString(ARGUMENT_KEY_COACH_QUALIFICATION)

        val aboutText = findViewById<AppCompatTextView>(R.id.coachAbout)
        aboutText.text = intentExtras.getString(ARGUMENT_KEY_COACH_ABOUT)

        val nameText = findViewById<AppCompatTextView>(R.id.coachName)
        // The titled name is used when it is present; a null or empty titled name falls back to
        // the plain name, so an empty titled name shows the plain name.
        nameText.let {
            it.text = when (intentExtras.getString(ARGUMENT_KEY_COACH_NAME_WITH_TITLES)
                .isNullOrEmpty()) {
                true -> intentExtras.getString(ARGUMENT_KEY_COACH_NAME)
                else -> intentExtras.getString(ARGUMENT_KEY_COACH_NAME_WITH_TITLES)
            }
        }

        findViewById<ImageView>(R.id.coachClose).setOnClickListener { finish() }

        // This is reported on every onCreate, so a recreated activity, for example after a
        // rotation, reports it again.
        Track.Coach.showMoreInfo()

    }

    /**
     * Builds the avatar URL from the slug and hands it with the connectivity provider to
     * loadFromDiskIfOffline. It crops the image to a circle and shows the coach placeholder both
     * while loading and on error.
     */
    private fun loadCoachImage(coachImage: ImageView, coachSlug: String) {
        loadFromDiskIfOffline(
            picasso,
            "https://assets.vendor.example/app_logbook/common/3.32/coach/images/$coachSlug/avatar_image@3x.jpg",
            connectivityStateProvider
        )
            .transform(CircleTransformation())
            .placeholder(R.drawable.placeholder_coach_avatar)
            .error(R.drawable.placeholder_coach_avatar)
            .into(coachImage)
    }

}
