/*
 * Enumerates insulin pump models, each with a dotted `key`, a manufacturer `Group` from `getGroup`
 * and a model label from `getItem`. Both functions use exhaustive `when` blocks without `else`, so
 * every new constant needs a branch in each before the code compiles. Nothing is computed at run
 * time.
 */
package com.meldalio.logbook.common.therapydeviceconfiguration.generated

/**
 * `key` begins with a lowercased maker segment, for example `tandem.tslim`. Uniqueness of keys
 * depends only on the literals listed here.
 */
enum class SettingsInsulinPump(val key: String){
    ANIMAS_IR_2020("animas.ir.2020"),
    ANIMAS_ONETOUCH_PING("animas.onetouch.ping"),
    ANIMAS_VIBE("animas.vibe"),
    ASANTE_SNAP("asante.snap"),
    CELLNOVO_CELLNOVO("cellnovo.cellnovo"),
    INSULET_OMNIPOD("insulet.omnipod"),
    MEDTRONIC_MINIMED_530G("medtronic.minimed.530g"),
    MEDTRONIC_MINIMED_640G("medtronic.minimed.640g"),
    MEDTRONIC_MINIMED_PARADIGM("medtronic.minimed.paradigm"),
    MEDTRONIC_MINIMED_PARADIGM_VEO("medtronic.minimed.paradigm.veo"),
    ROCHE_ACCUCHEK_INSIGHT("roche.accuchek.insight"),
    ROCHE_ACCUCHEK_SPIRIT_COMBO("roche.accuchek.spirit.combo"),
    SOOIL_DANA_DIABECARE_IIS("sooil.dana.diabecare.iis"),
    TANDEM_TSLIM("tandem.tslim"),
    ;

    /**
     * Manufacturer category; `type` is the display name.
     */
    enum class Group(val type: String) {
	    ANIMASCORP("Animas Corp.\u200e"),
	    ASANTE("Asante"),
	    CELLNOVO("Cellnovo"),
	    INSULETCORP("Insulet Corp.\u200e"),
	    MEDTRONICDIABETES("Medtronic Diabetes"),
	    ROCHEDIAGNOSTICS("Roche Diagnostics"),
	    SOOILDEVELOPMENT("Sooil Development"),
	    TANDEM("Tandem"),
	}

    /**
     * Maps each model to its maker explicitly per constant. For example, `MEDTRONIC_MINIMED_640G`
     * returns `Group.MEDTRONICDIABETES`.
     */
    fun getGroup(): Group {
        return when(this) {
            ANIMAS_IR_2020 -> Group.ANIMASCORP
            ANIMAS_ONETOUCH_PING -> Group.ANIMASCORP
            ANIMAS_VIBE -> Group.ANIMASCORP
            ASANTE_SNAP -> Group.ASANTE
            CELLNOVO_CELLNOVO -> Group.CELLNOVO
            INSULET_OMNIPOD -> Group.INSULETCORP
            MEDTRONIC_MINIMED_530G -> Group.MEDTRONICDIABETES
            MEDTRONIC_MINIMED_640G -> Group.MEDTRONICDIABETES
            MEDTRONIC_MINIMED_PARADIGM -> Group.MEDTRONICDIABETES
            MEDTRONIC_MINIMED_PARADIGM_VEO -> Group.MEDTRONICDIABETES
            ROCHE_ACCUCHEK_INSIGHT -> Group.ROCHEDIAGNOSTICS
            ROCHE_ACCUCHEK_SPIRIT_COMBO -> Group.ROCHEDIAGNOSTICS
            SOOIL_DANA_DIABECARE_IIS -> Group.SOOILDEVELOPMENT
            TANDEM_TSLIM -> Group.TANDEM
        }
    }

    /**
     * Returns only the model name without the maker, such as "Vibe". A full label needs
     * `getGroup().type` combined with this value.
     */
    fun getItem(): String {
        return when(this) {
            ANIMAS_IR_2020 -> "Animas IR 2020"
            ANIMAS_ONETOUCH_PING -> "OneTouch Ping"
            ANIMAS_VIBE -> "Vibe"
            ASANTE_SNAP -> "Snap"
            CELLNOVO_CELLNOVO -> "Cellnovo"
            INSULET_OMNIPOD -> "OmniPod"
            MEDTRONIC_MINIMED_530G -> "MiniMed 530G"
            MEDTRONIC_MINIMED_640G -> "MiniMed 640G System"
            MEDTRONIC_MINIMED_PARADIGM -> "MiniMed Paradigm"
            MEDTRONIC_MINIMED_PARADIGM_VEO -> "MiniMed Paradigm Veo"
            ROCHE_ACCUCHEK_INSIGHT -> "Accu-Chek Insight"
            ROCHE_ACCUCHEK_SPIRIT_COMBO -> "Accu-Chek Spirit Combo"
            SOOIL_DANA_DIABECARE_IIS -> "Dana Diabecare IIS"
            TANDEM_TSLIM -> "T-slim"
        }
    }
}
