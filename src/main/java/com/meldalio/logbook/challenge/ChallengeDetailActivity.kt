/*
 * Shows one challenge's details and lets the user join it. onCreate injects dependencies, sets up
 * the toolbar, and reads the challenge state, an optional Challenge and a required
 * ChallengeConfiguration from the intent. onResume then calls initView, which fills every view
 * from challengeConfiguration and switches layout on currentChallengeType. Joining runs
 * startChallenge, then an optional terms dialog, then activateChallenge. On success that call
 * replaces challenge, switches the state to ACTIVE, sets RESULT_OK and rebuilds the view.
 * challengeConfiguration must be assigned in onCreate before onResume runs, because initView and
 * termsOfServiceUrl both read it.
 */
package com.meldalio.logbook.challenge

import android.app.Activity
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import android.view.animation.BounceInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.meldalio.android.track.Track
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.R
import com.meldalio.logbook.common.challenge.Challenge
import com.meldalio.logbook.common.challenge.ChallengeConfiguration
import com.meldalio.logbook.common.challenge.ChallengeInput
import com.meldalio.logbook.common.challenge.ChallengeInputWrapper
import com.meldalio.logbook.common.challenge.ChallengesHttpService
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.formatrtl.PercentFormatFactory
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader
import com.meldalio.logbook.common.web.BrowserNavigator
import com.meldalio.logbook.databinding.ActivityChallengeDetailBinding
import com.meldalio.logbook.objectgraph.ViewComponent
import com.meldalio.logbook.tilefamily.challenge.ChallengeTile
import com.meldalio.monitoring.log.Log
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.toast.longToast
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.ToolbarView
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ChallengeDetailActivity : AppCompatActivity(R.layout.activity_challenge_detail) {

    @Inject
    internal lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    internal lateinit var browserNavigator: BrowserNavigator

    @Inject
    internal lateinit var imageLoader: AnonymousImageLoader

    @Inject
    internal lateinit var challengesHttpService: ChallengesHttpService

    @Inject
    internal lateinit var mainNavigator: MainNavigator

    @Inject
    internal lateinit var connectivityStateProvider: ConnectivityStateProvider

    /**
     * Bound lazily to the layout passed to the AppCompatActivity constructor, so it can only be
     * read once that layout is set.
     */
    private val binding by viewBinding(ActivityChallengeDetailBinding::bind)

    /**
     * Created on first use in setChallengeProgress and reused after that.
     */
    private val percentFormat by lazy { PercentFormatFactory.createPercentFormat() }

    /**
     * A count followed by a unit word; setDurationText fills it as "2 " plus the localized days or
     * hours string.
     */
    private val stringFormat = "%d %s"

    /**
     * Assigned in onCreate from a required extra; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var challengeConfiguration: ChallengeConfiguration

    /**
     * Stays null unless the intent carries one or activation succeeds; the ACTIVE branch of
     * initView dereferences it with !!, so that state needs a non-null value.
     */
    private var challenge: Challenge? = null
    /**
     * The default is always overwritten in onCreate from EXTRA_CHALLENGE_TYPE.
     */
    private var currentChallengeType: ChallengesFragment.ChallengeState = ChallengesFragment.ChallengeState.AVAILABLE

    /**
     * Rebuilt on every read as TOS_URL + imageFileIdentifier + '_' + the languageISO resource +
     * ".html"; identifier "abc" with language "en" gives TOS_URL followed by "abc_en.html".
     */
    internal val termsOfServiceUrl: String
        get() = StringBuilder(TOS_URL).apply {
            append(challengeConfiguration.imageFileIdentifier)
            append('_')
            append(resources.getString(R.string.languageISO))
            append(".html")
        }.toString()

    /**
     * The toolbar back arrow closes the screen; it sets no result here, so only a successful
     * activation reports RESULT_OK.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item);
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must finish before any @Inject field is used; the ViewComponent is looked up
        // under the given id string with no extra argument.
        val store: InjectorStore = Injectors
        (store.get(
            InjectorArgs(this, ViewComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as ViewComponent).inject(this)
        findViewById<ToolbarView>(R.id.toolbarView).apply {
            adjustToolbar(
                ToolbarData(
                    navigationIcon = ToolbarData.NavigationIcon.Back(),
                )
            )
            setSupportActionBar(this)
            // The !! relies on setSupportActionBar having just installed this toolbar as the
            // action bar.
            supportActionBar!!.run {
                setDisplayHomeAsUpEnabled(true)
            }
        }
        // The cast to a non-null type throws if the extra is missing, so callers must always pass
        // a state.
        currentChallengeType = intent.getSerializableExtra(EXTRA_CHALLENGE_TYPE) as ChallengesFragment.ChallengeState
        challenge = intent.getParcelableExtra(EXTRA_CHALLENGE)
        // requireNotNull throws IllegalArgumentException when the configuration extra is absent,
        // which stops the screen from starting without one.
        challengeConfiguration =
            requireNotNull(intent.getParcelableExtra<Parcelable>(EXTRA_CHALLENGE_CONFIGURATION)) as ChallengeConfiguration
        Track.Challenges.viewDetail(challengeConfiguration.id)
        invalidateOptionsMenu()
    }

    /**
     * The view is rebuilt on every resume, not just once, so returning from the in-app browser or
     * the battery screen refreshes the remaining time and progress.
     */
    override fun onResume() {
        super.onResume()
        initView()
    }

    /**
     * Above 24 hours the value is shown in days, rounded up: 48 hours gives 2 days, 50 hours gives
     * 2 remainder 2 and so 3 days. From 2 to 24 it shows hours; 1 or less, including 0, uses the
     * singular hour string.
     */
    private fun setDurationText(hours: Int) {
        binding.apply {
            when {
                hours > 24 -> {
                    var duration = hours / 24
                    if (hours % 24 != 0) {
                        ++duration
                    }
                    if (hours > 1) {
                        challengeDuration.text = String.format(
                            stringFormat, duration, getString(R.string.Tage)
                        )
                    } else {
                        challengeDuration.text = String.format(
                            stringFormat, duration, getString(R.string.day)
                        )
                    }
                }
                hours > 1 -> challengeDuration.text = String.format(
                    stringFormat, hours, getString(R.string.Stunden)
                )
                else -> challengeDuration.text = String.format(
                    stringFormat, hours, getString(R.string.Stunde)
                )
            }
            // Scaling starts at zero so the animation below grows the label to full size with a
            // bounce after a 500 ms delay over 700 ms; animate() starts without an explicit
            // start().
            challengeDuration.scaleX = 0f
            challengeDuration.scaleY = 0f
            //number-animation
            challengeDuration.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setInterpolator(BounceInterpolator())
                    .setStartDelay(500)
                    .setDuration(700)
        }
    }

    private fun startChallenge() {
        // Reads the current connectivity value once; when offline it only shows a two-line toast
        // and nothing is sent.
        if (!connectivityStateProvider.connectivityState.value.isConnected) {
            longToast(
                this,
                "${getString(R.string.noInternetConnectionError1)}\n${getString(R.string.noInternetConnectionError2)}"
            )
        } else {
            // With terms, the dialog message opens the terms page when tapped, and only the
            // primary button activates; Cancel just closes the dialog.
            if (challengeConfiguration.hasTos()) {
                SpannableStringBuilder(getString(R.string.challengeDetailPrivacyPolicyAlertMessage)).let { msg ->
                    msg.append("\n")
                    // Appends the "show terms" label in bold and the given color, so it stands out
                    // as the tappable part of the message.
                    msg.appendSpans(
                        text = getString(R.string.challengeDetailPrivacyPolicyAlertShowTOSButton),
                        ForegroundColorSpan(ContextCompat.getColor(this, R.color.mybasalshade)),
                        StyleSpan(Typeface.BOLD)
                    )
                    buildAlertDialog {
                        title(R.string.challengeDetailPrivacyPolicyAlertTitle)
                        message(msg) {
                            browserNavigator.goToInAppBrowser(termsOfServiceUrl)
                        }
                        primaryButton(R.string.challengeDetailPrivacyPolicyAccept) {
                            activateChallenge(challengeConfiguration.id)
                        }
                        secondaryButton(R.string.Cancel)
                    }.showIn(this)
                }
            } else {
                activateChallenge(challengeConfiguration.id)
            }
        }
    }

    /**
     * Acceptance is tracked before the request, so it is recorded even if activation later fails.
     * The request body uses challengeConfiguration.id; both callers pass that same id.
     * launchWhenStarted holds the block while the activity is below STARTED.
     */
    internal fun activateChallenge(challengeId: Long) {
        Track.Challenges.accept(challengeId)
        lifecycleScope.launchWhenStarted {
            runCatching {
                withContext(dispatcherProvider.io) {
                    challengesHttpService.activateChallenge(
                        ChallengeInputWrapper(ChallengeInput(challengeConfiguration.id))
                    )
                }
            }.onSuccess {
                // The state is switched to ACTIVE and challenge replaced before initView, because
                // the ACTIVE branch there needs a non-null challenge.
                challenge = it.challenge
                currentChallengeType = ChallengesFragment.ChallengeState.ACTIVE
                setResult(Activity.RESULT_OK)
                invalidateOptionsMenu()

                initView()

                mainNavigator.goToIgnoreBatteryOptimizationScreen(false, true, false)
            }
            .onFailure {
                // Failures are only logged; the screen stays in its previous state and the user
                // sees no message.
                Log.logNonFatalCrash(it)
            }
        }
    }

    private fun initView() {
        binding.apply {
            challengeDescription.text = challengeConfiguration.description

            // Reward text is written only when a reward description exists and rewardDays is above
            // 0, singular for exactly 1 day; otherwise the view keeps whatever text it had.
            challengeConfiguration.rewardDescription?.let {
                challengeConfiguration.rewardDays?.takeIf { it > 0 }?.let{
                    if (it == 1) {
                        challengeProReward.text = String.format(
                            resources.getString(R.string.challengesRewardProAboDaysSingular),
                            it
                        )
                    } else {
                        challengeProReward.text = String.format(
                            resources.getString(R.string.challengesRewardProAboDays),
                            it
                        )
                    }
                }
            }
            // The sponsor image loads only for a non-empty identifier; an empty or null one leaves
            // challengeSponsorImage unchanged.
            challengeConfiguration.sponsorIdentifier?.takeIf { it.isNotEmpty() }?.let {
                imageLoader.loadInto(
                    Uri.parse(
                        ChallengeTile.getImageUrl(this@ChallengeDetailActivity, 1,
                                challengeConfiguration.sponsorIdentifier)
                    ),
                    challengeSponsorImage
                )
            }
            // The external link is shown with its URL as text and opens in the in-app browser;
            // without a URL the view is removed from layout.
            if (challengeConfiguration.externalDescriptionUrl != null) {
                val externalDescriptionUrl = challengeConfiguration.externalDescriptionUrl
                binding.challengeLink.text = externalDescriptionUrl
                binding.challengeLink.setOnClickListener {
                    browserNavigator.goToInAppBrowser(externalDescriptionUrl)
                }
                binding.challengeLink.visibility = View.VISIBLE
            } else {
                binding.challengeLink.visibility = View.GONE
            }
            challengeStart.setOnClickListener {
                startChallenge()
            }
            challengeTile.setChallenge(
                    challengeConfiguration
            )
            challengeTitle.text = challengeConfiguration.title

            when (currentChallengeType) {
                ChallengesFragment.ChallengeState.ACTIVE -> {
                    binding.challengeProgressLayout.visibility = View.VISIBLE

                    binding.challengeStart.visibility = View.GONE
                    // The challenge's configuration is replaced with the current one before the
                    // tile gets it, so tile, progress and duration all use the same configuration.
                    challenge!!.apply {
                        configuration = challengeConfiguration
                        binding.challengeTile.setChallenge(this)
                        setChallengeProgress()
                        initPrivacyPolicyVisibility(false)

                        // set duration text
                        val durationLeft = challengeConfiguration.durationInHours!!.minus((System.currentTimeMillis() / 1000 - startedAt!!) / 3600).toFloat()
                        // startedAt is in seconds, and elapsed hours are whole hours by integer
                        // division before toFloat. A 72-hour challenge started 108000 s ago has 30
                        // hours elapsed and 42 left, and setDurationText(42) shows 2 days.
                        setDurationText(Math.round(durationLeft))
                        // More than a quarter of the duration left uses mybranddark, otherwise
                        // myhypodark. For 42 of 72 hours the ratio is 0.58. mutate() keeps the
                        // colour change from reaching other views that share the drawable; the
                        // cast throws unless the current background is a GradientDrawable.
                        if ((durationLeft / challengeConfiguration.durationInHours!!.toFloat()) > 0.25) {
                            (challengeDuration.background.current.mutate() as GradientDrawable)
                                    .apply {
                                        setColor(ContextCompat.getColor(this@ChallengeDetailActivity, R.color.mybranddark))
                                        invalidateSelf()
                                    }

                        } else {
                            (challengeDuration.background.current.mutate() as GradientDrawable)
                                    .apply {
                                        setColor(ContextCompat.getColor(this@ChallengeDetailActivity, R.color.myhypodark))
                                        invalidateSelf()
                                    }


                        }
                    }
                    binding.challengeTitle.setTextColor(ContextCompat.getColor(this@ChallengeDetailActivity, R.color.mymidnight))
                }
                // An available challenge hides progress, shows the terms rows if the configuration
                // has terms, and shows the full duration.
                ChallengesFragment.ChallengeState.AVAILABLE -> {
                    binding.challengeProgressLayout.visibility = View.GONE

                    initPrivacyPolicyVisibility(true)
                    setDurationText(
                        challengeConfiguration.durationInHours!!
                    )
                    binding.challengeTitle.setTextColor(ContextCompat.getColor(this@ChallengeDetailActivity, R.color.mybranddark))
                }
                else -> {
                }
            }
        }
    }

    private fun setChallengeProgress() {
        binding.apply {
            // The fraction is scaled to percent, and a null progress counts as 0. The value 0.375
            // becomes 37.5, then 37, because toInt truncates.
            val newProgress = challenge!!.progress?.times(100f) ?: 0f
            challengeProgress.progress = newProgress.toInt()
            progressTextPercent.text = percentFormat.format(newProgress.toInt())
        }
    }

    /**
     * The terms rows appear only when visible is true and the configuration has terms; both rows
     * are hidden in every other case.
     */
    private fun initPrivacyPolicyVisibility(visible: Boolean) {
        binding.apply {
            if (!visible) {
                challengeTos.visibility = View.GONE
                challengeTosRead.visibility = View.GONE
            } else {
                if (challengeConfiguration.hasTos()) {
                    challengeTos.visibility = View.VISIBLE
                    challengeTosRead.visibility = View.VISIBLE
                    challengeTosRead.setOnClickListener {
                        browserNavigator.goToInAppBrowser(termsOfServiceUrl)
                    }
                } else {
                    challengeTos.visibility = View.GONE
                    challengeTosRead.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The spans cover only the newly appended text, from the old length to the new length, and are
     * set with flags 0.
     */
    private fun SpannableStringBuilder.appendSpans(text: CharSequence, vararg spans: Any): SpannableStringBuilder {
        val start = this.length
        this.append(text)
        spans.forEach { span ->
            this.setSpan(span, start, length, 0)
        }
        return this
    }

    companion object {
        /**
         * Base for termsOfServiceUrl, which appends the file name to it.
         */
        const val TOS_URL = "https://assets.vendor.example/app/android/2.0/challenges/tos/"
        const val EXTRA_CHALLENGE = "EXTRA_CHALLENGE"
        /**
         * The stored key differs from the constant's name, so senders and this screen must both
         * use the constant rather than a literal.
         */
        const val EXTRA_CHALLENGE_CONFIGURATION = "EXTRA_CHALLENGE_CONFIGURATION_PARCEL"
        const val EXTRA_CHALLENGE_TYPE = "EXTRA_CHALLENGE_TYPE"
    }
}
