/*
 * Turns each combination of diabetes type, glucose direction and cause category into a fixed
 * bundle of Android resource IDs, so the enum constant itself serves as the lookup key. Each
 * constant wraps one PossibleCauseExplanationContent holding a title string ID and an ordered,
 * read-only payload list. No text or image is resolved here; only IDs are stored. Constants are
 * created once when the enum class initializes and are shared by every caller. Declaration order
 * sets ordinal and the order of values(), and constant names are what valueOf matches, so
 * reordering or renaming changes both.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.pattern.android.R as PatternR

/**
 * One entry per diabetes type (TYPE_1 or TYPE_2), direction (LOW or HIGH) and cause category, each
 * bound to fixed content. Strings come from the shared common strings R, and drawables come from
 * this module's R, imported as PatternR. Every payloads list starts with exactly one
 * ImagePayload, followed by one or more ParagraphPayloads. Each ParagraphPayload takes its header,
 * subheader and description strings from the same key stem, and new entries should keep that
 * shape. Only food and drinks and insulin dosing have all four type and direction entries. The
 * other categories exist for only some of them.
 */
enum class PossibleCauseExplanation(
    val content: PossibleCauseExplanationContent
) {

    /**
     * Names follow TYPE_<n>_<LOW|HIGH>_<CATEGORY>, and the string keys inside follow the same
     * axes, e.g. foodDrinks_type1_low_lessCarbs. headerText takes the _header key and
     * sectionHeaderText takes the _subheader key, so a new paragraph that swaps those suffixes
     * would pair its strings with the wrong fields. The title is shared by all four food and
     * drinks constants, so only the image and the paragraph keys tell them apart.
     */
    TYPE_1_LOW_FOOD_DRINKS(
        content = PossibleCauseExplanationContent(
            title = R.string.CGM_patternsCauses_foodDrinks,
            payloads = listOf(
                PossibleCausesExplanationPayload.ImagePayload(PatternR.drawable.cgm_ic_pattern_possible_cause_food_drinks_low),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_foodDrinks_type1_low_lessCarbs_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_foodDrinks_type1_low_lessCarbs_subheader,
                    bodyText = R.string.CGM_patternsCauses_foodDrinks_type1_low_lessCarbs_description,
                ),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_foodDrinks_type1_low_alcohol_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_foodDrinks_type1_low_alcohol_subheader,
                    bodyText = R.string.CGM_patternsCauses_foodDrinks_type1_low_alcohol_description,
                ),
            )
        )
    ),

    /**
     * Uses the food_drinks_high drawable, which the low constants do not, so the image is what
     * separates direction when the title is the same. It holds three paragraphs, moreCarbs, fat
     * and snacking. That is one more than TYPE_2_HIGH_FOOD_DRINKS, which has no fat paragraph, so
     * copying content between the two types is not a one-to-one rename.
     */
    TYPE_1_HIGH_FOOD_DRINKS(
        content = PossibleCauseExplanationContent(
            title = R.string.CGM_patternsCauses_foodDrinks,
            payloads = listOf(
                PossibleCausesExplanationPayload.ImagePayload(PatternR.drawable.cgm_ic_pattern_possible_cause_food_drinks_high),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_foodDrinks_type1_high_moreCarbs_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_foodDrinks_type1_high_moreCarbs_subheader,
                    bodyText = R.string.CGM_patternsCauses_foodDrinks_type1_high_moreCarbs_description,
                ),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_foodDrinks_type1_high_fat_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_foodDrinks_type1_high_fat_subheader,
                    bodyText = R.string.CGM_patternsCauses_foodDrinks_type1_high_fat_description,
                ),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_foodDrinks_type1_high_snacking_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_foodDrinks_type1_high_snacking_subheader,
                    bodyText = R.string.CGM_patternsCauses_foodDrinks_type1_high_snacking_description,
                ),
            )
        )
    ),

    /**
     * Declared before TYPE_2_LOW_FOOD_DRINKS, the reverse of the type 1 pair above, so ordinals do
     * not follow a regular low-then-high pattern. Deriving a constant from an ordinal offset would
     * therefore pick the wrong one. Its payloads are the type 1 high list minus the fat paragraph,
     * with type2 keys.
     */
    TYPE_2_HIGH_FOOD_DRINKS(
        content = PossibleCauseExplanationContent(
            title = R.string.CGM_patternsCauses_foodDrinks,
            payloads = listOf(
                PossibleCausesExplanationPayload.ImagePayload(PatternR.drawable.cgm_ic_pattern_possible_cause_food_drinks_high),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_foodDrinks_type2_high_moreCarbs_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_foodDrinks_type2_high_moreCarbs_subheader,
                    bodyText = R.string.CGM_patternsCauses_foodDrinks_type2_high_moreCarbs_description,
                ),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_foodDrinks_type2_high_snacking_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_foodDrinks_type2_high_snacking_subheader,
                    bodyText = R.string.CGM_patternsCauses_foodDrinks_type2_high_snacking_description,
                ),
            )
        )
    ),

    /**
     * Has the same drawable and the same two topic stems, lessCarbs and alcohol, as
     * TYPE_1_LOW_FOOD_DRINKS; only the type segment of each key changes from type1 to type2.
     * Keeping the two in step means any new low food topic needs a string trio under both type
     * segments.
     */
    TYPE_2_LOW_FOOD_DRINKS(
        content = PossibleCauseExplanationContent(
            title = R.string.CGM_patternsCauses_foodDrinks,
            payloads = listOf(
                PossibleCausesExplanationPayload.ImagePayload(PatternR.drawable.cgm_ic_pattern_possible_cause_food_drinks_low),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_foodDrinks_type2_low_lessCarbs_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_foodDrinks_type2_low_lessCarbs_subheader,
                    bodyText = R.string.CGM_patternsCauses_foodDrinks_type2_low_lessCarbs_description,
                ),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_foodDrinks_type2_low_alcohol_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_foodDrinks_type2_low_alcohol_subheader,
                    bodyText = R.string.CGM_patternsCauses_foodDrinks_type2_low_alcohol_description,
                ),
            )
        )
    ),

    /**
     * Heat exists only for LOW. There is no TYPE_1_HIGH_HEAT or TYPE_2_HIGH_HEAT, so building that
     * name and passing it to valueOf throws IllegalArgumentException. Its list is the smallest
     * shape the enum uses: one image followed by a single warmWeather paragraph.
     */
    TYPE_1_LOW_HEAT(
        content = PossibleCauseExplanationContent(
            title = R.string.CGM_patternsCauses_heat,
            payloads = listOf(
                PossibleCausesExplanationPayload.ImagePayload(PatternR.drawable.cgm_ic_pattern_possible_cause_heat_low),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_heat_type1_low_warmWeather_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_heat_type1_low_warmWeather_subheader,
                    bodyText = R.string.CGM_patternsCauses_heat_type1_low_warmWeather_description,
                )
            )
        )
    ),

    /**
     * Shares the heat_low drawable and title with TYPE_1_LOW_HEAT; the two differ only in the type
     * segment of the warmWeather keys. Editing that paragraph's text for both types therefore
     * means editing two string trios.
     */
    TYPE_2_LOW_HEAT(
        content = PossibleCauseExplanationContent(
            title = R.string.CGM_patternsCauses_heat,
            payloads = listOf(
                PossibleCausesExplanationPayload.ImagePayload(PatternR.drawable.cgm_ic_pattern_possible_cause_heat_low),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_heat_type2_low_warmWeather_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_heat_type2_low_warmWeather_subheader,
                    bodyText = R.string.CGM_patternsCauses_heat_type2_low_warmWeather_description,
                )
            )
        )
    ),

    /**
     * Low hormone content uses the hormonalInfluences title and key stem, while
     * TYPE_1_HIGH_HORMONES below uses hormonesBiorythms, so the two hormone constants show
     * different titles. A search for hormone strings must cover both stems. There are no type 2
     * hormone constants in either direction.
     */
    TYPE_1_LOW_HORMONES(
        content = PossibleCauseExplanationContent(
            title = R.string.CGM_patternsCauses_hormonalInfluences,
            payloads = listOf(
                PossibleCausesExplanationPayload.ImagePayload(PatternR.drawable.cgm_ic_pattern_possible_cause_hormones_low),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_hormonalInfluences_type1_low_menstruation_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_hormonalInfluences_type1_low_menstruation_subheader,
                    bodyText = R.string.CGM_patternsCauses_hormonalInfluences_type1_low_menstruation_description,
                ),
            )
        )
    ),

    /**
     * Holds three paragraphs in the order footFloor, dawn, menstruation. The menstruation topic
     * also appears under low, but as a separate key under the hormonalInfluences stem, so the two
     * are not shared. The listOf order is kept as written, so anyone reading payloads meets
     * footFloor first after the image.
     */
    TYPE_1_HIGH_HORMONES(
        content = PossibleCauseExplanationContent(
            title = R.string.CGM_patternsCauses_hormonesBiorythms,
            payloads = listOf(
                PossibleCausesExplanationPayload.ImagePayload(PatternR.drawable.cgm_ic_pattern_possible_cause_hormones_high),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_hormonesBiorythms_type1_high_footFloor_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_hormonesBiorythms_type1_high_footFloor_subheader,
                    bodyText = R.string.CGM_patternsCauses_hormonesBiorythms_type1_high_footFloor_description,
                ),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_hormonesBiorythms_type1_high_dawn_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_hormonesBiorythms_type1_high_dawn_subheader,
                    bodyText = R.string.CGM_patternsCauses_hormonesBiorythms_type1_high_dawn_description,
                ),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_hormonesBiorythms_type1_high_menstruation_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_hormonesBiorythms_type1_high_menstruation_subheader,
                    bodyText = R.string.CGM_patternsCauses_hormonesBiorythms_type1_high_menstruation_description,
                )
            )
        )
    ),

    /**
     * Injection sites exist only for HIGH, for both types, each with one rotatingInjectionSites
     * paragraph after the injections_high image. A LOW injection sites name has no constant, so
     * valueOf on it throws IllegalArgumentException.
     */
    TYPE_1_HIGH_INJECTION_SITES(
        content = PossibleCauseExplanationContent(
            title = R.string.CGM_patternsCauses_injectionSites,
            payloads = listOf(
                PossibleCausesExplanationPayload.ImagePayload(PatternR.drawable.cgm_ic_pattern_possible_cause_injections_high),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_injectionSites_type1_high_rotatingInjectionSites_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_injectionSites_type1_high_rotatingInjectionSites_subheader,
                    bodyText = R.string.CGM_patternsCauses_injectionSites_type1_high_rotatingInjectionSites_description,
                ),
            )
        )
    ),

    /**
     * Mirrors TYPE_1_HIGH_INJECTION_SITES with the same drawable and title; only type2 replaces
     * type1 in the three paragraph keys.
     */
    TYPE_2_HIGH_INJECTION_SITES(
        content = PossibleCauseExplanationContent(
            title = R.string.CGM_patternsCauses_injectionSites,
            payloads = listOf(
                PossibleCausesExplanationPayload.ImagePayload(PatternR.drawable.cgm_ic_pattern_possible_cause_injections_high),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_injectionSites_type2_high_rotatingInjectionSites_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_injectionSites_type2_high_rotatingInjectionSites_subheader,
                    bodyText = R.string.CGM_patternsCauses_injectionSites_type2_high_rotatingInjectionSites_description,
                ),
            )
        )
    ),

    /**
     * Type 1 high insulin dosing lists basalInsulin, insulinAmount, then mealTiming. The low
     * counterpart shares the first two stems but ends with delayedMeal instead, so the third topic
     * depends on direction, not just on type. The insulin_high drawable marks direction here,
     * because all four insulin constants use the same title.
     */
    TYPE_1_HIGH_INSULIN_DOSING(
        content = PossibleCauseExplanationContent(
            title = R.string.CGM_patternsCauses_insulinDosing,
            payloads = listOf(
                PossibleCausesExplanationPayload.ImagePayload(PatternR.drawable.cgm_ic_pattern_possible_cause_insulin_high),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_insulinDosing_type1_high_basalInsulin_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_insulinDosing_type1_high_basalInsulin_subheader,
                    bodyText = R.string.CGM_patternsCauses_insulinDosing_type1_high_basalInsulin_description,
                ),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_insulinDosing_type1_high_insulinAmount_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_insulinDosing_type1_high_insulinAmount_subheader,
                    bodyText = R.string.CGM_patternsCauses_insulinDosing_type1_high_insulinAmount_description,
                ),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_insulinDosing_type1_high_mealTiming_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_insulinDosing_type1_high_mealTiming_subheader,
                    bodyText = R.string.CGM_patternsCauses_insulinDosing_type1_high_mealTiming_description,
                ),
            ),
        )
    ),

    /**
     * Uses insulin_low and ends with delayedMeal rather than mealTiming. It has the same three
     * topic stems in the same order as TYPE_2_LOW_INSULIN_DOSING, so the two low insulin constants
     * differ only in the type segment of each key.
     */
    TYPE_1_LOW_INSULIN_DOSING(
        content = PossibleCauseExplanationContent(
            title = R.string.CGM_patternsCauses_insulinDosing,
            payloads = listOf(
                PossibleCausesExplanationPayload.ImagePayload(PatternR.drawable.cgm_ic_pattern_possible_cause_insulin_low),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_insulinDosing_type1_low_basalInsulin_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_insulinDosing_type1_low_basalInsulin_subheader,
                    bodyText = R.string.CGM_patternsCauses_insulinDosing_type1_low_basalInsulin_description,
                ),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_insulinDosing_type1_low_insulinAmount_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_insulinDosing_type1_low_insulinAmount_subheader,
                    bodyText = R.string.CGM_patternsCauses_insulinDosing_type1_low_insulinAmount_description,
                ),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_insulinDosing_type1_low_delayedMeal_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_insulinDosing_type1_low_delayedMeal_subheader,
                    bodyText = R.string.CGM_patternsCauses_insulinDosing_type1_low_delayedMeal_description,
                ),
            ),
        )
    ),

    /**
     * This is the longest list in the enum: the image plus five paragraphs. forgettingMeds and
     * insulinResistance appear under no other constant. forgettingMeds comes first and
     * insulinResistance sits between basalInsulin and insulinAmount, so index 1 of payloads is
     * basalInsulin for TYPE_1_HIGH_INSULIN_DOSING but forgettingMeds here. Code that picks a
     * paragraph by index therefore gets different topics per type.
     */
    TYPE_2_HIGH_INSULIN_DOSING(
        content = PossibleCauseExplanationContent(
            title = R.string.CGM_patternsCauses_insulinDosing,
            payloads = listOf(
                PossibleCausesExplanationPayload.ImagePayload(PatternR.drawable.cgm_ic_pattern_possible_cause_insulin_high),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_insulinDosing_type2_high_forgettingMeds_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_insulinDosing_type2_high_forgettingMeds_subheader,
                    bodyText = R.string.CGM_patternsCauses_insulinDosing_type2_high_forgettingMeds_description,
                ),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_insulinDosing_type2_high_basalInsulin_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_insulinDosing_type2_high_basalInsulin_subheader,
                    bodyText = R.string.CGM_patternsCauses_insulinDosing_type2_high_basalInsulin_description,
                ),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_insulinDosing_type2_high_insulinResistance_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_insulinDosing_type2_high_insulinResistance_subheader,
                    bodyText = R.string.CGM_patternsCauses_insulinDosing_type2_high_insulinResistance_description,
                ),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_insulinDosing_type2_high_insulinAmount_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_insulinDosing_type2_high_insulinAmount_subheader,
                    bodyText = R.string.CGM_patternsCauses_insulinDosing_type2_high_insulinAmount_description,
                ),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_insulinDosing_type2_high_mealTiming_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_insulinDosing_type2_high_mealTiming_subheader,
                    bodyText = R.string.CGM_patternsCauses_insulinDosing_type2_high_mealTiming_description,
                ),
            ),
        )
    ),

    /**
     * Unlike the type 2 high list, this one has no type-2-only topics. basalInsulin, insulinAmount
     * and delayedMeal match TYPE_1_LOW_INSULIN_DOSING in stem and order, so index 1 of payloads is
     * basalInsulin for both.
     */
    TYPE_2_LOW_INSULIN_DOSING(
        content = PossibleCauseExplanationContent(
            title = R.string.CGM_patternsCauses_insulinDosing,
            payloads = listOf(
                PossibleCausesExplanationPayload.ImagePayload(PatternR.drawable.cgm_ic_pattern_possible_cause_insulin_low),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_insulinDosing_type2_low_basalInsulin_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_insulinDosing_type2_low_basalInsulin_subheader,
                    bodyText = R.string.CGM_patternsCauses_insulinDosing_type2_low_basalInsulin_description,
                ),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_insulinDosing_type2_low_insulinAmount_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_insulinDosing_type2_low_insulinAmount_subheader,
                    bodyText = R.string.CGM_patternsCauses_insulinDosing_type2_low_insulinAmount_description,
                ),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_insulinDosing_type2_low_delayedMeal_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_insulinDosing_type2_low_delayedMeal_subheader,
                    bodyText = R.string.CGM_patternsCauses_insulinDosing_type2_low_delayedMeal_description,
                ),
            ),
        )
    ),

    /**
     * Physical activity exists only for LOW. Its image resource is named sport_low even though the
     * title and keys say physicalActivity, so a search for the drawable by category name will not
     * find it. One physicalExertion paragraph follows the image.
     */
    TYPE_1_LOW_PHYSICAL_ACTIVITY(
        content = PossibleCauseExplanationContent(
            title = R.string.CGM_patternsCauses_physicalActivity,
            payloads = listOf(
                PossibleCausesExplanationPayload.ImagePayload(PatternR.drawable.cgm_ic_pattern_possible_cause_sport_low),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_physicalActivity_type1_low_physicalExertion_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_physicalActivity_type1_low_physicalExertion_subheader,
                    bodyText = R.string.CGM_patternsCauses_physicalActivity_type1_low_physicalExertion_description,
                )
            )
        )
    ),

    /**
     * Uses the same sport_low drawable and the single physicalExertion topic of
     * TYPE_1_LOW_PHYSICAL_ACTIVITY, with type2 keys. A high physical activity name has no
     * constant.
     */
    TYPE_2_LOW_PHYSICAL_ACTIVITY(
        content = PossibleCauseExplanationContent(
            title = R.string.CGM_patternsCauses_physicalActivity,
            payloads = listOf(
                PossibleCausesExplanationPayload.ImagePayload(PatternR.drawable.cgm_ic_pattern_possible_cause_sport_low),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_physicalActivity_type2_low_physicalExertion_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_physicalActivity_type2_low_physicalExertion_subheader,
                    bodyText = R.string.CGM_patternsCauses_physicalActivity_type2_low_physicalExertion_description,
                )
            )
        )
    ),

    /**
     * Stress, sleep and illness exists only for HIGH. The stress_high drawable name covers the
     * whole category, and the three paragraphs run illnessInfections, anxietyStress, poorSleep, an
     * order the list keeps as written.
     */
    TYPE_1_HIGH_STRESS_SLEEP_ILLNESS(
        content = PossibleCauseExplanationContent(
            title = R.string.CGM_patternsCauses_stressSleepIllness,
            payloads = listOf(
                PossibleCausesExplanationPayload.ImagePayload(PatternR.drawable.cgm_ic_pattern_possible_cause_stress_high),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_stressSleepIllness_type1_high_illnessInfections_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_stressSleepIllness_type1_high_illnessInfections_subheader,
                    bodyText = R.string.CGM_patternsCauses_stressSleepIllness_type1_high_illnessInfections_description,
                ),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_stressSleepIllness_type1_high_anxietyStress_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_stressSleepIllness_type1_high_anxietyStress_subheader,
                    bodyText = R.string.CGM_patternsCauses_stressSleepIllness_type1_high_anxietyStress_description,
                ),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_stressSleepIllness_type1_high_poorSleep_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_stressSleepIllness_type1_high_poorSleep_subheader,
                    bodyText = R.string.CGM_patternsCauses_stressSleepIllness_type1_high_poorSleep_description,
                )
            )
        )
    ),

    /**
     * As the last constant, its ordinal is 17, one less than the values().size of 18, and adding a
     * constant after it raises that count. Its paragraphs use the same three stems in the same
     * order as the type 1 version, differing only in the type segment.
     */
    TYPE_2_HIGH_STRESS_SLEEP_ILLNESS(
        content = PossibleCauseExplanationContent(
            title = R.string.CGM_patternsCauses_stressSleepIllness,
            payloads = listOf(
                PossibleCausesExplanationPayload.ImagePayload(PatternR.drawable.cgm_ic_pattern_possible_cause_stress_high),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_stressSleepIllness_type2_high_illnessInfections_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_stressSleepIllness_type2_high_illnessInfections_subheader,
                    bodyText = R.string.CGM_patternsCauses_stressSleepIllness_type2_high_illnessInfections_description,
                ),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_stressSleepIllness_type2_high_anxietyStress_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_stressSleepIllness_type2_high_anxietyStress_subheader,
                    bodyText = R.string.CGM_patternsCauses_stressSleepIllness_type2_high_anxietyStress_description,
                ),
                PossibleCausesExplanationPayload.ParagraphPayload(
                    headerText = R.string.CGM_patternsCauses_stressSleepIllness_type2_high_poorSleep_header,
                    sectionHeaderText = R.string.CGM_patternsCauses_stressSleepIllness_type2_high_poorSleep_subheader,
                    bodyText = R.string.CGM_patternsCauses_stressSleepIllness_type2_high_poorSleep_description,
                )
            )
        )
    ),

}
