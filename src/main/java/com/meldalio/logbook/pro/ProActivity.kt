/*
 * Displays the pro screen, with an optional sponsor logo, and may open the rating screen when the
 * user leaves. onCreate sets a transparent status bar, injects the dependencies, lays out the
 * sponsor area from the user profile and requests a sync for ProSourceSyncSubject. The close
 * button, the done button and a back press all go through close, which asks RatingHelper whether
 * to start RatingActivity and then finishes.
 */
package com.meldalio.logbook.pro

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.R
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader
import com.meldalio.logbook.common.prosource.ProSourceSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.systembar.StatusBarType
import com.meldalio.logbook.common.systembar.setStatusBarType
import com.meldalio.logbook.common.time.CurrentDateProvider
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.databinding.ActivityProBinding
import com.meldalio.logbook.objectgraph.ViewComponent
import com.meldalio.logbook.rating.RatingActivity
import com.meldalio.logbook.rating.RatingHelper
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class ProActivity : AppCompatActivity(R.layout.activity_pro) {

    @Inject
    internal lateinit var syncCoordinator: SyncCoordinator

    @Inject
    internal lateinit var resourceProvider: ResourceProvider

    @Inject
    internal lateinit var buildConfig: AppBuildConfig

    @Inject
    internal lateinit var currentDateProvider: CurrentDateProvider

    @Inject
    internal lateinit var userProfileStore: UserProfileStore

    @Inject
    internal lateinit var imageLoader: AnonymousImageLoader

    private val binding by viewBinding(ActivityProBinding::bind)

    /**
     * This is looked up on every access rather than cached. The private "APP_RATER" file is handed
     * to RatingHelper in close.
     */
    private val prefs: SharedPreferences
        get() = getSharedPreferences("APP_RATER", Context.MODE_PRIVATE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarType(StatusBarType.Transparent())

        (
            Injectors.get(
                InjectorArgs(
                    this,
                    ViewComponent::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as ViewComponent
            ).inject(this)

        // Injection must come first, because reading a lateinit field such as userProfileStore
        // before it would throw UninitializedPropertyAccessException.
        val sponsorLogoIdentifier = userProfileStore.sponsorLogoIdentifier

        // A null or empty identifier clears the top padding and shows no logo. Otherwise the
        // sponsor view is shown, the logo URL is formatted from a string resource with the
        // identifier, and R.dimen.dimen_8 is set as the top padding.
        if (!sponsorLogoIdentifier.isNullOrEmpty()) {
            binding.sponsorView.isVisible = true
            val url = resourceProvider.getString(
                R.string.web_assets_sponsor_logo_url,
                sponsorLogoIdentifier,
            )
            imageLoader.loadInto(Uri.parse(url), binding.sponsorView.sponsorImageView)

            binding.topSpace.setPadding(
                0,
                resources.getDimensionPixelSize(R.dimen.dimen_8),
                0,
                0,
            )
        } else {
            binding.topSpace.setPadding(0, 0, 0, 0)
        }

        binding.btnClose.setOnClickListener { close() }
        binding.buttonDone.setOnClickListener { close() }

        // The sync is requested on every onCreate, including when the activity is recreated.
        syncCoordinator.sync(ProSourceSyncSubject::class.java)
    }

    override fun onBackPressed() {
        close()
    }

    /**
     * A new RatingHelper is built on each close from the prefs, the date provider, a release-build
     * flag and the version code. finish runs whether or not the rating screen was started.
     */
    private fun close() {
        val ratingHelper = RatingHelper(
            prefs,
            currentDateProvider,
            buildConfig.buildType == BuildType.RELEASE,
            buildConfig.version.versionCode,
        )
        if (ratingHelper.shouldShowRating(true)) {
            val intent = Intent(this, RatingActivity::class.java)
            startActivity(intent, null)
        }
        finish()
    }
}
