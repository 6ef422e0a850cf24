/*
 * Runs a multi-page bolus calculator settings wizard in a ViewPager and edits a single
 * BolusCalculatorSettings object together with its SettingsState. onCreate restores both from
 * saved state, the launching intent or the store, then wires the views and the adapter. For
 * EXPIRED or NEEDS_REVIEW it jumps to the last page and shows a change/confirm bar instead of the
 * normal navigation. Page moves end in refreshView, which re-renders the current page with the
 * shared SettingsConfig and sets button visibility by position. Saving validates, persists and
 * returns the settings as the activity result, while back presses go through a confirmation
 * dialog.
 */
package com.meldalio.android.boluscalculator.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.meldalio.android.boluscalculator.BolusCalculatorEventTracker
import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.extensions.find
import com.meldalio.android.boluscalculator.extensions.setSoftInputVisibility
import com.meldalio.android.boluscalculator.servicelocator.BindingKey
import com.meldalio.android.boluscalculator.servicelocator.LocatedProperty
import com.meldalio.android.boluscalculator.settings.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.settings.SettingsState
import com.meldalio.android.boluscalculator.settings.SettingsStore
import me.relex.circleindicator.CircleIndicator

internal class BolusCalculatorSettingsActivity : AppCompatActivity() {

    /**
     * Resolved through the LocatedProperty delegate keyed by the SettingsStore class; it is used
     * to derive the initial state and to persist on save.
     */
    private val settingsStore: SettingsStore by LocatedProperty<SettingsStore>(BindingKey(SettingsStore::class.java))

    private lateinit var viewPager: ViewPager
    private lateinit var confirmButton: View
    private lateinit var nextButton: View
    private lateinit var nextButtonLabel: TextView
    private lateinit var previousButtonLabel: TextView
    private lateinit var previousButton: View
    private lateinit var pagerAdapter: BolusCalculatorSettingsViewPagerAdapter
    private lateinit var navigationView: RelativeLayout
    private lateinit var settingsExpiredNavView: LinearLayout
    private lateinit var circlePagerIndicator: CircleIndicator
    private lateinit var toolBar: Toolbar

    /**
     * Flags shared with every page through refreshCurrentFragment: onCreate sets the expired,
     * review and hint flags, and onChangeBtnClick clears the first two.
     */
    private val settingsConfig = SettingsConfig()

    /**
     * The adapter gets this same instance, and it is the object that onSaveBtnClick validates,
     * saves and returns; it is also kept across recreation as a Parcelable.
     */
    private lateinit var settings: BolusCalculatorSettings
    private lateinit var settingsState: SettingsState

    /**
     * Points at navigationView once onCreate has run; page moves request focus here so that the
     * edited input gives up focus after the keyboard is hidden.
     */
    private lateinit var dummyFocusView: View

    /**
     * Keeps the page index, settings and state under the keys that onCreate and
     * onRestoreInstanceState read back, so a recreated activity resumes the same edits on the same
     * page.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(VIEW_PAGER_INDEX, viewPager.currentItem)
        outState.putParcelable(BC_SETTINGS_KEY, settings)
        outState.putSerializable(BC_SETTINGS_STATE_KEY, settingsState)
    }

    /**
     * Runs after onCreate, so the restored index replaces the page onCreate chose, such as the
     * last page for EXPIRED; refreshView is posted so it runs after the current pass on the main
     * thread.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewPager.currentItem = savedInstanceState.getInt(VIEW_PAGER_INDEX)
        viewPager.post {
            refreshView()
        }
    }

    /**
     * BC_SETTINGS_KEY names the settings in the input extras, the saved state and the result
     * intent, and BC_SETTINGS_STATE_KEY names the state in the input extras and the saved state.
     */
    companion object {
        const val BC_SETTINGS_KEY = "BC_SETTINGS_KEY"
        const val BC_SETTINGS_STATE_KEY = "BC_SETTINGS_STATE_KEY"
        private const val VIEW_PAGER_INDEX = "VIEW_PAGER_INDEX"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.bc_activity_bolus_calculator_settings_layout)

        previousButton = find(R.id.activity_bolus_calculator_previous_button)
        nextButton = find(R.id.activity_bolus_calculator_next_button)
        nextButtonLabel = find(R.id.activity_bolus_calculator_next_button_label)
        previousButtonLabel = find(R.id.activity_bolus_calculator_previous_button_label)
        confirmButton = find(R.id.activity_bolus_calculator_save_button)
        circlePagerIndicator = find(R.id.activity_bolus_calculator_settings_viewpagerindicator)
        viewPager = find(R.id.activity_bolus_calculator_viewpager)
        navigationView = find(R.id.activity_bolus_calculator_bottom_navigation_view)
        settingsExpiredNavView = find(R.id.activity_bolus_calculator_settings_expired_layout)
        // Hidden by default; only the EXPIRED or NEEDS_REVIEW branch below shows it.
        settingsExpiredNavView.visibility = View.GONE
        dummyFocusView = navigationView
        toolBar = find(R.id.activity_bolus_calculator_top_toolbar)
        toolBar.setNavigationIcon(R.drawable.bc_ic_clear_white_24dp)
        toolBar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Saved state wins, then the intent extra, then defaults; an extra that is present but
        // reads back as null also falls back to a default instance.
        settings = savedInstanceState?.getParcelable<BolusCalculatorSettings>(BC_SETTINGS_KEY)
            ?: if (intent.hasExtra(BC_SETTINGS_KEY)) {
                intent.getParcelableExtra(BC_SETTINGS_KEY) ?: BolusCalculatorSettings()
            } else {
                BolusCalculatorSettings()
            }

        // A state kept across recreation comes first, so restored edits do not change it. Then an
        // explicit state in the intent; otherwise it is derived from the store for these settings.
        settingsState = savedInstanceState?.getSerializable(BC_SETTINGS_STATE_KEY) as SettingsState?
            ?: intent.getSerializableExtra(BC_SETTINGS_STATE_KEY) as SettingsState?
            ?: settingsStore.getSettingsState(settings)

        // to make sure that the object has these settings as enabled...
        settings.tosAccepted = true

        pagerAdapter = BolusCalculatorSettingsViewPagerAdapter(
            this,
            settings,
            settingsState
        )
        viewPager.adapter = pagerAdapter
        // The indicator is bound only after the adapter is set, so it can read the page count.
        circlePagerIndicator.setViewPager(viewPager)

        // Only EXPIRED and NEEDS_REVIEW change the navigation. NOT_UPGRADED only turns on a hint
        // flag, and every other state keeps the wizard at its initial page.
        when (settingsState) {
            SettingsState.EXPIRED,
            SettingsState.NEEDS_REVIEW -> {
                navigationView.visibility = View.GONE
                settingsExpiredNavView.visibility = View.VISIBLE
                find<View>(R.id.activity_bolus_calculator_settings_expired_change_btn)
                    .setOnClickListener {
                        onChangeBtnClick()
                    }

                find<View>(R.id.activity_bolus_calculator_settings_expired_confirm_btn)
                    .setOnClickListener {
                        onSaveBtnClick()
                    }
                // Exactly one of these two flags is true in this branch, and pages see them
                // through refreshView.
                settingsConfig.areSettingsExpired = settingsState == SettingsState.EXPIRED
                settingsConfig.doSettingsNeedReview = settingsState == SettingsState.NEEDS_REVIEW
                // Jumps to the last page; with five pages, for example, the index becomes 4. The
                // refresh is posted as well as done synchronously at the end of onCreate.
                viewPager.currentItem = pagerAdapter.count - 1
                viewPager.post {
                    refreshView()
                }
                // The summary event is labelled by which of the two states brought the user here.
                BolusCalculatorEventTracker.evenTrackerListener?.onSettingsSummaryDisplayed(
                    if (settingsState == SettingsState.EXPIRED)
                        "3monthsReview"
                    else
                        "appSettingsChanged"
                )
            }
            SettingsState.NOT_UPGRADED -> {
                settingsConfig.showNewAlgorithmHint = true
            }
            else -> {
            }
        }

        nextButton.setOnClickListener { onNextBtnClick() }
        previousButton.setOnClickListener { onPrevBtnClick() }
        confirmButton.setOnClickListener { onSaveBtnClick() }

        // Reports the page shown first: the last page in the review branch, otherwise whatever
        // index the pager holds at this point.
        BolusCalculatorEventTracker.evenTrackerListener?.onSettingsPageDisplayed(
            pagerAdapter.getViewFromPos(viewPager.currentItem).getPageName()
        )

        refreshView()

    }

    /**
     * Leaves review mode by swapping the bars back and clearing both flags before the refresh, so
     * page 0 renders with them off.
     */
    internal fun onChangeBtnClick() {
        settingsExpiredNavView.visibility = View.GONE
        navigationView.visibility = View.VISIBLE

        settingsConfig.areSettingsExpired = false
        settingsConfig.doSettingsNeedReview = false
        viewPager.currentItem = 0
        refreshView()
    }

    /**
     * Hides the keyboard and moves focus before validating the current page. The page advances,
     * and the event fires, only if validation passes. No index check is made here, because
     * refreshView hides the button on the last page.
     */
    internal fun onNextBtnClick() {
        setSoftInputVisibility(false, this.currentFocus)
        dummyFocusView.requestFocus()
        if (pagerAdapter.getViewFromPos(viewPager.currentItem).validateAndRenderInputViews()) {
            viewPager.currentItem = viewPager.currentItem + 1
            BolusCalculatorEventTracker.evenTrackerListener?.onSettingsPageDisplayed(
                pagerAdapter.getViewFromPos(viewPager.currentItem).getPageName()
            )
            refreshView()
        }
    }

    /**
     * Going back needs no validation; the button is hidden at position 0, so the index does not go
     * below zero through it.
     */
    internal fun onPrevBtnClick() {
        setSoftInputVisibility(false, this.currentFocus)
        dummyFocusView.requestFocus()
        viewPager.currentItem = viewPager.currentItem - 1
        BolusCalculatorEventTracker.evenTrackerListener?.onSettingsPageDisplayed(
            pagerAdapter.getViewFromPos(viewPager.currentItem).getPageName()
        )

        refreshView()
    }

    /**
     * Validates the whole settings object rather than only the current page. On success it reports
     * the save, persists, returns the settings with RESULT_OK and finishes; on failure only the
     * first error is shown.
     */
    internal fun onSaveBtnClick() {
        val validationResult = settings.validate()
        if (validationResult.isValid) {
            BolusCalculatorEventTracker.evenTrackerListener?.onBCSettingsSaved()
            settingsStore.saveSettings(settings)
            val intent = Intent()
            intent.putExtra(BC_SETTINGS_KEY, settings)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            showInvalidSettingsDialog(validationResult.validationErrors.first().getErrorMessage(this))
        }
    }

    /**
     * The OK button does nothing beyond the dialog's default dismissal, so the user stays on the
     * current page.
     */
    private fun showInvalidSettingsDialog(message: String) {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.bolusCalculatorErrorInvalidSettings))
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> }
            .show()
    }

    /**
     * The negative button leaves the screen through super.onBackPressed, which bypasses this
     * activity's override and therefore does not reopen the dialog. The positive button only
     * dismisses the dialog and keeps editing.
     */
    private fun showGoBackDialog() {

        AlertDialog.Builder(this)
            .setTitle(resources.getString(R.string.bolusCalculatorSettingsCancelWarningTitle))
            .setMessage(resources.getString(R.string.bolusCalculatorSettingsCancelWarningMessage))
            .setNegativeButton(
                resources.getString(R.string.bolusCalculatorSettingsCancelActionCancel)
            ) { di, _ ->
                super@BolusCalculatorSettingsActivity.onBackPressed()
                // Reported after the back navigation has been triggered, and only on this path.
                BolusCalculatorEventTracker.evenTrackerListener?.onBCSettingsCanceled()
            }
            .setPositiveButton(
                resources.getString(R.string.bolusCalculatorSettingsCancelActionContinue)
            ) { di, _ ->
                di.dismiss()
            }.show()
    }

    /**
     * Every back action, including the toolbar's clear icon, goes through the confirmation dialog.
     */
    override fun onBackPressed() {
        showGoBackDialog()
    }

    /**
     * Visibility depends only on the position. With five pages, position 0 hides previous, and
     * position 4 hides next and shows confirm.
     */
    private fun refreshView() {
        refreshCurrentFragment(viewPager.currentItem)
        val pos = viewPager.currentItem
        previousButton.visibility = if (pos == 0) View.GONE else View.VISIBLE
        nextButton.visibility = if (pos == pagerAdapter.count - 1) View.GONE else View.VISIBLE
        confirmButton.visibility = if (pos == pagerAdapter.count - 1) View.VISIBLE else View.GONE

        // Page 0 gets the start-setup label, no indicator and a different nav colour only when the
        // adapter has the intro page.
        if (pagerAdapter.count == BolusCalculatorSettingsViewPagerAdapter.PAGE_COUNT_WITH_INTRO_PAGE && pos == 0) {
            nextButtonLabel.setText(R.string.bolusCalculatorActionStartSetup)
            circlePagerIndicator.visibility = View.GONE
            navigationView.setBackgroundColor(ContextCompat.getColor(this, R.color.bc_nav_background))
        } else {
            nextButtonLabel.setText(R.string.bolusCalculatorActionNext)
            circlePagerIndicator.visibility = View.VISIBLE
            navigationView.setBackgroundColor(ContextCompat.getColor(this, R.color.bc_ms_bolus_dark))
        }
    }

    /**
     * Looks up the page view for the position and re-renders it with the current SettingsConfig
     * flags.
     */
    private fun refreshCurrentFragment(position: Int) {
        val view = pagerAdapter.getViewFromPos(position)
        view.refreshView(settingsConfig)
    }
}
