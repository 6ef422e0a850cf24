/*
 * Supplies a tag tile with the icon-font glyph resources, description strings and colors it draws
 * for each activity tag. It does this through two hooks of GenericTagTile: getTagList returns one
 * of two fixed glyph maps depending on isActive(), and getTagDescriptionList returns a map built
 * from every ActivityTag value. Each map is keyed by the tag-name strings declared below, plus the
 * extra keys "DEFAULT" and, where present, "pro". The colors are set once in the constructor and
 * then swapped by setIsProTag, which also triggers a redraw.
 */
package com.meldalio.logbook.tilefamily.presentationtile;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.meldalio.logbook.R;
import com.meldalio.logbook.common.tag.ActivityTag;
import com.meldalio.logbook.common.tag.AndroidMealTagExtensionsKt;

import java.util.HashMap;
import java.util.Map;

public class TagTile extends GenericTagTile {

    /**
     * Each constant copies ActivityTag.getTagName(), so the glyph maps use the same key strings as
     * the tags. These values come from method calls, not compile-time constants. They are assigned
     * in the order written during class initialization, so they must stay above the maps that use
     * them as keys; otherwise those maps would be built with null keys.
     */
    public static final String TAG_ID_SNACK = ActivityTag.SNACK.getTagName();
    public static final String TAG_ID_BREAKFAST = ActivityTag.BREAKFAST.getTagName();
    public static final String TAG_ID_LUNCH = ActivityTag.LUNCH.getTagName();
    public static final String TAG_ID_DINNER = ActivityTag.DINNER.getTagName();
    public static final String TAG_ID_HAPPY = ActivityTag.HAPPY.getTagName();
    public static final String TAG_ID_TIRED = ActivityTag.TIRED.getTagName();
    public static final String TAG_ID_STRESS = ActivityTag.STRESS.getTagName();
    public static final String TAG_ID_CHILLING = ActivityTag.CHILLING.getTagName();
    public static final String TAG_ID_BEFOREMEAL = ActivityTag.BEFOREMEAL.getTagName();
    public static final String TAG_ID_AFTERMEAL = ActivityTag.AFTERMEAL.getTagName();
    public static final String TAG_ID_CORRECTION = ActivityTag.CORRECTION.getTagName();
    public static final String TAG_ID_FASTING = ActivityTag.FASTING.getTagName();
    public static final String TAG_ID_PISSEDOFF = ActivityTag.PISSEDOFF.getTagName();
    public static final String TAG_ID_EXCITED = ActivityTag.EXCITED.getTagName();
    public static final String TAG_ID_SAD = ActivityTag.SAD.getTagName();
    public static final String TAG_ID_NERVOUS = ActivityTag.NERVOUS.getTagName();
    public static final String TAG_ID_OFFICEWORK = ActivityTag.OFFICEWORK.getTagName();
    public static final String TAG_ID_SHIFTWORK = ActivityTag.SHIFTWORK.getTagName();
    public static final String TAG_ID_HOUSEWORK = ActivityTag.HOUSEWORK.getTagName();
    public static final String TAG_ID_MANUALWORK = ActivityTag.MANUALWORK.getTagName();
    public static final String TAG_ID_BEDTIME = ActivityTag.BEDTIME.getTagName();
    public static final String TAG_ID_CATHETERCHANGE = ActivityTag.CATHETERCHANGE.getTagName();
    public static final String TAG_ID_NEEDLECHANGE = ActivityTag.NEEDLECHANGE.getTagName();
    public static final String TAG_ID_FOOTONTHEFLOOR = ActivityTag.FOOTONTHEFLOOR.getTagName();
    public static final String TAG_ID_HYPOFEELING = ActivityTag.HYPOFEELING.getTagName();
    public static final String TAG_ID_HYPERFEELING = ActivityTag.HYPERFEELING.getTagName();
    public static final String TAG_ID_CARBSGUESS = ActivityTag.CARBSGUESS.getTagName();
    public static final String TAG_ID_SLEEPING = ActivityTag.SLEEPING.getTagName();
    public static final String TAG_ID_EATINGOUT = ActivityTag.EATINGOUT.getTagName();
    public static final String TAG_ID_SPECIALSITUATION = ActivityTag.SPECIALSITUATION.getTagName();
    public static final String TAG_ID_SHOPPING = ActivityTag.SHOPPING.getTagName();
    public static final String TAG_ID_WORK = ActivityTag.WORK.getTagName();
    public static final String TAG_ID_SPORTS = ActivityTag.SPORTS.getTagName();
    public static final String TAG_ID_BEFORESPORTS = ActivityTag.BEFORESPORTS.getTagName();
    public static final String TAG_ID_AFTERSPORTS = ActivityTag.AFTERSPORTS.getTagName();
    public static final String TAG_ID_TRAVELLING = ActivityTag.TRAVELLING.getTagName();
    public static final String TAG_ID_VACATION = ActivityTag.VACATION.getTagName();
    public static final String TAG_ID_DRIVING = ActivityTag.DRIVING.getTagName();
    public static final String TAG_ID_ONTHEROAD = ActivityTag.ONTHEROAD.getTagName();
    public static final String TAG_ID_DRUNK = ActivityTag.DRUNK.getTagName();
    public static final String TAG_ID_HUNGOVER = ActivityTag.HUNGOVER.getTagName();
    public static final String TAG_ID_BINGING = ActivityTag.BINGING.getTagName();
    public static final String TAG_ID_PARTY = ActivityTag.PARTY.getTagName();
    public static final String TAG_ID_SICK = ActivityTag.SICK.getTagName();
    public static final String TAG_ID_ALLERGIES = ActivityTag.ALLERGIES.getTagName();
    public static final String TAG_ID_PAIN = ActivityTag.PAIN.getTagName();
    public static final String TAG_ID_HEADACHE = ActivityTag.HEADACHE.getTagName();
    public static final String TAG_ID_MENSTRUATION = ActivityTag.MENSTRUATION.getTagName();

    /**
     * Glyph resources for a tile that is not active: 48 tag entries plus a "DEFAULT" fallback. The
     * double-brace initializer makes an anonymous HashMap subclass and fills it once, when the
     * class is initialized. Unlike tagDescriptionList, this map is listed by hand, so a tag added
     * to ActivityTag has no glyph here until an entry is added. Several keys point at resources
     * with a different name, for example PISSEDOFF to ANGRY and FOOTONTHEFLOOR to MORGENGUPF.
     */
    public static final HashMap<String, Integer> tagInactiveList = new HashMap<String, Integer>() {{
        put(TAG_ID_SNACK, R.string.MS_ICON_FONT_SNACK);
        put(TAG_ID_BREAKFAST, R.string.MS_ICON_FONT_BREAKFAST);
        put(TAG_ID_LUNCH, R.string.MS_ICON_FONT_LUNCH);
        put(TAG_ID_DINNER, R.string.MS_ICON_FONT_DINNER);
        put(TAG_ID_HAPPY, R.string.MS_ICON_FONT_HAPPY);
        put(TAG_ID_TIRED, R.string.MS_ICON_FONT_TIRED);
        put(TAG_ID_STRESS, R.string.MS_ICON_FONT_STRESS);
        put(TAG_ID_CHILLING, R.string.MS_ICON_FONT_CHILLING);
        put(TAG_ID_BEFOREMEAL, R.string.MS_ICON_FONT_BEFOREMEAL);
        put(TAG_ID_AFTERMEAL, R.string.MS_ICON_FONT_AFTERMEALS);
        put(TAG_ID_CORRECTION, R.string.MS_ICON_FONT_CORRECTION);
        put(TAG_ID_FASTING, R.string.MS_ICON_FONT_FASTING);
        put(TAG_ID_PISSEDOFF, R.string.MS_ICON_FONT_ANGRY);
        put(TAG_ID_EXCITED, R.string.MS_ICON_FONT_EXCITED);
        put(TAG_ID_SAD, R.string.MS_ICON_FONT_SAD);
        put(TAG_ID_NERVOUS, R.string.MS_ICON_FONT_NERVOUS);
        put(TAG_ID_OFFICEWORK, R.string.MS_ICON_FONT_OFFICEWORK);
        put(TAG_ID_SHIFTWORK, R.string.MS_ICON_FONT_SHIFTWORK);
        put(TAG_ID_HOUSEWORK, R.string.MS_ICON_FONT_HOUSEWORK);
        put(TAG_ID_MANUALWORK, R.string.MS_ICON_FONT_MANUALWORK);
        put(TAG_ID_BEDTIME, R.string.MS_ICON_FONT_BEDTIME);
        put(TAG_ID_CATHETERCHANGE, R.string.MS_ICON_FONT_CATHCHANGE);
        put(TAG_ID_NEEDLECHANGE, R.string.MS_ICON_FONT_NEEDLECHANGE);
        put(TAG_ID_FOOTONTHEFLOOR, R.string.MS_ICON_FONT_MORGENGUPF);
        put(TAG_ID_HYPOFEELING, R.string.MS_ICON_FONT_HYPOFEELING);
        put(TAG_ID_HYPERFEELING, R.string.MS_ICON_FONT_HYPERFEELING);
        put(TAG_ID_CARBSGUESS, R.string.MS_ICON_FONT_CARBGUESS);
        put(TAG_ID_SLEEPING, R.string.MS_ICON_FONT_ATNIGHT);
        put(TAG_ID_EATINGOUT, R.string.MS_ICON_FONT_EATINGOUT);
        put(TAG_ID_SPECIALSITUATION, R.string.MS_ICON_FONT_SPECIALSITUATION);
        put(TAG_ID_SHOPPING, R.string.MS_ICON_FONT_SHOPPING);
        put(TAG_ID_WORK, R.string.MS_ICON_FONT_WORK);
        put(TAG_ID_SPORTS, R.string.MS_ICON_FONT_SPORTS);
        put(TAG_ID_BEFORESPORTS, R.string.MS_ICON_FONT_BEFORESPORTS);
        put(TAG_ID_AFTERSPORTS, R.string.MS_ICON_FONT_AFTERSPORTS);
        put(TAG_ID_TRAVELLING, R.string.MS_ICON_FONT_TRAVELLING);
        put(TAG_ID_VACATION, R.string.MS_ICON_FONT_VACATION);
        put(TAG_ID_DRIVING, R.string.MS_ICON_FONT_DRIVING);
        put(TAG_ID_ONTHEROAD, R.string.MS_ICON_FONT_ONTHEWAY);
        put(TAG_ID_DRUNK, R.string.MS_ICON_FONT_ALCOHOLS);
        put(TAG_ID_HUNGOVER, R.string.MS_ICON_FONT_HUNGOVER);
        put(TAG_ID_BINGING, R.string.MS_ICON_FONT_BINGING);
        put(TAG_ID_PARTY, R.string.MS_ICON_FONT_PARTY);
        put(TAG_ID_SICK, R.string.MS_ICON_FONT_SICK);
        put(TAG_ID_ALLERGIES, R.string.MS_ICON_FONT_ALLERGIES);
        put(TAG_ID_PAIN, R.string.MS_ICON_FONT_PAIN);
        put(TAG_ID_HEADACHE, R.string.MS_ICON_FONT_HEADACHE);
        put(TAG_ID_MENSTRUATION, R.string.MS_ICON_FONT_MENSTRUATION);
        put("DEFAULT", R.string.MS_ICON_FONT_TAGS);
    }};

    /**
     * Holds the same 48 tag keys as tagInactiveList, each mapped to its ACTIVE glyph variant.
     * "DEFAULT" shares the inactive map's resource, so a fallback tile looks the same in either
     * state. "pro" appears only in this map, so looking up "pro" while the tile is inactive finds
     * nothing here.
     */
    public static final HashMap<String, Integer> tagActiveList = new HashMap<String, Integer>() {{
        put(TAG_ID_SNACK, R.string.MS_ICON_FONT_SNACKACTIVE);
        put(TAG_ID_BREAKFAST, R.string.MS_ICON_FONT_BREAKFASTACTIVE);
        put(TAG_ID_LUNCH, R.string.MS_ICON_FONT_LUNCHACTIVE);
        put(TAG_ID_DINNER, R.string.MS_ICON_FONT_DINNERACTIVE);
        put(TAG_ID_HAPPY, R.string.MS_ICON_FONT_HAPPYACTIVE);
        put(TAG_ID_TIRED, R.string.MS_ICON_FONT_TIREDACTIVE);
        put(TAG_ID_STRESS, R.string.MS_ICON_FONT_STRESSACTIVE);
        put(TAG_ID_CHILLING, R.string.MS_ICON_FONT_CHILLINGACTIVE);
        put(TAG_ID_BEFOREMEAL, R.string.MS_ICON_FONT_BEFOREMEALACTIVE);
        put(TAG_ID_AFTERMEAL, R.string.MS_ICON_FONT_AFTERMEALACTIVE);
        put(TAG_ID_CORRECTION, R.string.MS_ICON_FONT_CORRECTIONACTIVE);
        put(TAG_ID_FASTING, R.string.MS_ICON_FONT_FASTINGACTIVE);
        put(TAG_ID_PISSEDOFF, R.string.MS_ICON_FONT_ANGRYACTIVE);
        put(TAG_ID_EXCITED, R.string.MS_ICON_FONT_EXCITEDACTIVE);
        put(TAG_ID_SAD, R.string.MS_ICON_FONT_SADACTIVE);
        put(TAG_ID_NERVOUS, R.string.MS_ICON_FONT_NERVOUSACTIVE);
        put(TAG_ID_OFFICEWORK, R.string.MS_ICON_FONT_OFFICEWORKACTIVE);
        put(TAG_ID_SHIFTWORK, R.string.MS_ICON_FONT_SHIFTWORKACTIVE);
        put(TAG_ID_HOUSEWORK, R.string.MS_ICON_FONT_HOUSEWORKACTIVE);
        put(TAG_ID_MANUALWORK, R.string.MS_ICON_FONT_MANUALWORKACTIVE);
        put(TAG_ID_BEDTIME, R.string.MS_ICON_FONT_BEDTIMEACTIVE);
        put(TAG_ID_CATHETERCHANGE, R.string.MS_ICON_FONT_CATHCHANGEACTIVE);
        put(TAG_ID_NEEDLECHANGE, R.string.MS_ICON_FONT_NEEDLECHANGEACTIVE);
        put(TAG_ID_FOOTONTHEFLOOR, R.string.MS_ICON_FONT_MORGENGUPFACTIVE);
        put(TAG_ID_HYPOFEELING, R.string.MS_ICON_FONT_HYPOFEELINGACTIVE);
        put(TAG_ID_HYPERFEELING, R.string.MS_ICON_FONT_HYPERFEELINGACTIVE);
        put(TAG_ID_CARBSGUESS, R.string.MS_ICON_FONT_CARBGUESSACTIVE);
        put(TAG_ID_SLEEPING, R.string.MS_ICON_FONT_ATNIGHTACTIVE);
        put(TAG_ID_EATINGOUT, R.string.MS_ICON_FONT_EATINGOUTACTIVE);
        put(TAG_ID_SPECIALSITUATION, R.string.MS_ICON_FONT_SPECIALSITUATIONACTIVE);
        put(TAG_ID_SHOPPING, R.string.MS_ICON_FONT_SHOPPINGACTIVE);
        put(TAG_ID_WORK, R.string.MS_ICON_FONT_WORKACTIVE);
        put(TAG_ID_SPORTS, R.string.MS_ICON_FONT_SPORTSACTIVE);
        put(TAG_ID_BEFORESPORTS, R.string.MS_ICON_FONT_BEFORESPORTSACTIVE);
        put(TAG_ID_AFTERSPORTS, R.string.MS_ICON_FONT_AFTERSPORTSACTIVE);
        put(TAG_ID_TRAVELLING, R.string.MS_ICON_FONT_TRAVELLINGACTIVE);
        put(TAG_ID_VACATION, R.string.MS_ICON_FONT_VACATIONACTIVE);
        put(TAG_ID_DRIVING, R.string.MS_ICON_FONT_DRIVINGACTIVE);
        put(TAG_ID_ONTHEROAD, R.string.MS_ICON_FONT_ONTHEWAYACTIVE);
        put(TAG_ID_DRUNK, R.string.MS_ICON_FONT_ALCOHOLSACTIVE);
        put(TAG_ID_HUNGOVER, R.string.MS_ICON_FONT_HUNGOVERACTIVE);
        put(TAG_ID_BINGING, R.string.MS_ICON_FONT_BINGINGACTIVE);
        put(TAG_ID_PARTY, R.string.MS_ICON_FONT_PARTYACTIVE);
        put(TAG_ID_SICK, R.string.MS_ICON_FONT_SICKACTIVE);
        put(TAG_ID_ALLERGIES, R.string.MS_ICON_FONT_ALLERGIESACTIVE);
        put(TAG_ID_PAIN, R.string.MS_ICON_FONT_PAINACTIVE);
        put(TAG_ID_HEADACHE, R.string.MS_ICON_FONT_HEADACHEACTIVE);
        put(TAG_ID_MENSTRUATION, R.string.MS_ICON_FONT_MENSTRUATIONACTIVE);
        put("DEFAULT", R.string.MS_ICON_FONT_TAGS);
        put("pro", R.string.MS_ICON_FONT_PRO);
    }};

    /**
     * Builds a name-to-string-resource map by taking each tag's getTagName() as the key and the
     * resource from the Kotlin extension getStringResource as the value. If two tags had the same
     * name, the later one in the array would win. "DEFAULT" and "pro" are written after the loop,
     * so they override any tag whose name happens to match either string. For example, an array of
     * just SNACK and LUNCH gives a map of four entries.
     */
    private static HashMap<String, Integer> createTagMap(ActivityTag[] activityTags) {
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        for (ActivityTag tag : activityTags) {
            map.put(tag.getTagName(), AndroidMealTagExtensionsKt.getStringResource(tag));
        }
        map.put("DEFAULT", R.string.entriesItemNameTags);
        map.put("pro", R.string.goProCallToAction);

        return map;
    }

    /**
     * Passing ActivityTag.values() means every enum constant gets a description key automatically,
     * unlike the hand-written glyph maps. The map is built once, during static initialization.
     */
    public static final HashMap<String, Integer> tagDescriptionList = createTagMap(ActivityTag.values());

    /**
     * Delegates with no attribute set, so the tile takes its defaults from the three-argument
     * constructor.
     */
    public TagTile(Context context) {
        this(context, null);
    }

    /**
     * Uses a default style attribute of 0, meaning no theme style attribute is applied, and
     * continues the chain to the full constructor.
     */
    public TagTile(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so every tile starts with the non-pro color pair.
     */
    public TagTile(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The colors are set after super returns because getContext() is only usable once the view
        // has been constructed. These two values must match the non-pro branch of setIsProTag, so
        // a tile looks the same whether or not that method has been called with false.
        setActiveColor(ContextCompat.getColor(getContext(), R.color.mybranddark));
        setInActiveColor(ContextCompat.getColor(getContext(), R.color.mytwilight));
    }

    /**
     * Evaluates isActive() on each call instead of caching a map, so a change in active state
     * takes effect the next time the base class asks for the list.
     */
    @Override
    protected Map<String, Integer> getTagList() {
        return isActive() ? tagActiveList : tagInactiveList;
    }

    /**
     * Returns the same shared map whatever the state, because descriptions do not change between
     * active and inactive tiles.
     */
    @Override
    protected Map<String, Integer> getTagDescriptionList() {
        return tagDescriptionList;
    }

    /**
     * Switches the color pair to match the pro flag after the superclass has recorded it.
     */
    @Override
    public void setIsProTag(boolean isProTag) {
        super.setIsProTag(isProTag);
        // A pro tile uses one color for both states, so only the glyph, not the color, can tell
        // active from inactive. A non-pro tile returns to the constructor's pair, so toggling the
        // flag back undoes the change.
        if(isProTag) {
            setActiveColor(ContextCompat.getColor(getContext(), R.color.mycarrotdark));
            setInActiveColor(ContextCompat.getColor(getContext(), R.color.mycarrotdark));
        } else {
            setActiveColor(ContextCompat.getColor(getContext(), R.color.mybranddark));
            setInActiveColor(ContextCompat.getColor(getContext(), R.color.mytwilight));
        }
        // invalidate() asks Android to redraw the view, so the new colors show without waiting for
        // some other change to the tile.
        invalidate();
    }

}
