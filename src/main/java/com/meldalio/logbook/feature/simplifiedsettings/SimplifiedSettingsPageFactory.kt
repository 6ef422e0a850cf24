/*
 * Builds the ordered page list for simplified settings: an optional welcome page, five fixed
 * therapy pages, then device pages whose shape depends on two use cases. The use cases are invoked
 * again on each createPages call, because the three lists are getters rather than stored values.
 */
package com.meldalio.logbook.feature.simplifiedsettings

import com.meldalio.logbook.feature.simplifiedsettings.page.BgMeterAndCgmSensorPageViewModel
import com.meldalio.logbook.feature.simplifiedsettings.page.BgMeterPageViewModel
import com.meldalio.logbook.feature.simplifiedsettings.page.CgmSensorPageViewModel
import com.meldalio.logbook.feature.simplifiedsettings.page.DiabetesTypePageViewModel
import com.meldalio.logbook.feature.simplifiedsettings.page.InsulinTherapyPageViewModel
import com.meldalio.logbook.feature.simplifiedsettings.page.PillsPageViewModel
import com.meldalio.logbook.feature.simplifiedsettings.page.RangesPageViewModel
import com.meldalio.logbook.feature.simplifiedsettings.page.UnitsPageViewModel
import com.meldalio.logbook.feature.simplifiedsettings.page.WelcomePage
import com.meldalio.logbook.feature.simplifiedsettings.page.common.Page
import com.meldalio.logbook.feature.simplifiedsettings.usecase.ShouldShowBgMetersAndCgmSensorOnSinglePageUseCase
import com.meldalio.logbook.feature.simplifiedsettings.usecase.ShouldShowMeterPageUseCase
import com.meldalio.logbook.feature.simplifiedsettings.usecase.ShouldShowWelcomePageUseCase

class SimplifiedSettingsPageFactory internal constructor(
    private val shouldShowWelcomePage: ShouldShowWelcomePageUseCase,
    private val shouldShowMeterPage: ShouldShowMeterPageUseCase,
    private val shouldShowBgMetersAndCgmSensorOnSinglePage: ShouldShowBgMetersAndCgmSensorOnSinglePageUseCase,
    private val welcomePage: WelcomePage,
    private val diabetesTypePage: DiabetesTypePageViewModel,
    private val insulinTherapyPage: InsulinTherapyPageViewModel,
    private val pillsPage: PillsPageViewModel,
    private val unitsPage: UnitsPageViewModel,
    private val rangesPage: RangesPageViewModel,
    private val bgMeterPage: BgMeterPageViewModel,
    private val cgmSensorPage: CgmSensorPageViewModel,
    private val bgMeterAndCgmSensorPage: BgMeterAndCgmSensorPageViewModel,
) {

    /**
     * Reading properties declared below works because they are getters evaluated on call, not
     * fields initialised in order. With the welcome page shown, separate device pages and the
     * meter page shown, the result is 1 + 5 + 2 = 8 pages.
     */
    fun createPages() = welcomePages + therapyPages + devicePages

    private val welcomePages: List<Page>
        get() = if (shouldShowWelcomePage()) listOf(welcomePage) else emptyList()

    private val therapyPages: List<Page>
        get() = listOf(
            diabetesTypePage,
            insulinTherapyPage,
            pillsPage,
            unitsPage,
            rangesPage,
        )

    private val devicePages: List<Page>
        get() {
            // The combined page replaces both device pages, and shouldShowMeterPage is not
            // consulted. The welcome page plus this branch gives 1 + 5 + 1 = 7 pages.
            return if (shouldShowBgMetersAndCgmSensorOnSinglePage()) {
                listOf(bgMeterAndCgmSensorPage)
            } else {
                // takeIf yields null when the meter page is hidden, and listOfNotNull drops it,
                // leaving only the CGM sensor page.
                listOfNotNull(
                    bgMeterPage.takeIf { shouldShowMeterPage() },
                    cgmSensorPage,
                )
            }
        }
}
