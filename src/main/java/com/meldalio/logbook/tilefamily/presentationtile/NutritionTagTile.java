/*
 * Supplies a tag tile for meal tags, backed by three lookup tables keyed by tag name: an icon-font
 * string resource for the active state, one for the inactive state, and a description string
 * resource. A static initializer first reads each MealTag's name into a constant. It then builds
 * the two icon maps from those constants and derives the description map from every MealTag value.
 * Each instance only picks its colours in the constructor and hands the shared static maps out
 * through the two overrides, switching between the icon maps on isActive().
 */
package com.meldalio.logbook.tilefamily.presentationtile;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.meldalio.logbook.R;
import com.meldalio.logbook.common.tag.AndroidMealTagExtensionsKt;
import com.meldalio.logbook.common.tag.MealTag;

import java.util.HashMap;
import java.util.Map;

public class NutritionTagTile extends GenericTagTile {
    /**
     * Each constant holds the name returned by getTagName() for one MealTag; they are blank finals
     * assigned in the static initializer so the maps below can use them as keys.
     */
    public static final String MEAL_TAG_ID_ALCOHOL;
    public static final String MEAL_TAG_ID_ARTIFICIAL_SUGAR;
    public static final String MEAL_TAG_ID_BEVERAGE;
    public static final String MEAL_TAG_ID_DAIRY;
    public static final String MEAL_TAG_ID_DIET_SODA;
    public static final String MEAL_TAG_ID_EGGS;
    public static final String MEAL_TAG_ID_FAST_FOOD;
    public static final String MEAL_TAG_ID_FISH;
    public static final String MEAL_TAG_ID_FRUIT;
    public static final String MEAL_TAG_ID_GRAIN;
    public static final String MEAL_TAG_ID_HEALTHY_SNACK;
    public static final String MEAL_TAG_ID_LEGUMES;
    public static final String MEAL_TAG_ID_MEAT;
    public static final String MEAL_TAG_ID_NIBBLES;
    public static final String MEAL_TAG_ID_POTATOES;
    public static final String MEAL_TAG_ID_SHAKES;
    public static final String MEAL_TAG_ID_SOFT_DRINK;
    public static final String MEAL_TAG_ID_SWEET_SNACK;
    public static final String MEAL_TAG_ID_VEGETABLE;
    public static final String MEAL_TAG_ID_WHOLE_GRAIN;
    /**
     * Tag name to the icon-font string resource used while the tile is active: twenty tags plus a
     * DEFAULT entry.
     */
    public static final HashMap<String, Integer> tagActiveList;
    /**
     * Tag name to description string resource, built by createTagMap from every MealTag value, so
     * unlike the icon maps it needs no edit when the enum grows.
     */
    public static final HashMap<String, Integer> tagDescriptionList;
    /**
     * Same keys as tagActiveList, each mapped to the inactive variant of its icon.
     */
    public static final HashMap<String, Integer> tagInActiveList;

    /**
     * Maps each given tag's name to the string resource returned by the Kotlin extension
     * getStringResource; if two tags shared a name, the later one in the array would overwrite the
     * earlier. An empty array yields a map holding only DEFAULT.
     */
    private static HashMap<String, Integer> createTagMap(MealTag[] mealTags) {
        HashMap<String, Integer> hashMap = new HashMap<>();
        for (MealTag mealTag : mealTags) {
            hashMap.put(mealTag.getTagName(), AndroidMealTagExtensionsKt.getStringResource(mealTag));
        }
        // Put after the loop, so this entry replaces any tag whose name happens to be DEFAULT; all
        // three maps carry this key.
        hashMap.put("DEFAULT", R.string.context_unknown);
        return hashMap;
    }

    static {
        // The constants must be assigned before tagActiveList and tagInActiveList are built. Those
        // initializers read them through the qualified class name, which Java allows before
        // assignment, so moving this block below them would insert null keys.
        MealTag beverages = MealTag.BEVERAGES;
        MEAL_TAG_ID_BEVERAGE = beverages.getTagName();
        MealTag vegetable = MealTag.VEGETABLE;
        MEAL_TAG_ID_VEGETABLE = vegetable.getTagName();
        MealTag fruits = MealTag.FRUITS;
        MEAL_TAG_ID_FRUIT = fruits.getTagName();
        MealTag wholeGrain = MealTag.WHOLE_GRAIN;
        MEAL_TAG_ID_WHOLE_GRAIN = wholeGrain.getTagName();
        MealTag grain = MealTag.GRAIN;
        MEAL_TAG_ID_GRAIN = grain.getTagName();
        MealTag potatoes = MealTag.POTATOES;
        MEAL_TAG_ID_POTATOES = potatoes.getTagName();
        MealTag legumes = MealTag.LEGUMES;
        MEAL_TAG_ID_LEGUMES = legumes.getTagName();
        MealTag eggs = MealTag.EGGS;
        MEAL_TAG_ID_EGGS = eggs.getTagName();
        MealTag dairy = MealTag.DAIRY;
        MEAL_TAG_ID_DAIRY = dairy.getTagName();
        MealTag meat = MealTag.MEAT;
        MEAL_TAG_ID_MEAT = meat.getTagName();
        MealTag fish = MealTag.FISH;
        MEAL_TAG_ID_FISH = fish.getTagName();
        MealTag healthySnacks = MealTag.HEALTHY_SNACKS;
        MEAL_TAG_ID_HEALTHY_SNACK = healthySnacks.getTagName();
        MealTag sweetsSnacks = MealTag.SWEETS_SNACKS;
        MEAL_TAG_ID_SWEET_SNACK = sweetsSnacks.getTagName();
        MealTag nibbles = MealTag.NIBBLES;
        MEAL_TAG_ID_NIBBLES = nibbles.getTagName();
        MealTag fastFood = MealTag.FAST_FOOD;
        MEAL_TAG_ID_FAST_FOOD = fastFood.getTagName();
        MealTag alcohol = MealTag.ALCOHOL;
        MEAL_TAG_ID_ALCOHOL = alcohol.getTagName();
        MealTag artificialSugar = MealTag.ARTIFICIAL_SUGAR;
        MEAL_TAG_ID_ARTIFICIAL_SUGAR = artificialSugar.getTagName();
        MealTag shakes = MealTag.SHAKES;
        MEAL_TAG_ID_SHAKES = shakes.getTagName();
        MealTag dietSoda = MealTag.DIET_SODA;
        MEAL_TAG_ID_DIET_SODA = dietSoda.getTagName();
        MealTag softDrinks = MealTag.SOFT_DRINKS;
        MEAL_TAG_ID_SOFT_DRINK = softDrinks.getTagName();
        // Double-brace initialization: an anonymous HashMap subclass whose instance initializer
        // adds the entries. A MealTag value not listed here gets a description from createTagMap
        // but no key in either icon map.
        tagActiveList = new HashMap<String, Integer>() {
            {
                put(NutritionTagTile.MEAL_TAG_ID_BEVERAGE, R.string.MS_ICON_FONT_WATERACTIVE);
                put(NutritionTagTile.MEAL_TAG_ID_VEGETABLE, R.string.MS_ICON_FONT_VEGETABLEACTIVE);
                put(NutritionTagTile.MEAL_TAG_ID_FRUIT, R.string.MS_ICON_FONT_FRUITACTIVE);
                put(NutritionTagTile.MEAL_TAG_ID_WHOLE_GRAIN, R.string.MS_ICON_FONT_WHOLEGRAINACTIVE);
                put(NutritionTagTile.MEAL_TAG_ID_GRAIN, R.string.MS_ICON_FONT_GRAINACTIVE);
                put(NutritionTagTile.MEAL_TAG_ID_POTATOES, R.string.MS_ICON_FONT_POTATOACTIVE);
                put(NutritionTagTile.MEAL_TAG_ID_LEGUMES, R.string.MS_ICON_FONT_PULSEACTIVE);
                put(NutritionTagTile.MEAL_TAG_ID_EGGS, R.string.MS_ICON_FONT_EGGACTIVE);
                put(NutritionTagTile.MEAL_TAG_ID_DAIRY, R.string.MS_ICON_FONT_MILKACTIVE);
                put(NutritionTagTile.MEAL_TAG_ID_MEAT, R.string.MS_ICON_FONT_MEATACTIVE);
                put(NutritionTagTile.MEAL_TAG_ID_FISH, R.string.MS_ICON_FONT_FISCHERLACTIVE);
                put(NutritionTagTile.MEAL_TAG_ID_HEALTHY_SNACK, R.string.MS_ICON_FONT_HEALTHYSNACKACTIVE);
                put(NutritionTagTile.MEAL_TAG_ID_SWEET_SNACK, R.string.MS_ICON_FONT_SWEETSACTIVE);
                put(NutritionTagTile.MEAL_TAG_ID_NIBBLES, R.string.MS_ICON_FONT_MUNCHIESACTIVE);
                put(NutritionTagTile.MEAL_TAG_ID_FAST_FOOD, R.string.MS_ICON_FONT_FASTFOODACTIVE);
                put(NutritionTagTile.MEAL_TAG_ID_ALCOHOL, R.string.MS_ICON_FONT_ALCOHOLSACTIVE);
                put(NutritionTagTile.MEAL_TAG_ID_ARTIFICIAL_SUGAR, R.string.MS_ICON_FONT_ARTIFICIALSUGRACTIVE);
                put(NutritionTagTile.MEAL_TAG_ID_SHAKES, R.string.MS_ICON_FONT_SUPPLEMENTSACTIVE);
                put(NutritionTagTile.MEAL_TAG_ID_DIET_SODA, R.string.MS_ICON_FONT_LIGHTDRINKACTIVE);
                put(NutritionTagTile.MEAL_TAG_ID_SOFT_DRINK, R.string.MS_ICON_FONT_SOFTDRINKACTIVE);
                // DEFAULT uses the same nutrition icon in both icon maps, so it looks the same
                // whether or not the tile is active.
                put("DEFAULT", R.string.MS_ICON_FONT_NUTRITION);
            }
        };
        tagInActiveList = new HashMap<String, Integer>() {
            {
                put(NutritionTagTile.MEAL_TAG_ID_BEVERAGE, R.string.MS_ICON_FONT_WATER);
                put(NutritionTagTile.MEAL_TAG_ID_VEGETABLE, R.string.MS_ICON_FONT_VEGETABLE);
                put(NutritionTagTile.MEAL_TAG_ID_FRUIT, R.string.MS_ICON_FONT_FRUIT);
                put(NutritionTagTile.MEAL_TAG_ID_WHOLE_GRAIN, R.string.MS_ICON_FONT_WHOLEGRAIN);
                put(NutritionTagTile.MEAL_TAG_ID_GRAIN, R.string.MS_ICON_FONT_GRAIN);
                put(NutritionTagTile.MEAL_TAG_ID_POTATOES, R.string.MS_ICON_FONT_POTATO);
                put(NutritionTagTile.MEAL_TAG_ID_LEGUMES, R.string.MS_ICON_FONT_PULSE);
                put(NutritionTagTile.MEAL_TAG_ID_EGGS, R.string.MS_ICON_FONT_EGG);
                put(NutritionTagTile.MEAL_TAG_ID_DAIRY, R.string.MS_ICON_FONT_MILK);
                put(NutritionTagTile.MEAL_TAG_ID_MEAT, R.string.MS_ICON_FONT_MEAT);
                put(NutritionTagTile.MEAL_TAG_ID_FISH, R.string.MS_ICON_FONT_FISCHERL);
                put(NutritionTagTile.MEAL_TAG_ID_HEALTHY_SNACK, R.string.MS_ICON_FONT_HEALTHYSNACK);
                put(NutritionTagTile.MEAL_TAG_ID_SWEET_SNACK, R.string.MS_ICON_FONT_SWEETS);
                put(NutritionTagTile.MEAL_TAG_ID_NIBBLES, R.string.MS_ICON_FONT_MUNCHIES);
                put(NutritionTagTile.MEAL_TAG_ID_FAST_FOOD, R.string.MS_ICON_FONT_FASTFOOD);
                put(NutritionTagTile.MEAL_TAG_ID_ALCOHOL, R.string.MS_ICON_FONT_ALCOHOLS);
                put(NutritionTagTile.MEAL_TAG_ID_ARTIFICIAL_SUGAR, R.string.MS_ICON_FONT_ARTIFICIALSUGR);
                put(NutritionTagTile.MEAL_TAG_ID_SHAKES, R.string.MS_ICON_FONT_SUPPLEMENTS);
                put(NutritionTagTile.MEAL_TAG_ID_DIET_SODA, R.string.MS_ICON_FONT_LIGHTDRINK);
                put(NutritionTagTile.MEAL_TAG_ID_SOFT_DRINK, R.string.MS_ICON_FONT_SOFTDRINK);
                put("DEFAULT", R.string.MS_ICON_FONT_NUTRITION);
            }
        };
        tagDescriptionList = createTagMap(MealTag.values());
    }

    /**
     * Code-only constructor; it passes a null AttributeSet and, through the next constructor, a
     * defStyleAttr of 0, so all three paths end in the colour setup below.
     */
    public NutritionTagTile(Context context) {
        this(context, null);
    }

    public NutritionTagTile(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public NutritionTagTile(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Colours are resolved through getContext() only after the superclass constructor has
        // finished, and both setters run on every construction.
        setActiveColor(ContextCompat.getColor(getContext(), R.color.car_dark_yellow));
        setInActiveColor(ContextCompat.getColor(getContext(), R.color.ui_grey_90));
    }

    /**
     * Picks the icon map by isActive() on each call, so a tile that changes state gets the other
     * map on the next call. Both maps have the same keys, so a tag id found in one is found in the
     * other.
     */
    @Override
    protected Map<String, Integer> getTagList() {
        return isActive() ? tagActiveList : tagInActiveList;
    }

    /**
     * The description map does not depend on the active state.
     */
    @Override
    protected Map<String, Integer> getTagDescriptionList() {
        return tagDescriptionList;
    }
}
