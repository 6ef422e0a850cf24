/*
 * Holds, as enum constants, the fixed screen content for each possible-cause explanation and each
 * activity article. Every constant holds a title, a toolbar title, an icon and an ordered list of
 * payload blocks, all given as Int resource ids. Cause entries pass a category string, an icon and
 * paragraphs built by ParagraphPayload; the private content helper turns each paragraph into a
 * header, subheader and body triple and flattens them. Article entries go through
 * ActivityArticleContent instead, which emits a body, an optional subheader and second body, and
 * then the references. All of this is built once when the enum class is initialized, and callers
 * just pick an entry and read its content.
 */
package com.meldalio.cgm.feature.pattern.android.detail.possiblecause

import com.meldalio.cgm.common.strings.R as FeatureUiR
import com.meldalio.cgm.feature.pattern.android.R as Res
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCausesExplanationPayload.BodyPayload
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCausesExplanationPayload.HeaderPayload
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCausesExplanationPayload.ReferencesPayload
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCausesExplanationPayload.SubheaderPayload

/**
 * Each constant carries one PossibleCauseExplanationContent, created at class initialization and
 * shared by every reader of that constant. Calls that name critterData and paragraphs resolve to
 * the private helper of the same name below, which forwards to the overload taking title,
 * toolbarTitle, icon and payloads. Declaration order sets each ordinal and the order of entries.
 * If ordinals are ever stored, inserting a constant in the middle changes what the later stored
 * values refer to.
 */
enum class PossibleCauseExplanation(
    val content: PossibleCauseExplanationContent,
) {
    /**
     * Two paragraphs, so the flattened payload list has six blocks: header, subheader and body
     * from the lessCarbs strings, then the same three from the alcohol strings. The title and
     * toolbar title are the foodDrinks string, which all four food-and-drinks entries reuse. Only
     * the paragraphs tell these four entries apart.
     */
    TYPE_1_LOW_FOOD_DRINKS(
        PossibleCauseExplanationContent(
            critterData = FeatureUiR.string.CGM_patternsCauses_foodDrinks,
            icon = Res.drawable.cgm_ic_pattern_possible_cause_carbs,
            paragraphs = listOf(
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_foodDrinks_type1_low_lessCarbs_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_foodDrinks_type1_low_lessCarbs_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_foodDrinks_type1_low_lessCarbs_description
                ),
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_foodDrinks_type1_low_alcohol_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_foodDrinks_type1_low_alcohol_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_foodDrinks_type1_low_alcohol_description
                ),
            )
        )
    ),
    /**
     * Three paragraphs flatten to nine payloads. Because flatten keeps list order, they run
     * moreCarbs header, subheader and body, then fat, then snacking. Reordering the
     * ParagraphPayload calls reorders whole triples, never single blocks.
     */
    TYPE_1_HIGH_FOOD_DRINKS(
        PossibleCauseExplanationContent(
            critterData = FeatureUiR.string.CGM_patternsCauses_foodDrinks,
            icon = Res.drawable.cgm_ic_pattern_possible_cause_carbs,
            paragraphs = listOf(
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_foodDrinks_type1_high_moreCarbs_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_foodDrinks_type1_high_moreCarbs_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_foodDrinks_type1_high_moreCarbs_description,
                ),
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_foodDrinks_type1_high_fat_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_foodDrinks_type1_high_fat_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_foodDrinks_type1_high_fat_description,
                ),
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_foodDrinks_type1_high_snacking_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_foodDrinks_type1_high_snacking_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_foodDrinks_type1_high_snacking_description,
                )
            )
        )
    ),
    /**
     * Same title and icon as TYPE_1_HIGH_FOOD_DRINKS, but with only two paragraphs, moreCarbs and
     * snacking, which give six payloads. No fat paragraph is listed for this entry.
     */
    TYPE_2_HIGH_FOOD_DRINKS(
        PossibleCauseExplanationContent(
            critterData = FeatureUiR.string.CGM_patternsCauses_foodDrinks,
            icon = Res.drawable.cgm_ic_pattern_possible_cause_carbs,
            paragraphs = listOf(
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_foodDrinks_type2_high_moreCarbs_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_foodDrinks_type2_high_moreCarbs_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_foodDrinks_type2_high_moreCarbs_description,
                ),
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_foodDrinks_type2_high_snacking_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_foodDrinks_type2_high_snacking_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_foodDrinks_type2_high_snacking_description,
                )
            )
        )
    ),
    /**
     * Matches TYPE_1_LOW_FOOD_DRINKS paragraph for paragraph, lessCarbs then alcohol, but points
     * at the type2 variant of every string. The two entries can therefore be worded differently in
     * the string resources without touching this file.
     */
    TYPE_2_LOW_FOOD_DRINKS(
        PossibleCauseExplanationContent(
            critterData = FeatureUiR.string.CGM_patternsCauses_foodDrinks,
            icon = Res.drawable.cgm_ic_pattern_possible_cause_carbs,
            paragraphs = listOf(
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_foodDrinks_type2_low_lessCarbs_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_foodDrinks_type2_low_lessCarbs_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_foodDrinks_type2_low_lessCarbs_description
                ),
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_foodDrinks_type2_low_alcohol_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_foodDrinks_type2_low_alcohol_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_foodDrinks_type2_low_alcohol_description
                ),
            )
        )
    ),
    /**
     * A single paragraph yields exactly three payloads: header, subheader, body. The heat title
     * and the temperature icon are shared with TYPE_2_LOW_HEAT.
     */
    TYPE_1_LOW_HEAT(
        PossibleCauseExplanationContent(
            critterData = FeatureUiR.string.CGM_patternsCauses_heat,
            icon = Res.drawable.cgm_ic_pattern_possible_cause_temperature,
            paragraphs = listOf(
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_heat_type1_low_warmWeather_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_heat_type1_low_warmWeather_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_heat_type1_low_warmWeather_description,
                ),
            )
        )
    ),
    /**
     * Differs from TYPE_1_LOW_HEAT only in the type2 segment of its three paragraph strings. The
     * title, toolbar title and icon ids are identical.
     */
    TYPE_2_LOW_HEAT(
        PossibleCauseExplanationContent(
            critterData = FeatureUiR.string.CGM_patternsCauses_heat,
            icon = Res.drawable.cgm_ic_pattern_possible_cause_temperature,
            paragraphs = listOf(
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_heat_type2_low_warmWeather_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_heat_type2_low_warmWeather_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_heat_type2_low_warmWeather_description,
                ),
            )
        )
    ),
    /**
     * Uses the hormonalInfluences title string, while TYPE_1_HIGH_HORMONES below uses a separate
     * hormonesBiorythms title string. Both share the menstruation period icon. One paragraph, so
     * three payloads.
     */
    TYPE_1_LOW_HORMONES(
        PossibleCauseExplanationContent(
            critterData = FeatureUiR.string.CGM_patternsCauses_hormonalInfluences,
            icon = Res.drawable.cgm_ic_pattern_possible_cause_menstruation_period,
            paragraphs = listOf(
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_hormonalInfluences_type1_low_menstruation_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_hormonalInfluences_type1_low_menstruation_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_hormonalInfluences_type1_low_menstruation_description,
                ),
            )
        )
    ),
    /**
     * The title and all paragraphs come from the hormonesBiorythms string family rather than
     * hormonalInfluences, so rewording one family leaves the other entry unchanged. Three
     * paragraphs, footFloor, dawn and menstruation, flatten to nine payloads.
     */
    TYPE_1_HIGH_HORMONES(
        PossibleCauseExplanationContent(
            critterData = FeatureUiR.string.CGM_patternsCauses_hormonesBiorythms,
            icon = Res.drawable.cgm_ic_pattern_possible_cause_menstruation_period,
            paragraphs = listOf(
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_hormonesBiorythms_type1_high_footFloor_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_hormonesBiorythms_type1_high_footFloor_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_hormonesBiorythms_type1_high_footFloor_description,
                ),
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_hormonesBiorythms_type1_high_dawn_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_hormonesBiorythms_type1_high_dawn_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_hormonesBiorythms_type1_high_dawn_description,
                ),
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_hormonesBiorythms_type1_high_menstruation_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_hormonesBiorythms_type1_high_menstruation_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_hormonesBiorythms_type1_high_menstruation_description,
                ),
            )
        )
    ),
    /**
     * One rotatingInjectionSites paragraph gives three payloads. It sits under the injectionSites
     * title and icon, which TYPE_2_HIGH_INJECTION_SITES also uses.
     */
    TYPE_1_HIGH_INJECTION_SITES(
        PossibleCauseExplanationContent(
            critterData = FeatureUiR.string.CGM_patternsCauses_injectionSites,
            icon = Res.drawable.cgm_ic_pattern_possible_cause_injection_sites,
            paragraphs = listOf(
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_injectionSites_type1_high_rotatingInjectionSites_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_injectionSites_type1_high_rotatingInjectionSites_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_injectionSites_type1_high_rotatingInjectionSites_description,
                ),
            )
        )
    ),
    /**
     * Counterpart of TYPE_1_HIGH_INJECTION_SITES built from the type2 strings. Only the three
     * paragraph ids differ; the title, toolbar title and icon are the same.
     */
    TYPE_2_HIGH_INJECTION_SITES(
        PossibleCauseExplanationContent(
            critterData = FeatureUiR.string.CGM_patternsCauses_injectionSites,
            icon = Res.drawable.cgm_ic_pattern_possible_cause_injection_sites,
            paragraphs = listOf(
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_injectionSites_type2_high_rotatingInjectionSites_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_injectionSites_type2_high_rotatingInjectionSites_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_injectionSites_type2_high_rotatingInjectionSites_description,
                ),
            )
        )
    ),
    /**
     * Three paragraphs, basalInsulin, insulinAmount and mealTiming, give nine payloads. All four
     * insulin dosing entries share the insulinDosing title and the basal injection icon, so
     * changing either id here without changing the others would make these entries look
     * inconsistent.
     */
    TYPE_1_HIGH_INSULIN_DOSING(
        PossibleCauseExplanationContent(
            critterData = FeatureUiR.string.CGM_patternsCauses_insulinDosing,
            icon = Res.drawable.cgm_ic_pattern_possible_cause_basal_injection,
            paragraphs = listOf(
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type1_high_basalInsulin_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type1_high_basalInsulin_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type1_high_basalInsulin_description,
                ),
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type1_high_insulinAmount_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type1_high_insulinAmount_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type1_high_insulinAmount_description,
                ),
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type1_high_mealTiming_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type1_high_mealTiming_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type1_high_mealTiming_description,
                ),
            )
        )
    ),
    /**
     * Same shape as TYPE_1_HIGH_INSULIN_DOSING, but its third paragraph is delayedMeal rather than
     * mealTiming. Nine payloads.
     */
    TYPE_1_LOW_INSULIN_DOSING(
        PossibleCauseExplanationContent(
            critterData = FeatureUiR.string.CGM_patternsCauses_insulinDosing,
            icon = Res.drawable.cgm_ic_pattern_possible_cause_basal_injection,
            paragraphs = listOf(
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type1_low_basalInsulin_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type1_low_basalInsulin_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type1_low_basalInsulin_description,
                ),
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type1_low_insulinAmount_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type1_low_insulinAmount_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type1_low_insulinAmount_description,
                ),
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type1_low_delayedMeal_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type1_low_delayedMeal_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type1_low_delayedMeal_description,
                ),

                )
        )
    ),
    /**
     * The longest paragraph list in the enum has five paragraphs: forgettingMeds, basalInsulin,
     * insulinResistance, insulinAmount and mealTiming. They flatten to fifteen payloads, five
     * header, subheader and body triples in that order.
     */
    TYPE_2_HIGH_INSULIN_DOSING(
        PossibleCauseExplanationContent(
            critterData = FeatureUiR.string.CGM_patternsCauses_insulinDosing,
            icon = Res.drawable.cgm_ic_pattern_possible_cause_basal_injection,
            paragraphs = listOf(
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type2_high_forgettingMeds_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type2_high_forgettingMeds_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type2_high_forgettingMeds_description,
                ),
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type2_high_basalInsulin_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type2_high_basalInsulin_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type2_high_basalInsulin_description,
                ),
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type2_high_insulinResistance_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type2_high_insulinResistance_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type2_high_insulinResistance_description,
                ),
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type2_high_insulinAmount_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type2_high_insulinAmount_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type2_high_insulinAmount_description,
                ),
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type2_high_mealTiming_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type2_high_mealTiming_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type2_high_mealTiming_description,
                ),
            )
        )
    ),
    /**
     * Three paragraphs in the same order as TYPE_1_LOW_INSULIN_DOSING, basalInsulin, insulinAmount
     * and delayedMeal, but taken from the type2 strings. Nine payloads.
     */
    TYPE_2_LOW_INSULIN_DOSING(
        PossibleCauseExplanationContent(
            critterData = FeatureUiR.string.CGM_patternsCauses_insulinDosing,
            icon = Res.drawable.cgm_ic_pattern_possible_cause_basal_injection,
            paragraphs = listOf(
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type2_low_basalInsulin_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type2_low_basalInsulin_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type2_low_basalInsulin_description,
                ),
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type2_low_insulinAmount_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type2_low_insulinAmount_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type2_low_insulinAmount_description,
                ),
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type2_low_delayedMeal_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type2_low_delayedMeal_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_insulinDosing_type2_low_delayedMeal_description,
                ),
            )
        )
    ),
    /**
     * One physicalExertion paragraph gives three payloads, shown with the sports icon.
     * ActivityArticleContent hard-codes that same sports drawable for every ACTIVITY_ entry.
     */
    TYPE_1_LOW_PHYSICAL_ACTIVITY(
        PossibleCauseExplanationContent(
            critterData = FeatureUiR.string.CGM_patternsCauses_physicalActivity,
            icon = Res.drawable.cgm_ic_pattern_possible_cause_sports,
            paragraphs = listOf(
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_physicalActivity_type1_low_physicalExertion_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_physicalActivity_type1_low_physicalExertion_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_physicalActivity_type1_low_physicalExertion_description,
                ),
            )
        )
    ),
    /**
     * Counterpart of TYPE_1_LOW_PHYSICAL_ACTIVITY with the type2 paragraph strings. Same title and
     * icon, three payloads.
     */
    TYPE_2_LOW_PHYSICAL_ACTIVITY(
        PossibleCauseExplanationContent(
            critterData = FeatureUiR.string.CGM_patternsCauses_physicalActivity,
            icon = Res.drawable.cgm_ic_pattern_possible_cause_sports,
            paragraphs = listOf(
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_physicalActivity_type2_low_physicalExertion_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_physicalActivity_type2_low_physicalExertion_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_physicalActivity_type2_low_physicalExertion_description,
                ),
            )
        )
    ),
    /**
     * Three paragraphs in the order illnessInfections, anxietyStress and poorSleep give nine
     * payloads, under the stressSleepIllness title and the stress icon.
     */
    TYPE_1_HIGH_STRESS_SLEEP_ILLNESS(
        PossibleCauseExplanationContent(
            critterData = FeatureUiR.string.CGM_patternsCauses_stressSleepIllness,
            icon = Res.drawable.cgm_ic_pattern_possible_cause_stress,
            paragraphs = listOf(
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_stressSleepIllness_type1_high_illnessInfections_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_stressSleepIllness_type1_high_illnessInfections_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_stressSleepIllness_type1_high_illnessInfections_description,
                ),
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_stressSleepIllness_type1_high_anxietyStress_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_stressSleepIllness_type1_high_anxietyStress_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_stressSleepIllness_type1_high_anxietyStress_description,
                ),
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_stressSleepIllness_type1_high_poorSleep_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_stressSleepIllness_type1_high_poorSleep_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_stressSleepIllness_type1_high_poorSleep_description,
                )
            )
        )
    ),
    /**
     * Same paragraph order as TYPE_1_HIGH_STRESS_SLEEP_ILLNESS, using the type2 strings. The enum
     * declares no LOW variant of this cause for either type segment.
     */
    TYPE_2_HIGH_STRESS_SLEEP_ILLNESS(
        PossibleCauseExplanationContent(
            critterData = FeatureUiR.string.CGM_patternsCauses_stressSleepIllness,
            icon = Res.drawable.cgm_ic_pattern_possible_cause_stress,
            paragraphs = listOf(
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_stressSleepIllness_type2_high_illnessInfections_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_stressSleepIllness_type2_high_illnessInfections_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_stressSleepIllness_type2_high_illnessInfections_description,
                ),
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_stressSleepIllness_type2_high_anxietyStress_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_stressSleepIllness_type2_high_anxietyStress_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_stressSleepIllness_type2_high_anxietyStress_description,
                ),
                ParagraphPayload(
                    title = FeatureUiR.string.CGM_patternsCauses_stressSleepIllness_type2_high_poorSleep_header,
                    subtitle = FeatureUiR.string.CGM_patternsCauses_stressSleepIllness_type2_high_poorSleep_subheader,
                    description = FeatureUiR.string.CGM_patternsCauses_stressSleepIllness_type2_high_poorSleep_description,
                ),
            )
        )
    ),
    /**
     * Activity articles (learn more on activity patterns): one article per string stem, its header
     * as title, then the body (two bodies around a subheader where the stem has them) and the
     * scientific references.
     */
    ACTIVITY_WHY_ACTIVITY_AFFECTS_GLUCOSE(
        ActivityArticleContent(
            header = FeatureUiR.string.CGM_whyActivityAffectsYourGlucose_header,
            body = FeatureUiR.string.CGM_whyActivityAffectsYourGlucose_body,
            references = FeatureUiR.string.CGM_whyActivityAffectsYourGlucose_references,
        )
    ),
    /**
     * Single-body article. Its payloads are BodyPayload then ReferencesPayload, because subheader
     * and secondBody keep their null defaults and listOfNotNull drops them. The header id is used
     * only as title and toolbarTitle and is not repeated as a payload block.
     */
    ACTIVITY_AEROBIC_VS_ANAEROBIC(
        ActivityArticleContent(
            header = FeatureUiR.string.CGM_aerobicVsAnaerobicActivity_header,
            body = FeatureUiR.string.CGM_aerobicVsAnaerobicActivity_body,
            references = FeatureUiR.string.CGM_aerobicVsAnaerobicActivity_references,
        )
    ),
    /**
     * Only header, body and references are passed. Each id is the same stem with the _header,
     * _body and _references suffixes, which makes a mismatched id easy to spot against the string
     * names.
     */
    ACTIVITY_OTHER_FACTORS(
        ActivityArticleContent(
            header = FeatureUiR.string.CGM_otherFactorsThatInfluenceGlucose_header,
            body = FeatureUiR.string.CGM_otherFactorsThatInfluenceGlucose_body,
            references = FeatureUiR.string.CGM_otherFactorsThatInfluenceGlucose_references,
        )
    ),
    /**
     * Single-body article, two payloads. ActivityArticleContent fixes the icon and takes no icon
     * argument, so this entry cannot choose its own.
     */
    ACTIVITY_HOW_TO_PREVENT_LOWS(
        ActivityArticleContent(
            header = FeatureUiR.string.CGM_howToPreventActivityLows_header,
            body = FeatureUiR.string.CGM_howToPreventActivityLows_body,
            references = FeatureUiR.string.CGM_howToPreventActivityLows_references,
        )
    ),
    /**
     * Two payloads, body then references. Because references has no default, every article must
     * supply a references id through this builder.
     */
    ACTIVITY_ADAPTING_GLUCOSE_ALARMS(
        ActivityArticleContent(
            header = FeatureUiR.string.CGM_adaptingGlucoseAlarmsForSport_header,
            body = FeatureUiR.string.CGM_adaptingGlucoseAlarmsForSport_body,
            references = FeatureUiR.string.CGM_adaptingGlucoseAlarmsForSport_references,
        )
    ),
    /**
     * Single-body article. Its header id serves as both title and toolbarTitle, so there is no
     * separate short toolbar string to maintain.
     */
    ACTIVITY_EXERCISE_INDUCED_HIGHS(
        ActivityArticleContent(
            header = FeatureUiR.string.CGM_understandingExerciseInducedHighs_header,
            body = FeatureUiR.string.CGM_understandingExerciseInducedHighs_body,
            references = FeatureUiR.string.CGM_understandingExerciseInducedHighs_references,
        )
    ),
    /**
     * Single-body article with two payloads. A second section would need both subheader and
     * secondBody, as ACTIVITY_TIPS_FOR_WORKOUT_SPIKES passes them.
     */
    ACTIVITY_HIDDEN_TRIGGERS(
        ActivityArticleContent(
            header = FeatureUiR.string.CGM_hiddenTriggersForHighBloodGlucose_header,
            body = FeatureUiR.string.CGM_hiddenTriggersForHighBloodGlucose_body,
            references = FeatureUiR.string.CGM_hiddenTriggersForHighBloodGlucose_references,
        )
    ),
    /**
     * One of the two articles that pass both optional arguments, giving four payloads:
     * BodyPayload(body1), SubheaderPayload(subheader), BodyPayload(body2), then ReferencesPayload.
     * Its stem ends in body1 and body2 instead of a plain body.
     */
    ACTIVITY_TIPS_FOR_WORKOUT_SPIKES(
        ActivityArticleContent(
            header = FeatureUiR.string.CGM_tipsForManagingWorkoutSpikes_header,
            body = FeatureUiR.string.CGM_tipsForManagingWorkoutSpikes_body1,
            subheader = FeatureUiR.string.CGM_tipsForManagingWorkoutSpikes_subheader,
            secondBody = FeatureUiR.string.CGM_tipsForManagingWorkoutSpikes_body2,
            references = FeatureUiR.string.CGM_tipsForManagingWorkoutSpikes_references,
        )
    ),
    /**
     * Also four payloads, in the same body1, subheader, body2, references order as
     * ACTIVITY_TIPS_FOR_WORKOUT_SPIKES.
     */
    ACTIVITY_HIGH_GLUCOSE_AND_KETONES(
        ActivityArticleContent(
            header = FeatureUiR.string.CGM_highGlucoseAndKetones_header,
            body = FeatureUiR.string.CGM_highGlucoseAndKetones_body1,
            subheader = FeatureUiR.string.CGM_highGlucoseAndKetones_subheader,
            secondBody = FeatureUiR.string.CGM_highGlucoseAndKetones_body2,
            references = FeatureUiR.string.CGM_highGlucoseAndKetones_references,
        )
    ),
    /**
     * Built like every single-body article, with two payloads: body, then references.
     */
    ACTIVITY_CONGRATS_IN_RANGE(
        ActivityArticleContent(
            header = FeatureUiR.string.CGM_congratsYoureInRange_header,
            body = FeatureUiR.string.CGM_congratsYoureInRange_body,
            references = FeatureUiR.string.CGM_congratsYoureInRange_references,
        )
    ),
    /**
     * The last constant declared, so it has the highest ordinal. Two payloads, body then
     * references.
     */
    ACTIVITY_SMALL_CHANGES_STABLE_GLUCOSE(
        ActivityArticleContent(
            header = FeatureUiR.string.CGM_smallChangesForStableGlucose_header,
            body = FeatureUiR.string.CGM_smallChangesForStableGlucose_body,
            references = FeatureUiR.string.CGM_smallChangesForStableGlucose_references,
        )
    ),
}

/**
 * The entries above are written as a title, an icon and titled paragraphs. The title also heads the
 * screen's toolbar, and each paragraph becomes a header, a subheader and a body block, in that
 * order.
 */
private fun PossibleCauseExplanationContent(
    critterData: Int,
    icon: Int,
    paragraphs: List<List<PossibleCausesExplanationPayload>>,
) = PossibleCauseExplanationContent(
    title = critterData,
    toolbarTitle = critterData,
    icon = icon,
    payloads = paragraphs.flatten(),
)

/**
 * Builds one paragraph as exactly three payloads in a fixed order: a header from title, a
 * subheader from subtitle and a body from description. It returns a list instead of a single
 * payload so each entry can group its strings by paragraph, and the content helper then flattens
 * these lists. For two paragraphs the result is header, subheader, body, header, subheader, body.
 * The ids are plain Ints and are not checked here.
 */
private fun ParagraphPayload(title: Int, subtitle: Int, description: Int): List<PossibleCausesExplanationPayload> =
    listOf(HeaderPayload(title), SubheaderPayload(subtitle), BodyPayload(description))

/**
 * Builds an article's content. The header becomes both title and toolbarTitle, the icon is always
 * the sports drawable, and the payloads are the body, the optional subheader and second body, and
 * then the references. listOfNotNull drops any optional block whose id is null: with neither given
 * the list is [Body, References], with both it is [Body, Subheader, Body, References], and with
 * only a subheader it would be [Body, Subheader, References]. Unlike ParagraphPayload, no
 * HeaderPayload is emitted. Because references follows parameters that have defaults, callers pass
 * it by name.
 */
private fun ActivityArticleContent(header: Int, body: Int, subheader: Int? = null, secondBody: Int? = null, references: Int) =
    PossibleCauseExplanationContent(
        title = header,
        toolbarTitle = header,
        icon = Res.drawable.cgm_ic_pattern_possible_cause_sports,
        payloads = listOfNotNull(
            BodyPayload(body),
            subheader?.let { SubheaderPayload(it) },
            secondBody?.let { BodyPayload(it) },
            ReferencesPayload(references),
        ),
    )
