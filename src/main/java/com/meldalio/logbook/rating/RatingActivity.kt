/*
 * Shows the app-rating prompt and turns each button press into a RatingHelper state change before
 * closing the screen. onCreate injects the build config and Play Store navigator, records a
 * tracking event, and builds a RatingHelper over the "APP_RATER" preferences using the release
 * flag and version code. "Rate now" and "never" both set the never-show flag, and "rate now" also
 * opens the store. "Later" restarts the launch count and timer, while the close button changes no
 * stored state. A one-shot layout listener stacks the buttons one per row if a label wraps.
 */
package com.meldalio.logbook.rating

import android.content.ActivityNotFoundException
import android.content.Context
import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import com.meldalio.android.track.Track
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.R
import com.meldalio.logbook.common.play.store.PlayStoreNavigator
import com.meldalio.logbook.common.systembar.StatusBarType
import com.meldalio.logbook.common.systembar.setStatusBarType
import com.meldalio.logbook.common.time.CurrentDateProviderImpl
import com.meldalio.logbook.databinding.ActivityRatingBinding
import com.meldalio.logbook.objectgraph.ViewComponent
import com.meldalio.ui.components.toast.longToast
import javax.inject.Inject

class RatingActivity : AppCompatActivity(R.layout.activity_rating) {

    @Inject
    lateinit var buildConfig: AppBuildConfig

    @Inject
    lateinit var playStoreNavigator: PlayStoreNavigator

    private val binding: ActivityRatingBinding by viewBinding(ActivityRatingBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarType(StatusBarType.Transparent())

        // The lateinit fields buildConfig and playStoreNavigator stay unset until inject(this)
        // runs, so this must happen before the helper is built or any button is pressed.
        val store: InjectorStore = Injectors
        (store.get(
            InjectorArgs(
                this,
                ViewComponent::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ViewComponent).inject(this)

        Track.Support.ratingPopup()

        val sharedPreferences = getSharedPreferences(RatingHelper.PREF_NAME, Context.MODE_PRIVATE)
        val currentDateProvider = CurrentDateProviderImpl()
        // Passing false for non-release builds makes the helper wait five minutes instead of seven
        // days.
        val helper = RatingHelper(
            sharedPreferences,
            currentDateProvider,
            buildConfig.buildType == BuildType.RELEASE,
            buildConfig.version.versionCode
        )
        val ratingBinding = binding
        val view = ratingBinding.ratingButtonsViewFlow
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // lineCount only reflects the real text wrapping after a layout pass with a
                // non-zero size, so earlier callbacks are skipped.
                if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                    // Removing the listener stops later layout passes, including the one
                    // setMaxElementsWrap triggers, from repeating the check.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Stack the buttons one per row when a label needs more than one line
                    if (
                        ratingBinding.rateNever.lineCount > 1 ||
                        ratingBinding.rateLater.lineCount > 1
                    ) {
                        ratingBinding.ratingButtonsViewFlow.setMaxElementsWrap(1)
                    }
                }
            }
        })
        ratingBinding.rateNow.setOnClickListener {
            try {
                // The flag is stored before navigating, so it stays set even when the store cannot
                // be opened and the toast is shown; finish runs in both cases.
                helper.setDoNotShowAgain(true)
                playStoreNavigator.goToAppInPlayStore()
            } catch (e: ActivityNotFoundException) {
                longToast("Couldn't launch Google Play Store")
            }
            finish()
        }
        ratingBinding.rateLater.setOnClickListener {
            // Afterwards the prompt needs five more counted launches and the full wait measured
            // from now.
            helper.resetCountAndTimer()
            finish()
        }
        ratingBinding.rateNever.setOnClickListener {
            helper.setDoNotShowAgain(true)
            finish()
        }
        ratingBinding.closeButton.setOnClickListener { finish() }
    }

}
