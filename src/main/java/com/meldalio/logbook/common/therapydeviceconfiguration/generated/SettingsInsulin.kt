/*
 * Enumerates insulin products, each carrying three independent facts: a dotted `key` string passed
 * to the constructor, a category from `getGroup`, and a display label from `getItem`. `getGroup`
 * and `getItem` each map the constant through an exhaustive `when` with no `else`. Adding a
 * constant therefore fails to compile until both blocks gain a branch. A caller reaches a
 * category's label through `getGroup().type`. All values are fixed at compile time, so there is no
 * shared state and no required call order.
 */
package com.meldalio.logbook.common.therapydeviceconfiguration.generated

/**
 * `key` is set per constant and its first dotted segment repeats the constant's name prefix, for
 * example `basal.lantus` for `BASAL_LANTUS`. Nothing here checks that keys are unique; any lookup
 * by `key` relies on the literals below staying distinct.
 */
enum class SettingsInsulin(val key: String){
    BASAL_ABASAGLAR("basal.abasaglar"),
    BASAL_HUMINSULIN("basal.huminsulin"),
    BASAL_HUMULIN("basal.humulin"),
    BASAL_INSULATARD("basal.insulatard"),
    BASAL_INSUMAN_BASAL("basal.insuman.basal"),
    BASAL_LANTUS("basal.lantus"),
    BASAL_LEVEMIR("basal.levemir"),
    BASAL_NOVOLIN("basal.novolin"),
    BASAL_PROTAPHANE("basal.protaphane"),
    BASAL_RATIOPHARM_BASAL("basal.ratiopharm.basal"),
    BASAL_TOUJEO("basal.toujeo"),
    BASAL_TRESIBA("basal.tresiba"),
    BASAL_XULTOPHY("basal.xultophy"),
    BOLUS_APIDRA("bolus.apidra"),
    BOLUS_FIASP("bolus.fiasp"),
    BOLUS_HUMALOG("bolus.humalog"),
    BOLUS_HUMALOG_200("bolus.humalog.200"),
    BOLUS_HUMULIN_R("bolus.humulin.r"),
    /**
     * Differs from `BOLUS_HUMULIN_R`'s key only by a dot and the letter case, so string matching
     * on keys must be exact and case-sensitive to keep the two apart.
     */
    BOLUS_HUMULINR("bolus.humulinR"),
    BOLUS_LISPRO_SANOFI("bolus.lispro.sanofi"),
    BOLUS_LYUMJEV("bolus.lyumjev"),
    BOLUS_NOVOLOG("bolus.novolog"),
    BOLUS_NOVORAPID("bolus.novorapid"),
    MIX_ACTRAPHANE_30("mix.actraphane.30"),
    MIX_ACTRAPHANE_3070("mix.actraphane.3070"),
    MIX_ACTRAPHANE_50("mix.actraphane.50"),
    MIX_HUMALIN_M3("mix.humalin.m3"),
    MIX_HUMALOG_MIX_25("mix.humalog.mix.25"),
    MIX_HUMALOG_MIX_50("mix.humalog.mix.50"),
    MIX_HUMULIN_M3_7030("mix.humulin.m3.7030"),
    MIX_HUMULIN7030("mix.humulin7030"),
    MIX_INSUMAN_COMB_15("mix.insuman.comb.15"),
    MIX_INSUMAN_COMB_25("mix.insuman.comb.25"),
    MIX_INSUMAN_COMB_50("mix.insuman.comb.50"),
    MIX_INVOMIX_30("mix.invomix.30"),
    MIX_INVOMIX_50("mix.invomix.50"),
    MIX_LIPROLOG_MIX25("mix.liprolog.mix25"),
    MIX_LIPROLOG_MIX40("mix.liprolog.mix40"),
    MIX_MIXTARD_30("mix.mixtard.30"),
    MIX_NOVOLOG_7030("mix.novolog.7030"),
    MIX_NOVOMIX_30("mix.novomix.30"),
    MIX_NOVOMIX_50("mix.novomix.50"),
    MIX_NOVOMIX_70("mix.novomix.70"),
    MIX_RATIOPHARM_COMB_3070("mix.ratiopharm.comb.3070"),
    MIX_RYZODEG("mix.ryzodeg"),
    NORMAL_ACTRAPID("normal.actrapid"),
    NORMAL_BBRAUN_RAPID("normal.bbraun.rapid"),
    NORMAL_BERLININSULIN_NORMAL("normal.berlininsulin.normal"),
    NORMAL_HUMINSULIN_NORMAL("normal.huminsulin.normal"),
    NORMAL_INSUMAN_INFUSAT("normal.insuman.infusat"),
    NORMAL_INSUMAN_RAPID("normal.insuman.rapid"),
    NORMAL_LIPROLOG("normal.liprolog"),
    NORMAL_LIPROLOG_200("normal.liprolog.200"),
    NORMAL_NOVOLIN("normal.novolin"),
    NORMAL_NOVOLINR("normal.novolinR"),
    NORMAL_RATIOPHARM_RAPID("normal.ratiopharm.rapid"),
    OTHER_BYDUREON("other.bydureon"),
    OTHER_BYETTA("other.byetta"),
    OTHER_HUMULIN_N_NPH("other.humulin.n.nph"),
    OTHER_SYMLIN("other.symlin"),
    OTHER_VICTOZA("other.victoza"),
    /**
     * The semicolon ends the constant list and is required because the enum goes on to declare a
     * nested class and member functions.
     */
    ;

    /**
     * Category used by `getGroup`; `type` is the capitalised display text, for example
     * `BASAL.type` is "Basal". Its five constants mirror the five key prefixes, but membership
     * comes only from the `when` in `getGroup`, not from any name or key.
     */
    enum class Group(val type: String) {
	    BASAL("Basal"),
	    BOLUS("Bolus"),
	    MIX("Mix"),
	    NORMAL("Normal"),
	    OTHER("Other"),
	}

    /**
     * Returns the category through an explicit branch per constant rather than parsing the name or
     * key. For `BOLUS_FIASP` this returns `Group.BOLUS`. Because there is no `else`, the compiler
     * forces a branch for every constant.
     */
    fun getGroup(): Group {
        return when(this) {
            BASAL_ABASAGLAR -> Group.BASAL
            BASAL_HUMINSULIN -> Group.BASAL
            BASAL_HUMULIN -> Group.BASAL
            BASAL_INSULATARD -> Group.BASAL
            BASAL_INSUMAN_BASAL -> Group.BASAL
            BASAL_LANTUS -> Group.BASAL
            BASAL_LEVEMIR -> Group.BASAL
            BASAL_NOVOLIN -> Group.BASAL
            BASAL_PROTAPHANE -> Group.BASAL
            BASAL_RATIOPHARM_BASAL -> Group.BASAL
            BASAL_TOUJEO -> Group.BASAL
            BASAL_TRESIBA -> Group.BASAL
            BASAL_XULTOPHY -> Group.BASAL
            BOLUS_APIDRA -> Group.BOLUS
            BOLUS_FIASP -> Group.BOLUS
            BOLUS_HUMALOG -> Group.BOLUS
            BOLUS_HUMALOG_200 -> Group.BOLUS
            BOLUS_HUMULIN_R -> Group.BOLUS
            BOLUS_HUMULINR -> Group.BOLUS
            BOLUS_LISPRO_SANOFI -> Group.BOLUS
            BOLUS_LYUMJEV -> Group.BOLUS
            BOLUS_NOVOLOG -> Group.BOLUS
            BOLUS_NOVORAPID -> Group.BOLUS
            MIX_ACTRAPHANE_30 -> Group.MIX
            MIX_ACTRAPHANE_3070 -> Group.MIX
            MIX_ACTRAPHANE_50 -> Group.MIX
            MIX_HUMALIN_M3 -> Group.MIX
            MIX_HUMALOG_MIX_25 -> Group.MIX
            MIX_HUMALOG_MIX_50 -> Group.MIX
            MIX_HUMULIN_M3_7030 -> Group.MIX
            MIX_HUMULIN7030 -> Group.MIX
            MIX_INSUMAN_COMB_15 -> Group.MIX
            MIX_INSUMAN_COMB_25 -> Group.MIX
            MIX_INSUMAN_COMB_50 -> Group.MIX
            MIX_INVOMIX_30 -> Group.MIX
            MIX_INVOMIX_50 -> Group.MIX
            MIX_LIPROLOG_MIX25 -> Group.MIX
            MIX_LIPROLOG_MIX40 -> Group.MIX
            MIX_MIXTARD_30 -> Group.MIX
            MIX_NOVOLOG_7030 -> Group.MIX
            MIX_NOVOMIX_30 -> Group.MIX
            MIX_NOVOMIX_50 -> Group.MIX
            MIX_NOVOMIX_70 -> Group.MIX
            MIX_RATIOPHARM_COMB_3070 -> Group.MIX
            MIX_RYZODEG -> Group.MIX
            NORMAL_ACTRAPID -> Group.NORMAL
            NORMAL_BBRAUN_RAPID -> Group.NORMAL
            NORMAL_BERLININSULIN_NORMAL -> Group.NORMAL
            NORMAL_HUMINSULIN_NORMAL -> Group.NORMAL
            NORMAL_INSUMAN_INFUSAT -> Group.NORMAL
            NORMAL_INSUMAN_RAPID -> Group.NORMAL
            // Here the group does not follow the name prefix. `NORMAL_LIPROLOG`,
            // `NORMAL_LIPROLOG_200` and `NORMAL_NOVOLINR` all return `Group.BOLUS`, while their
            // keys still start with `normal.`. Code grouping by key prefix and code calling
            // `getGroup` will therefore place these three differently.
            NORMAL_LIPROLOG -> Group.BOLUS
            NORMAL_LIPROLOG_200 -> Group.BOLUS
            NORMAL_NOVOLIN -> Group.NORMAL
            NORMAL_NOVOLINR -> Group.BOLUS
            NORMAL_RATIOPHARM_RAPID -> Group.NORMAL
            OTHER_BYDUREON -> Group.OTHER
            OTHER_BYETTA -> Group.OTHER
            OTHER_HUMULIN_N_NPH -> Group.OTHER
            OTHER_SYMLIN -> Group.OTHER
            OTHER_VICTOZA -> Group.OTHER
        }
    }

    /**
     * Returns the human-readable product label. The text is free-form and may include symbols such
     * as ® or slashes. It is not derived from `key`, so the two can differ in spelling and case.
     */
    fun getItem(): String {
        return when(this) {
            BASAL_ABASAGLAR -> "Abasaglar"
            BASAL_HUMINSULIN -> "Huminsulin"
            BASAL_HUMULIN -> "Humulin N"
            BASAL_INSULATARD -> "Insulatard"
            BASAL_INSUMAN_BASAL -> "Insuman Basal"
            BASAL_LANTUS -> "Lantus"
            BASAL_LEVEMIR -> "Levemir"
            // `BASAL_NOVOLIN` and `NORMAL_NOVOLIN` both return "Novolin". Labels are therefore not
            // unique, and mapping a label back to a constant is ambiguous; `key` or the constant
            // itself has to be used instead.
            BASAL_NOVOLIN -> "Novolin"
            BASAL_PROTAPHANE -> "Protaphane"
            BASAL_RATIOPHARM_BASAL -> "Rathiopharm Basal"
            BASAL_TOUJEO -> "Toujeo"
            BASAL_TRESIBA -> "Tresiba"
            BASAL_XULTOPHY -> "Xultophy"
            BOLUS_APIDRA -> "Apidra"
            BOLUS_FIASP -> "Fiasp"
            BOLUS_HUMALOG -> "Humalog"
            // A label may carry the ® sign, as this one does, while others for the same product
            // family do not, for example `BOLUS_HUMALOG` returns plain "Humalog". Comparisons of
            // labels must account for this.
            BOLUS_HUMALOG_200 -> "Humalog® 200"
            BOLUS_HUMULIN_R -> "Humulin® R"
            BOLUS_HUMULINR -> "Humulin R U-500"
            BOLUS_LISPRO_SANOFI -> "Insulin lispro Sanofi®"
            BOLUS_LYUMJEV -> "Lyumjev 100"
            BOLUS_NOVOLOG -> "Novolog"
            BOLUS_NOVORAPID -> "NovoRapid"
            MIX_ACTRAPHANE_30 -> "Actraphane® 30"
            MIX_ACTRAPHANE_3070 -> "Actraphane 30/70"
            MIX_ACTRAPHANE_50 -> "Actraphane® 50"
            MIX_HUMALIN_M3 -> "Humalin M3"
            MIX_HUMALOG_MIX_25 -> "Humalog® Mix 25"
            MIX_HUMALOG_MIX_50 -> "Humalog® Mix 50"
            MIX_HUMULIN_M3_7030 -> "Humulin M3 70/30"
            MIX_HUMULIN7030 -> "Humulin 70/30"
            MIX_INSUMAN_COMB_15 -> "Insuman® Comb 15"
            MIX_INSUMAN_COMB_25 -> "Insuman® Comb 25"
            MIX_INSUMAN_COMB_50 -> "Insuman® Comb 50"
            MIX_INVOMIX_30 -> "Invomix30"
            MIX_INVOMIX_50 -> "Invomix50"
            MIX_LIPROLOG_MIX25 -> "Liprolog® Mix25"
            MIX_LIPROLOG_MIX40 -> "Liprolog® Mix50"
            MIX_MIXTARD_30 -> "Mixtard 30"
            MIX_NOVOLOG_7030 -> "Novolog 70/30"
            MIX_NOVOMIX_30 -> "NovoMix30"
            MIX_NOVOMIX_50 -> "NovoMix50"
            MIX_NOVOMIX_70 -> "NovoMix70"
            // This label starts with a lowercase letter and includes ®. It is returned exactly as
            // written, with no case normalisation anywhere in this enum.
            MIX_RATIOPHARM_COMB_3070 -> "ratiopharm® Comb 30/70"
            MIX_RYZODEG -> "Ryzodeg"
            NORMAL_ACTRAPID -> "Actrapid"
            NORMAL_BBRAUN_RAPID -> "BBraun Rapid"
            NORMAL_BERLININSULIN_NORMAL -> "Berlininsulin Normal"
            NORMAL_HUMINSULIN_NORMAL -> "Huminsulin Normal"
            NORMAL_INSUMAN_INFUSAT -> "Insuman Infusat"
            NORMAL_INSUMAN_RAPID -> "Insuman Rapid"
            NORMAL_LIPROLOG -> "Liprolog"
            NORMAL_LIPROLOG_200 -> "Liprolog® 200"
            NORMAL_NOVOLIN -> "Novolin"
            NORMAL_NOVOLINR -> "Novolin® R"
            NORMAL_RATIOPHARM_RAPID -> "Rathiopharm Rapid"
            OTHER_BYDUREON -> "Bydureon"
            OTHER_BYETTA -> "Byetta"
            OTHER_HUMULIN_N_NPH -> "Humulin N-NPH"
            OTHER_SYMLIN -> "Symlin"
            OTHER_VICTOZA -> "Victoza"
        }
    }
}
