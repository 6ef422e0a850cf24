/*
 * A ViewPager adapter for the bolus calculator settings pages. When the settings state is NOT_SET
 * or NOT_UPGRADED, a welcome page comes first, giving six pages; otherwise there are five.
 * Positions are turned into page identifiers, and each page is built lazily once and then cached
 * by position in a SparseArray. Pages are never destroyed, so instantiateItem only attaches a
 * cached page that is not already in the container. getViewFromPos gives callers the same instance
 * the pager shows.
 */
package com.meldalio.android.boluscalculator.ui.settings

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.meldalio.android.boluscalculator.settings.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.settings.SettingsState
import com.meldalio.android.boluscalculator.ui.settings.pages.BaseBolusSettingsViewPage
import com.meldalio.android.boluscalculator.ui.settings.pages.BasicSettingsViewPage
import com.meldalio.android.boluscalculator.ui.settings.pages.BloodGlucoseTargetSettingsViewPage
import com.meldalio.android.boluscalculator.ui.settings.pages.InsulinCarbsRatioSettingsViewPage
import com.meldalio.android.boluscalculator.ui.settings.pages.InsulinCorrectionSettingsViewPage
import com.meldalio.android.boluscalculator.ui.settings.pages.SettingsSummaryViewPage
import com.meldalio.android.boluscalculator.ui.settings.pages.WelcomeViewPage

internal class BolusCalculatorSettingsViewPagerAdapter(
    private val context: Context,
    private val bolusCalculatorSettings: BolusCalculatorSettings,
    private val settingsState: SettingsState
) : PagerAdapter() {

    companion object {
        const val PAGE_COUNT = 5
        const val PAGE_COUNT_WITH_INTRO_PAGE = 6
    }

    private val pageCount: Int
    private val pageReferenceMap: SparseArray<BaseBolusSettingsViewPage>

    init {
        // The count is fixed at construction, so a later change of the settings state does not add
        // or remove the welcome page.
        this.pageCount = if (hasIntroPage()) PAGE_COUNT_WITH_INTRO_PAGE else PAGE_COUNT
        // count calls getCount(), which reads pageCount, so this line must stay after the
        // assignment above; the argument is only the initial capacity.
        this.pageReferenceMap = SparseArray(count)
    }

    private fun hasIntroPage(): Boolean {
        return settingsState === SettingsState.NOT_SET || settingsState === SettingsState.NOT_UPGRADED
    }

    override fun getCount(): Int {
        return pageCount
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page view itself as the key object, so a match means the two
        // are the same view.
        return view == obj
    }

    /**
     * Creates the page if the pager has not shown it yet, so both sides work with one instance per
     * position.
     */
    fun getViewFromPos(position: Int): BaseBolusSettingsViewPage {
        return getOrCreatePage(position)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = getOrCreatePage(position)

        // Pages are cached, so a page may already be attached to the container.
        if (view.parent == null) {
            container.addView(view)
        }
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Pages stay cached in pageReferenceMap and are not removed from the container.
    }

    /**
     * The check and the put together ensure each position is built at most once; every later call
     * gets the stored instance.
     */
    private fun getOrCreatePage(pos: Int): BaseBolusSettingsViewPage {
        if (pageReferenceMap.get(pos) == null) {
            val pageId = resolvePageIdentifierFromPos(pos)
            val view = createViewForPageIdentifier(pageId)
            pageReferenceMap.put(pos, view)
        }
        return pageReferenceMap.get(pos)
    }

    private fun resolvePageIdentifierFromPos(pos: Int): Int {
        // With the welcome page, positions map to identifiers unchanged. Without it, they shift by
        // one: position 0 gives identifier 1 (basic settings) and position 4 gives 5 (summary), so
        // the welcome page is skipped.
        return if (pageCount == PAGE_COUNT_WITH_INTRO_PAGE) {
            pos
        } else {
            pos + 1
        }
    }

    private fun createViewForPageIdentifier(pageId: Int): BaseBolusSettingsViewPage {
        val view: BaseBolusSettingsViewPage

        // Valid identifiers are 0 to 5. Anything else throws, for example position 5 in the
        // five-page layout, which resolves to 6.
        when (pageId) {
            0 -> view = WelcomeViewPage(context, bolusCalculatorSettings)
            1 -> view = BasicSettingsViewPage(context, bolusCalculatorSettings)
            2 -> view = InsulinCarbsRatioSettingsViewPage(context, bolusCalculatorSettings)
            3 -> view = InsulinCorrectionSettingsViewPage(context, bolusCalculatorSettings)
            4 -> view = BloodGlucoseTargetSettingsViewPage(context, bolusCalculatorSettings)
            5 -> view = SettingsSummaryViewPage(context, bolusCalculatorSettings)
            else -> throw IllegalStateException("No View defined for position: $pageId")
        }
        // Each page fills the pager in both directions.
        val matchParentsLayoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        view.layoutParams = matchParentsLayoutParams
        return view
    }
}
