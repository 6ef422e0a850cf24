/*
 * Shows a nutrition tag tile whose icons and descriptions are keyed by MealTag names plus a
 * "DEFAULT" key. On construction, the tile injects its dependencies through EditEntryInjector and
 * sets its active and inactive colors. From then on, the tagList getter switches between the
 * shared active and inactive drawable maps according to the isActive state inherited from
 * GenericTagTile. The description map pairs each MealTag name with a string resource from the
 * injected TagProvider, so building it depends on injection having already run.
 */
package com.meldalio.logbook.features.editentry.tilefamily.presentationtile

import android.content.Context
import android.util.AttributeSet

import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.logbook.common.tag.TagProvider
import com.meldalio.logbook.features.editentry.EditEntryInjector
import com.meldalio.logbook.features.editentry.R

import javax.inject.Inject

class NutritionTagTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : GenericTagTile(context, attrs, defStyle) {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this block must
     * stay above tagDescriptionList; otherwise createTagMap would read tagProvider before it is
     * assigned, and the lateinit access would throw.
     */
    init {
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    EditEntryInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as EditEntryInjector
            ).inject(this)
        // Color used for the tile's active state, alongside the inactive color below, both
        // resolved from the shared color resources.
        activeColor = context.getColor(com.meldalio.resources.colors.R.color.mycarbsdark)
        inactiveColor = context.getColor(com.meldalio.resources.colors.R.color.mytwilight)
    }

    /**
     * Filled in by the inject call in the init block rather than through the constructor, which is
     * why it is lateinit.
     */
    @Inject
    internal lateinit var tagProvider: TagProvider

    /**
     * Both maps live in the companion and are shared by all instances, so the active flag only
     * chooses an icon set and rebuilds nothing.
     */
    override val tagList: Map<String, Int>
        get() = if (isActive) tagActiveList else tagInActiveList

    // Built after injection, since it needs the tag provider
    override val tagDescriptionList: Map<String, Int> = createTagMap(MealTag.entries)

    /**
     * Covers every MealTag entry and then appends the DEFAULT key with plus, which would replace
     * any earlier entry whose tagName is also DEFAULT.
     */
    private fun createTagMap(values: List<MealTag>): Map<String, Int> =
        values.associate { it.tagName to tagProvider.mapMealTagToStringResource(it) }
            .plus("DEFAULT" to com.meldalio.logbook.common.strings.R.string.context_unknown)

    companion object {
        // The keys are the tagName strings of the MealTag entries, so the icon maps line up with
        // the keys that createTagMap produces for descriptions.
        private val MEAL_TAG_ID_BEVERAGE = MealTag.BEVERAGES.tagName
        private val MEAL_TAG_ID_VEGETABLE = MealTag.VEGETABLE.tagName
        private val MEAL_TAG_ID_FRUIT = MealTag.FRUITS.tagName
        private val MEAL_TAG_ID_WHOLE_GRAIN = MealTag.WHOLE_GRAIN.tagName
        private val MEAL_TAG_ID_GRAIN = MealTag.GRAIN.tagName
        private val MEAL_TAG_ID_POTATOES = MealTag.POTATOES.tagName
        private val MEAL_TAG_ID_LEGUMES = MealTag.LEGUMES.tagName
        private val MEAL_TAG_ID_EGGS = MealTag.EGGS.tagName
        private val MEAL_TAG_ID_DAIRY = MealTag.DAIRY.tagName
        private val MEAL_TAG_ID_MEAT = MealTag.MEAT.tagName
        private val MEAL_TAG_ID_FISH = MealTag.FISH.tagName
        private val MEAL_TAG_ID_HEALTHY_SNACK = MealTag.HEALTHY_SNACKS.tagName
        private val MEAL_TAG_ID_SWEET_SNACK = MealTag.SWEETS_SNACKS.tagName
        private val MEAL_TAG_ID_NIBBLES = MealTag.NIBBLES.tagName
        private val MEAL_TAG_ID_FAST_FOOD = MealTag.FAST_FOOD.tagName
        private val MEAL_TAG_ID_ALCOHOL = MealTag.ALCOHOL.tagName
        private val MEAL_TAG_ID_ARTIFICIAL_SUGAR = MealTag.ARTIFICIAL_SUGAR.tagName
        private val MEAL_TAG_ID_SHAKES = MealTag.SHAKES.tagName
        private val MEAL_TAG_ID_DIET_SODA = MealTag.DIET_SODA.tagName
        private val MEAL_TAG_ID_SOFT_DRINK = MealTag.SOFT_DRINKS.tagName

        // Drawables used while the tile is active, one per MealTag listed here plus DEFAULT, which
        // points to the same generic icon as in the inactive map.
        val tagActiveList: Map<String, Int> = mapOf(
            MEAL_TAG_ID_BEVERAGE to R.drawable.wateractive_ms_icons_regular,
            MEAL_TAG_ID_VEGETABLE to R.drawable.vegetableactive_ms_icons_regular,
            MEAL_TAG_ID_FRUIT to R.drawable.fruitactive_ms_icons_regular,
            MEAL_TAG_ID_WHOLE_GRAIN to R.drawable.wholegrainactive_ms_icons_regular,
            MEAL_TAG_ID_GRAIN to R.drawable.grainactive_ms_icons_regular,
            MEAL_TAG_ID_POTATOES to R.drawable.potatoactive_ms_icons_regular,
            MEAL_TAG_ID_LEGUMES to R.drawable.pulseactive_ms_icons_regular,
            MEAL_TAG_ID_EGGS to R.drawable.eggactive_ms_icons_regular,
            MEAL_TAG_ID_DAIRY to R.drawable.milkactive_ms_icons_regular,
            MEAL_TAG_ID_MEAT to R.drawable.meatactive_ms_icons_regular,
            MEAL_TAG_ID_FISH to R.drawable.fischerlactive_ms_icons_regular,
            MEAL_TAG_ID_HEALTHY_SNACK to R.drawable.healthysnackactive_ms_icons_regular,
            MEAL_TAG_ID_SWEET_SNACK to R.drawable.sweetsactive_ms_icons_regular,
            MEAL_TAG_ID_NIBBLES to R.drawable.munchiesactive_ms_icons_regular,
            MEAL_TAG_ID_FAST_FOOD to R.drawable.fastfoodactive_ms_icons_regular,
            MEAL_TAG_ID_ALCOHOL to R.drawable.alcoholsactive_ms_icons_regular,
            MEAL_TAG_ID_ARTIFICIAL_SUGAR to R.drawable.artificialsugractive_ms_icons_regular,
            MEAL_TAG_ID_SHAKES to R.drawable.supplementsactive_ms_icons_regular,
            MEAL_TAG_ID_DIET_SODA to R.drawable.lightdrinkactive_ms_icons_regular,
            MEAL_TAG_ID_SOFT_DRINK to R.drawable.softdrinkactive_ms_icons_regular,
            "DEFAULT" to R.drawable.nutrition_ms_icons_regular,
        )

        // Holds the same twenty-one keys as tagActiveList, so toggling isActive changes only the
        // icon shown for a tag and never which tags have one.
        val tagInActiveList: Map<String, Int> = mapOf(
            MEAL_TAG_ID_BEVERAGE to R.drawable.water_ms_icons_regular,
            MEAL_TAG_ID_VEGETABLE to R.drawable.vegetable_ms_icons_regular,
            MEAL_TAG_ID_FRUIT to R.drawable.fruit_ms_icons_regular,
            MEAL_TAG_ID_WHOLE_GRAIN to R.drawable.wholegrain_ms_icons_regular,
            MEAL_TAG_ID_GRAIN to R.drawable.grain_ms_icons_regular,
            MEAL_TAG_ID_POTATOES to R.drawable.potato_ms_icons_regular,
            MEAL_TAG_ID_LEGUMES to R.drawable.pulse_ms_icons_regular,
            MEAL_TAG_ID_EGGS to R.drawable.egg_ms_icons_regular,
            MEAL_TAG_ID_DAIRY to R.drawable.milk_ms_icons_regular,
            MEAL_TAG_ID_MEAT to R.drawable.meat_ms_icons_regular,
            MEAL_TAG_ID_FISH to R.drawable.fischerl_ms_icons_regular,
            MEAL_TAG_ID_HEALTHY_SNACK to R.drawable.healthysnack_ms_icons_regular,
            MEAL_TAG_ID_SWEET_SNACK to R.drawable.sweets_ms_icons_regular,
            MEAL_TAG_ID_NIBBLES to R.drawable.munchies_ms_icons_regular,
            MEAL_TAG_ID_FAST_FOOD to R.drawable.fastfood_ms_icons_regular,
            MEAL_TAG_ID_ALCOHOL to R.drawable.alcohols_ms_icons_regular,
            MEAL_TAG_ID_ARTIFICIAL_SUGAR to R.drawable.artificialsugr_ms_icons_regular,
            MEAL_TAG_ID_SHAKES to R.drawable.supplements_ms_icons_regular,
            MEAL_TAG_ID_DIET_SODA to R.drawable.lightdrink_ms_icons_regular,
            MEAL_TAG_ID_SOFT_DRINK to R.drawable.softdrink_ms_icons_regular,
            "DEFAULT" to R.drawable.nutrition_ms_icons_regular,
        )
    }
}
