/*
 * Carbohydrate counting units, each with a short key in unit; no two keys are the same, so an
 * entry can be found by matching unit.
 */
package com.meldalio.android.boluscalculator.common.settings.api.model

enum class CarbsUnit(val unit: String) {
    GRAMS("g"),
    DE_BROTEINHEITEN("de_be"),
    DE_KOHLEHYDRATEINHEITEN("de_de_ke"),
    CH_BROTEINHEITEN("de_ch_be"),
    US_EXCHANGE("us_ex"),
    GB_CARB_PORTION("gb_cp"),
    GB_EXCHANGE("gb_ex"),
    PL_JEDNOSTKA_CHLEBOWA("pl_jc"),
    IT_UNITA_PANE("it_up"),
    SV_KOLHYDRATSENHETER("sv_se_ke"),
    LT_PAKEITIMAI("lt_lt_pa"),
    LV_MAIZES_VIENIBAS("lv_lv_mv"),
    GR_ISODYNAMO("gr_el_is"),
    ES_RACION("es_ra"),

    /**
     * The semicolon closes the entry list, so members can follow it.
     */
    UNIT_CUSTOM("custom");
}
