/*
 * Supported insulins, each with a lookup key and a display name.
 */
package com.meldalio.android.boluscalculator.common.settings.api.model

/**
 * No two type keys are the same, and each starts with bolus or normal; insulinName is display text
 * that already includes any trademark sign.
 */
enum class InsulinType(val type: String, val insulinName: String) {
    HUMALOG("bolus.humalog", "Humalog®"),
    /**
     * Variants with a numeric suffix are separate constants, each with its own key and name.
     */
    HUMALOG_200("bolus.humalog.200", "Humalog® 200"),
    LIPROLOG("normal.liprolog", "Liprolog®"),
    LIPROLOG_200("normal.liprolog.200", "Liprolog® 200"),
    NOVORAPID("bolus.novorapid", "NovoRapid®"),
    FIASP("bolus.fiasp", "Fiasp®"),
    APIDRA("bolus.apidra", "Apidra®"),
    LISPRO_SANOFI("bolus.lispro.sanofi", "Insulin lispro Sanofi®"),
    HUMINSULIN_NORMAL("normal.huminsulin.normal", "Huminsulin Normal®"),
    HUMULIN_R("bolus.humulin.r", "Humulin® R"),
    HUMULIN_R_U_500("bolus.humulinR", "Humulin® R U-500"),
    BERLINSULIN("normal.berlininsulin.normal", "Berlinsulin Normal®"),
    ACTRAPID("normal.actrapid", "Actrapid®"),
    NOVOLIN_R("normal.novolinR", "Novolin® R"),
    INSUMAN_RAPID("normal.insuman.rapid", "Insuman Rapid®"),
    INSUMAN_INFUSAT("normal.insuman.infusat", "Insuman Infusat®"),
    LYUMJEV_100("bolus.lyumjev", "Lyumjev® 100")
}
