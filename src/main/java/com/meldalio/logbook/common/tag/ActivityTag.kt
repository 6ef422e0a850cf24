/*
 * Lists the activity tags a log entry can carry, each tied to a lowercase tagName that toString
 * returns and lookups compare against. The first fifteen constants are marked free. The companion
 * builds the name list and the ordered free list from declaration order. It also turns raw tag
 * strings back into constants: mapDeprecatedTags drops removed names and hands each remaining one
 * to fromDeprecatedTag, which fails on anything it cannot match.
 */
package com.meldalio.logbook.common.tag

/**
 * tagName overrides the Tag property; isFree defaults to false, so only the constants that pass
 * isFree = true are free.
 */
enum class ActivityTag(
    override val tagName: String,
    // Whether the tag is a free tag.
    val isFree: Boolean = false,
) : Tag {
    BREAKFAST("breakfast", isFree = true),
    SNACK("snack", isFree = true),
    LUNCH("lunch", isFree = true),
    DINNER("dinner", isFree = true),
    BEFOREMEAL("before_meal", isFree = true),
    AFTERMEAL("after_meal", isFree = true),
    CORRECTION("correction", isFree = true),
    HYPOFEELING("hypo-feeling", isFree = true),
    FASTING("fasting", isFree = true),
    HYPERFEELING("hyper_feeling", isFree = true),
    OFFICEWORK("office_work", isFree = true),
    BEDTIME("bedtime", isFree = true),
    SPORTS("sports", isFree = true),
    SLEEPING("sleeping", isFree = true),
    MENSTRUATION("menstruation", isFree = true),

    BEFORESPORTS("before_sports"),
    AFTERSPORTS("after_sports"),
    CATHETERCHANGE("catheter_change"),
    NEEDLECHANGE("needle_change"),

    HAPPY("happy"),
    TIRED("tired"),
    STRESS("stress"),
    CHILLING("chilling"),
    PISSEDOFF("pissed_off"),
    EXCITED("excited"),
    SAD("sad"),
    NERVOUS("nervous"),

    HOUSEWORK("housework"),
    SHIFTWORK("shift_work"),
    MANUALWORK("real_work"),
    WORK("work"),

    PARTY("party"),
    BINGING("binging"),
    DRUNK("drunk"),
    HUNGOVER("hung_over"),

    TRAVELLING("travelling"),
    DRIVING("driving"),
    VACATION("vacation"),
    ONTHEROAD("on_the_road"),

    EATINGOUT("eating_out"),
    SHOPPING("shopping"),
    CARBSGUESS("carb_guess"),
    SPECIALSITUATION("special_situation"),

    SICK("sick"),
    PAIN("pain"),
    ALLERGIES("allergies"),
    HEADACHE("headache"),

    FOOTONTHEFLOOR("foot_on_the_floor"),

    /**
     * The semicolon ends the constant list; it is required because members follow.
     */
    ;

    /**
     * String templates therefore yield the tagName, for example "before_meal" rather than
     * "BEFOREMEAL".
     */
    override fun toString(): String {
        return tagName
    }

    companion object {
        /**
         * Built once from values(), so it follows declaration order and starts with breakfast,
         * snack, lunch.
         */
        val TAG_NAME_LIST = values().map { it.tagName }

        /**
         * The [isFree] tags, in declaration order.
         */
        val FREE_ACTIVITY_TAGS_ORDERED: List<ActivityTag> = ActivityTag.values()
            .filter { it.isFree }

        /**
         * Matches case-insensitively against tagName, not the constant name: "Before_Meal" gives
         * BEFOREMEAL, but "BEFOREMEAL" has no match and error() throws IllegalStateException.
         */
        fun fromDeprecatedTag(tag: String): ActivityTag {
            return ActivityTag.values().find { it.tagName.equals(tag, ignoreCase = true) }
                ?: error("Unknown activity tag $tag")
        }

        // list of deprecated tags that will be ignored when activity tags are mapped with mapDeprecatedTags
        private val REMOVED_TAGS = setOf("general")

        /**
         * Null input gives an empty list, and order and duplicates are kept. The removed-tag check
         * is case-sensitive, so "general" is dropped while "General" reaches fromDeprecatedTag and
         * throws.
         */
        fun mapDeprecatedTags(tags: Iterable<String>?): List<ActivityTag> {
            return tags?.filter { it !in REMOVED_TAGS }?.map { fromDeprecatedTag(it) } ?: emptyList()
        }
    }
}
