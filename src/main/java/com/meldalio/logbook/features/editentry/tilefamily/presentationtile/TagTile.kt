/*
 * Configures a tag tile view by giving its GenericTagTile base three lookups keyed by tag name: a
 * drawable map for the inactive state, one for the active state, and a map from tag name to
 * description string resource. The two icon maps live in the companion and are shared by every
 * tile. The description map is built for each instance from the injected TagProvider, so injection
 * in the first init block has to finish before that property initializer runs. The tagList getter
 * picks one of the icon maps on every read according to isActive, and setting isProTag swaps the
 * active and inactive colors and redraws.
 */
package com.meldalio.logbook.features.editentry.tilefamily.presentationtile

import android.content.Context
import android.util.AttributeSet
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.tag.ActivityTag
import com.meldalio.logbook.common.tag.TagProvider
import com.meldalio.logbook.features.editentry.EditEntryInjector
import com.meldalio.logbook.features.editentry.R
import javax.inject.Inject
import com.meldalio.resources.colors.R as ColorsR

class TagTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GenericTagTile(context, attrs, defStyle) {

    /**
     * Only the inject call in the first init block sets this. Because it is lateinit, any read
     * before that call throws UninitializedPropertyAccessException, so createTagMap must never run
     * earlier.
     */
    @Inject
    internal lateinit var tagProvider: TagProvider

    companion object {
        /**
         * Each TAG_ID constant is the tagName of the ActivityTag with the matching name. It is
         * read once, when the companion is first initialized, so both icon maps and createTagMap
         * use the same key strings.
         */
        val TAG_ID_SNACK = ActivityTag.SNACK.tagName
        val TAG_ID_BREAKFAST = ActivityTag.BREAKFAST.tagName
        val TAG_ID_LUNCH = ActivityTag.LUNCH.tagName
        val TAG_ID_DINNER = ActivityTag.DINNER.tagName
        val TAG_ID_HAPPY = ActivityTag.HAPPY.tagName
        val TAG_ID_TIRED = ActivityTag.TIRED.tagName
        val TAG_ID_STRESS = ActivityTag.STRESS.tagName
        val TAG_ID_CHILLING = ActivityTag.CHILLING.tagName
        val TAG_ID_BEFOREMEAL = ActivityTag.BEFOREMEAL.tagName
        val TAG_ID_AFTERMEAL = ActivityTag.AFTERMEAL.tagName
        val TAG_ID_CORRECTION = ActivityTag.CORRECTION.tagName
        val TAG_ID_FASTING = ActivityTag.FASTING.tagName
        val TAG_ID_PISSEDOFF = ActivityTag.PISSEDOFF.tagName
        val TAG_ID_EXCITED = ActivityTag.EXCITED.tagName
        val TAG_ID_SAD = ActivityTag.SAD.tagName
        val TAG_ID_NERVOUS = ActivityTag.NERVOUS.tagName
        val TAG_ID_OFFICEWORK = ActivityTag.OFFICEWORK.tagName
        val TAG_ID_SHIFTWORK = ActivityTag.SHIFTWORK.tagName
        val TAG_ID_HOUSEWORK = ActivityTag.HOUSEWORK.tagName
        val TAG_ID_MANUALWORK = ActivityTag.MANUALWORK.tagName
        val TAG_ID_BEDTIME = ActivityTag.BEDTIME.tagName
        val TAG_ID_CATHETERCHANGE = ActivityTag.CATHETERCHANGE.tagName
        val TAG_ID_NEEDLECHANGE = ActivityTag.NEEDLECHANGE.tagName
        val TAG_ID_FOOTONTHEFLOOR = ActivityTag.FOOTONTHEFLOOR.tagName
        val TAG_ID_HYPOFEELING = ActivityTag.HYPOFEELING.tagName
        val TAG_ID_HYPERFEELING = ActivityTag.HYPERFEELING.tagName
        val TAG_ID_CARBSGUESS = ActivityTag.CARBSGUESS.tagName
        val TAG_ID_SLEEPING = ActivityTag.SLEEPING.tagName
        val TAG_ID_EATINGOUT = ActivityTag.EATINGOUT.tagName
        val TAG_ID_SPECIALSITUATION = ActivityTag.SPECIALSITUATION.tagName
        val TAG_ID_SHOPPING = ActivityTag.SHOPPING.tagName
        val TAG_ID_WORK = ActivityTag.WORK.tagName
        val TAG_ID_SPORTS = ActivityTag.SPORTS.tagName
        val TAG_ID_BEFORESPORTS = ActivityTag.BEFORESPORTS.tagName
        val TAG_ID_AFTERSPORTS = ActivityTag.AFTERSPORTS.tagName
        val TAG_ID_TRAVELLING = ActivityTag.TRAVELLING.tagName
        val TAG_ID_VACATION = ActivityTag.VACATION.tagName
        val TAG_ID_DRIVING = ActivityTag.DRIVING.tagName
        val TAG_ID_ONTHEROAD = ActivityTag.ONTHEROAD.tagName
        val TAG_ID_DRUNK = ActivityTag.DRUNK.tagName
        val TAG_ID_HUNGOVER = ActivityTag.HUNGOVER.tagName
        val TAG_ID_BINGING = ActivityTag.BINGING.tagName
        val TAG_ID_PARTY = ActivityTag.PARTY.tagName
        val TAG_ID_SICK = ActivityTag.SICK.tagName
        val TAG_ID_ALLERGIES = ActivityTag.ALLERGIES.tagName
        val TAG_ID_PAIN = ActivityTag.PAIN.tagName
        val TAG_ID_HEADACHE = ActivityTag.HEADACHE.tagName
        val TAG_ID_MENSTRUATION = ActivityTag.MENSTRUATION.tagName

        /**
         * Gives the icon shown while the tile is not active, keyed by tag name. Some keys point to
         * drawables under other names: TAG_ID_PISSEDOFF uses the angry icon, TAG_ID_SLEEPING the
         * atnight icon and TAG_ID_FOOTONTHEFLOOR the morgengupf icon. The extra DEFAULT key maps
         * to the generic tags icon.
         */
        val tagInactiveList: Map<String, Int> = mapOf(
            TAG_ID_SNACK to R.drawable.snack_ms_icons_regular,
            TAG_ID_BREAKFAST to R.drawable.breakfast_ms_icons_regular,
            TAG_ID_LUNCH to R.drawable.lunch_ms_icons_regular,
            TAG_ID_DINNER to R.drawable.dinner_ms_icons_regular,
            TAG_ID_HAPPY to R.drawable.happy_ms_icons_regular,
            TAG_ID_TIRED to R.drawable.tired_ms_icons_regular,
            TAG_ID_STRESS to R.drawable.stress_ms_icons_regular,
            TAG_ID_CHILLING to R.drawable.chilling_ms_icons_regular,
            TAG_ID_BEFOREMEAL to R.drawable.beforemeal_ms_icons_regular,
            TAG_ID_AFTERMEAL to R.drawable.aftermeal_ms_icons_regular,
            TAG_ID_CORRECTION to R.drawable.correction_ms_icons_regular,
            TAG_ID_FASTING to R.drawable.fasting_ms_icons_regular,
            TAG_ID_PISSEDOFF to R.drawable.angry_ms_icons_regular,
            TAG_ID_EXCITED to R.drawable.excited_ms_icons_regular,
            TAG_ID_SAD to R.drawable.sad_ms_icons_regular,
            TAG_ID_NERVOUS to R.drawable.nervous_ms_icons_regular,
            TAG_ID_OFFICEWORK to R.drawable.officework_ms_icons_regular,
            TAG_ID_SHIFTWORK to R.drawable.shiftwork_ms_icons_regular,
            TAG_ID_HOUSEWORK to R.drawable.housework_ms_icons_regular,
            TAG_ID_MANUALWORK to R.drawable.manualwork_ms_icons_regular,
            TAG_ID_BEDTIME to R.drawable.bedtime_ms_icons_regular,
            TAG_ID_CATHETERCHANGE to R.drawable.cathchange_ms_icons_regular,
            TAG_ID_NEEDLECHANGE to R.drawable.needlechange_ms_icons_regular,
            TAG_ID_FOOTONTHEFLOOR to R.drawable.morgengupf_ms_icons_regular,
            TAG_ID_HYPOFEELING to R.drawable.hypofeeling_ms_icons_regular,
            TAG_ID_HYPERFEELING to R.drawable.hyperfeeling_ms_icons_regular,
            TAG_ID_CARBSGUESS to R.drawable.carbguess_ms_icons_regular,
            TAG_ID_SLEEPING to R.drawable.atnight_ms_icons_regular,
            TAG_ID_EATINGOUT to R.drawable.eatingout_ms_icons_regular,
            TAG_ID_SPECIALSITUATION to R.drawable.specialsituation_ms_icons_regular,
            TAG_ID_SHOPPING to R.drawable.shopping_ms_icons_regular,
            TAG_ID_WORK to R.drawable.work_ms_icons_regular,
            TAG_ID_SPORTS to R.drawable.sports_ms_icons_regular,
            TAG_ID_BEFORESPORTS to R.drawable.beforesports_ms_icons_regular,
            TAG_ID_AFTERSPORTS to R.drawable.aftersports_ms_icons_regular,
            TAG_ID_TRAVELLING to R.drawable.travelling_ms_icons_regular,
            TAG_ID_VACATION to R.drawable.vacation_ms_icons_regular,
            TAG_ID_DRIVING to R.drawable.driving_ms_icons_regular,
            TAG_ID_ONTHEROAD to R.drawable.ontheway_ms_icons_regular,
            TAG_ID_DRUNK to R.drawable.alcohols_ms_icons_regular,
            TAG_ID_HUNGOVER to R.drawable.hungover_ms_icons_regular,
            TAG_ID_BINGING to R.drawable.binging_ms_icons_regular,
            TAG_ID_PARTY to R.drawable.party_ms_icons_regular,
            TAG_ID_SICK to R.drawable.sick_ms_icons_regular,
            TAG_ID_ALLERGIES to R.drawable.allergies_ms_icons_regular,
            TAG_ID_PAIN to R.drawable.pain_ms_icons_regular,
            TAG_ID_HEADACHE to R.drawable.headache_ms_icons_regular,
            TAG_ID_MENSTRUATION to R.drawable.menstruation_ms_icons_regular,
            "DEFAULT" to R.drawable.tags_ms_icons_regular
        )

        /**
         * Uses the same tag keys as tagInactiveList but points to the active variants, and adds a
         * pro entry. DEFAULT maps to the same generic tags drawable in both maps, so a DEFAULT
         * tile shows the same icon whether active or not.
         */
        val tagActiveList: Map<String, Int> = mapOf(
            TAG_ID_SNACK to R.drawable.snackactive_ms_icons_regular,
            TAG_ID_BREAKFAST to R.drawable.breakfastactive_ms_icons_regular,
            TAG_ID_LUNCH to R.drawable.lunchactive_ms_icons_regular,
            TAG_ID_DINNER to R.drawable.dinneractive_ms_icons_regular,
            TAG_ID_HAPPY to R.drawable.happyactive_ms_icons_regular,
            TAG_ID_TIRED to R.drawable.tiredactive_ms_icons_regular,
            TAG_ID_STRESS to R.drawable.stressactive_ms_icons_regular,
            TAG_ID_CHILLING to R.drawable.chillingactive_ms_icons_regular,
            TAG_ID_BEFOREMEAL to R.drawable.beforemealactive_ms_icons_regular,
            TAG_ID_AFTERMEAL to R.drawable.aftermealactive_ms_icons_regular,
            TAG_ID_CORRECTION to R.drawable.correctionactive_ms_icons_regular,
            TAG_ID_FASTING to R.drawable.fastingactive_ms_icons_regular,
            TAG_ID_PISSEDOFF to R.drawable.angryactive_ms_icons_regular,
            TAG_ID_EXCITED to R.drawable.excitedactive_ms_icons_regular,
            TAG_ID_SAD to R.drawable.sadactive_ms_icons_regular,
            TAG_ID_NERVOUS to R.drawable.nervousactive_ms_icons_regular,
            TAG_ID_OFFICEWORK to R.drawable.officeworkactive_ms_icons_regular,
            TAG_ID_SHIFTWORK to R.drawable.shiftworkactive_ms_icons_regular,
            TAG_ID_HOUSEWORK to R.drawable.houseworkactive_ms_icons_regular,
            TAG_ID_MANUALWORK to R.drawable.manualworkactive_ms_icons_regular,
            TAG_ID_BEDTIME to R.drawable.bedtimeactive_ms_icons_regular,
            TAG_ID_CATHETERCHANGE to R.drawable.cathchangeactive_ms_icons_regular,
            TAG_ID_NEEDLECHANGE to R.drawable.needlechangeactive_ms_icons_regular,
            TAG_ID_FOOTONTHEFLOOR to R.drawable.morgengupfactive_ms_icons_regular,
            TAG_ID_HYPOFEELING to R.drawable.hypofeelingactive_ms_icons_regular,
            TAG_ID_HYPERFEELING to R.drawable.hyperfeelingactive_ms_icons_regular,
            TAG_ID_CARBSGUESS to R.drawable.carbguessactive_ms_icons_regular,
            TAG_ID_SLEEPING to R.drawable.atnightactive_ms_icons_regular,
            TAG_ID_EATINGOUT to R.drawable.eatingoutactive_ms_icons_regular,
            TAG_ID_SPECIALSITUATION to R.drawable.specialsituationactive_ms_icons_regular,
            TAG_ID_SHOPPING to R.drawable.shoppingactive_ms_icons_regular,
            TAG_ID_WORK to R.drawable.workactive_ms_icons_regular,
            TAG_ID_SPORTS to R.drawable.sportsactive_ms_icons_regular,
            TAG_ID_BEFORESPORTS to R.drawable.beforesportsactive_ms_icons_regular,
            TAG_ID_AFTERSPORTS to R.drawable.aftersportsactive_ms_icons_regular,
            TAG_ID_TRAVELLING to R.drawable.travellingactive_ms_icons_regular,
            TAG_ID_VACATION to R.drawable.vacationactive_ms_icons_regular,
            TAG_ID_DRIVING to R.drawable.drivingactive_ms_icons_regular,
            TAG_ID_ONTHEROAD to R.drawable.onthewayactive_ms_icons_regular,
            TAG_ID_DRUNK to R.drawable.alcoholsactive_ms_icons_regular,
            TAG_ID_HUNGOVER to R.drawable.hungoveractive_ms_icons_regular,
            TAG_ID_BINGING to R.drawable.bingingactive_ms_icons_regular,
            TAG_ID_PARTY to R.drawable.partyactive_ms_icons_regular,
            TAG_ID_SICK to R.drawable.sickactive_ms_icons_regular,
            TAG_ID_ALLERGIES to R.drawable.allergiesactive_ms_icons_regular,
            TAG_ID_PAIN to R.drawable.painactive_ms_icons_regular,
            TAG_ID_HEADACHE to R.drawable.headacheactive_ms_icons_regular,
            TAG_ID_MENSTRUATION to R.drawable.menstruationactive_ms_icons_regular,
            "DEFAULT" to R.drawable.tags_ms_icons_regular,
            "pro" to R.drawable.pro_ms_icons_regular
        )
    }

    /**
     * Kotlin runs init blocks and property initializers from top to bottom in declaration order,
     * so this block must stay above tagDescriptionList. The cast throws ClassCastException if
     * Injectors.get returns anything other than an EditEntryInjector.
     */
    init {
        // Injects tagProvider before the description map is built from it
        (Injectors.get(
            InjectorArgs(
                this,
                EditEntryInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as EditEntryInjector).inject(this)
        // These starting colors are the same pair the isProTag setter applies when the flag is
        // false. A tile that never becomes pro therefore keeps brand dark for active and twilight
        // for inactive.
        activeColor = context.getColor(ColorsR.color.mybranddark)
        inactiveColor = context.getColor(ColorsR.color.mytwilight)
    }

    /**
     * Built once per instance during construction and never rebuilt. It holds every ActivityTag
     * entry plus DEFAULT and pro, so a lookup by any enum tagName finds a description.
     */
    override val tagDescriptionList: Map<String, Int> = createTagMap(ActivityTag.entries)

    init {
        activeColor = context.getColor(ColorsR.color.mybranddark)
        inactiveColor = context.getColor(ColorsR.color.mytwilight)
    }

    /**
     * Computed on every read rather than stored, so a change of isActive shows up the next time
     * tagList is read. For example, with the SNACK key, an active tile resolves snackactive and an
     * inactive one resolves snack.
     */
    override val tagList: Map<String, Int>
        get() = if (isActive) {
            tagActiveList
        } else {
            tagInactiveList
        }

    /**
     * Pairs each ActivityTag's tagName with the string resource TagProvider returns for that tag,
     * then adds the two fixed keys.
     */
    private fun createTagMap(values: List<ActivityTag>): Map<String, Int> {
        // If two tags share a tagName, associate keeps the later pair. The result is copied into a
        // mutable map only so the DEFAULT and pro entries can be added afterwards.
        val map = values.associate {
            it.tagName to tagProvider.mapActivityTagToStringResource(it)
        }.toMutableMap()
        // Both fixed entries are written after the enum pairs, so they replace any enum entry
        // whose tagName equals DEFAULT or pro.
        map["DEFAULT"] = DEFAULT_TAG_DESCRIPTION
        map["pro"] = PRO_TAG_DESCRIPTION
        return map
    }

    /**
     * The getter just returns the base value; only the setter adds behavior.
     */
    override var isProTag: Boolean
        get() = super.isProTag
        set(value) {
            // The base value is updated before the colors change, so any read of isProTag during
            // the following redraw already sees the new flag.
            super.isProTag = value
            // A pro tile uses carrot dark for both states, so toggling isActive leaves its color
            // unchanged. Clearing the flag restores the brand dark and twilight pair set in init.
            if (value) {
                activeColor = context.getColor(ColorsR.color.mycarrotdark)
                inactiveColor = context.getColor(ColorsR.color.mycarrotdark)
            } else {
                activeColor = context.getColor(ColorsR.color.mybranddark)
                inactiveColor = context.getColor(ColorsR.color.mytwilight)
            }
            // invalidate asks the view to redraw, so the new colors appear right away.
            invalidate()
        }
}
