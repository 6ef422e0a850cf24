/*
 * Enumerates glucose meter models, each built with a string key, and derives a model label and a
 * vendor Group for every constant. Only key is stored; item and group are computed getters that
 * switch on the constant each time they are read. Group is a nested enum whose type field holds
 * the vendor label, and group links every meter to exactly one Group. A caller can show a vendor
 * heading from group.type, show the model from item, and identify the choice by key.
 */
package com.meldalio.logbook.common.therapydeviceconfiguration.generated

/**
 * key is the only value stored per constant. Most keys equal the constant name lowercased with
 * underscores turned into dots, e.g. BAYER_CONTOUR_NEXT_LINK gives "bayer.contour.next.link", but
 * not every entry follows that pattern, so read keys from this field rather than building them
 * from name. All keys differ, so searching entries by key finds at most one constant. valueOf
 * matches the constant name, not key: valueOf("bayer.brio") throws IllegalArgumentException.
 */
enum class SettingsBgMeter(val key: String) {
    /**
     * Constants that share a Group sit in one unbroken run, but the runs are not in Group
     * declaration order. The ABBOTT run comes before ACON here, while Group declares ACON first,
     * so sorting meters by their own ordinal differs from sorting them by group.ordinal.
     */
    ABBOTT_FREESTYLE_FREEDOMLITE("abbott.freestyle.freedomlite"),
    ABBOTT_FREESTYLE_INSULINX("abbott.freestyle.insulinx"),
    ABBOTT_FREESTYLE_LIBRE("abbott.freestyle.libre"),
    ABBOTT_FREESTYLE_LITE("abbott.freestyle.lite"),
    ABBOTT_FREESTYLE_NAVIGATOR("abbott.freestyle.navigator"),
    ABBOTT_FREESTYLE_OMNIPOD("abbott.freestyle.omnipod"),
    ABBOTT_FREESTYLE_OPTIUM("abbott.freestyle.optium"),
    ABBOTT_FREESTYLE_PRECISION_NEO("abbott.freestyle.precision.neo"),
    ABBOTT_PRECISION_XCEED("abbott.precision.xceed"),
    ABBOTT_PRECISION_XTRA("abbott.precision.xtra"),
    ACON_ONCALLPLUS("acon.oncallplus"),
    AKTIVMED_GLUCOCHECK_EXCELLENT("aktivmed.glucocheck.excellent"),
    AKTIVMED_GLUCOCHECK_XL("aktivmed.glucocheck.xl"),
    ANIMAS_ONETOUCH_PING("animas.onetouch.ping"),
    ANIMAS_ONETOUCH_SELECT_PLUS("animas.onetouch.select.plus"),
    ARKRAY_GLUCOCARD_VITAL("arkray.glucocard.vital"),
    ASCENSIA_CONTOUR_NEXT_ONE("ascensia.contour.next.one"),
    BAYER_ASCENCIA_BREEZE("bayer.ascencia.breeze"),
    BAYER_ASCENCIA_BREEZE_2("bayer.ascencia.breeze.2"),
    BAYER_ASCENCIA_DEX("bayer.ascencia.dex"),
    BAYER_ASCENCIA_ELITE("bayer.ascencia.elite"),
    BAYER_ASCENCIA_ELITE_XL("bayer.ascencia.elite.xl"),
    BAYER_BRIO("bayer.brio"),
    BAYER_CONFIRM("bayer.confirm"),
    BAYER_CONTOUR("bayer.contour"),
    BAYER_CONTOUR_LINK("bayer.contour.link"),
    BAYER_CONTOUR_NEXT("bayer.contour.next"),
    BAYER_CONTOUR_NEXT_LINK("bayer.contour.next.link"),
    BAYER_CONTOUR_TS("bayer.contour.ts"),
    BAYER_CONTOUR_USB("bayer.contour.usb"),
    BAYER_ELITE("bayer.elite"),
    BAYER_ESPRIT("bayer.esprit"),
    BERGERMED_ALPHACHECK_PROFESSIONAL("bergermed.alphacheck.professional"),
    BEURER_BGL40("beurer.bgl40"),
    BEURER_BGL60("beurer.bgl60"),
    BEURER_GL32("beurer.gl32"),
    BEURER_GL34("beurer.gl34"),
    BEURER_GL40("beurer.gl40"),
    BEURER_GL44("beurer.gl44"),
    BEURER_GL50("beurer.gl50"),
    BEURER_GL50_EVO("beurer.gl50.evo"),
    BODYTEL_GLUCOTEL("bodytel.glucotel"),
    BRAUN_OMNITEST_PLUS("braun.omnitest.plus"),
    CARESENSE_CARESENSE_II("caresense.caresense.II"),
    CARESENSE_CARESENSE_N("caresense.caresense.n"),
    CARTEC_GLUKIDOC("cartec.glukidoc"),
    CARTEC_GLUKIPLUS("cartec.glukiplus"),
    DINNOSANTE_CARESENS_N("dinnosante.caresens.n"),
    DINNOSANTE_CARESENS_POP("dinnosante.caresens.pop"),
    EXACTA_GLANCE("exacta.glance"),
    FORA_DIAMOND_MINI("fora.diamond.mini"),
    GENEXO_GLUCOSENSE("genexo.glucosense"),
    GENEXO_GLUCOSENSE_PRO("genexo.glucosense.pro"),
    GLUCORX_NEXUS("glucorx.nexus"),
    HEMOPHARM_STADAGLUCORESULT("hemopharm.stadaglucoresult"),
    HEMOPHARM_STADAGLUCORESULT_TOGO("hemopharm.stadaglucoresult.togo"),
    HEXAL_GLUCOHEXAL("hexal.glucohexal"),
    HMM_GLAB("hmm.glab"),
    HMM_GLAB_PLUS("hmm.glab.plus"),
    HMM_SMARTLAB_GENIE("hmm.smartlab.genie"),
    HMM_SMARTLAB_GENIUS("hmm.smartlab.genius"),
    HMM_SMARTLAB_SMILE("hmm.smartlab.smile"),
    HMM_SMARTX("hmm.smartx"),
    IHEALTH_ALIGN("ihealth.align"),
    IHEALTH_GLUCO("ihealth.gluco"),
    IHEALTH_WIRELESS_SMART("ihealth.wireless.smart"),
    IMACO_BIONANO("imaco.bionano"),
    IMEDC_IMEDC("imedc.imedc"),
    IMEDC_IMEDC_FIDELITY("imedc.imedc.fidelity"),
    ISENS_CARESENS_HANDY("isens.caresens.handy"),
    ISENS_CARESENS_II("isens.caresens.ii"),
    ISENS_CARESENS_N("isens.caresens.n"),
    ISENS_CARESENS_N_MINI("isens.caresens.n.mini"),
    ISENS_CARESENS_N_POP("isens.caresens.n.pop"),
    ISENS_CARESENS_N_VOICE("isens.caresens.n.voice"),
    ISENS_CARESENS_POP("isens.caresens.pop"),
    LIFESCAN_ONETOUCH_BASIC("lifescan.onetouch.basic"),
    LIFESCAN_ONETOUCH_SELECT_PLUS("lifescan.onetouch.select.plus"),
    LIFESCAN_ONETOUCH_SMART("lifescan.onetouch.smart"),
    LIFESCAN_ONETOUCH_SURESTEP("lifescan.onetouch.surestep"),
    LIFESCAN_ONETOUCH_ULTRA_2("lifescan.onetouch.ultra.2"),
    LIFESCAN_ONETOUCH_ULTRA_EASY("lifescan.onetouch.ultra.easy"),
    LIFESCAN_ONETOUCH_ULTRA_LINK("lifescan.onetouch.ultra.link"),
    LIFESCAN_ONETOUCH_ULTRA_SMART("lifescan.onetouch.ultra.smart"),
    LIFESCAN_ONETOUCH_VERIO_FLEX("lifescan.onetouch.verio.flex"),
    LIFESCAN_ONETOUCH_VERIO_IQ("lifescan.onetouch.verio.iq"),
    LIFESCAN_ONETOUCH_VERIO_PRO("lifescan.onetouch.verio.pro"),
    LIFESCAN_ONETOUCH_VERIO_SYNC("lifescan.onetouch.verio.sync"),
    LIFESCAN_ONETOUCH_VITA("lifescan.onetouch.vita"),
    LIFESCAN_ONTEOUCH_ULTRA_MINI("lifescan.onteouch.ultra.mini"),
    MENARINI_GLUCOCARD_G("menarini.glucocard.g"),
    MENARINI_GLUCOCARD_GPLUS("menarini.glucocard.gplus"),
    MENARINI_GLUCOCARD_X("menarini.glucocard.x"),
    MENARINI_GLUCOFIX_ID("menarini.glucofix.id"),
    MENARINI_GLUCOFIX_MIO("menarini.glucofix.mio"),
    MENARINI_GLUCOFIX_MIO_PLUS("menarini.glucofix.mio.plus"),
    MENARINI_GLUCOFIX_PREMIUM("menarini.glucofix.premium"),
    MENARINI_GLUCOMEN_AREO("menarini.glucomen.areo"),
    MENARINI_GLUCOMEN_GLYCO("menarini.glucomen.glyco"),
    MENARINI_GLUCOMEN_GM("menarini.glucomen.gm"),
    MENARINI_GLUCOMEN_LX("menarini.glucomen.lx"),
    MENARINI_GLUCOMEN_LX_PLUS("menarini.glucomen.lx.plus"),
    MENARINI_GLUCOMEN_READY("menarini.glucomen.ready"),
    MENARINI_GLUCOMEN_VISIO("menarini.glucomen.visio"),
    MSP_GLUCOSMART("msp.glucosmart"),
    MSP_GLUCOSMART_PLUS("msp.glucosmart.plus"),
    NIPRO_SIDEKICK("nipro.sidekick"),
    NIPRO_TRUE2GO("nipro.true2go"),
    NIPRO_TRUEBALANCE("nipro.truebalance"),
    NIPRO_TRUEREAD("nipro.trueread"),
    NIPRO_TRUERESULT("nipro.trueresult"),
    NIPRO_TRUETRACK("nipro.truetrack"),
    NOVACARE_NOVA_MAX_PLUS("novacare.nova.max.plus"),
    PRODIGY_AUTOCODE("prodigy.autocode"),
    PRODIGY_POCKET("prodigy.pocket"),
    PRODIGY_VOICE("prodigy.voice"),
    PROGEN_GLUCOTALK("progen.glucotalk"),
    RELION_CONFIRM("relion.confirm"),
    RELION_MICRO("relion.micro"),
    RELION_PLATINUM("relion.platinum"),
    RELION_PRIME("relion.prime"),
    RELION_ULTIMA("relion.ultima"),
    ROCHE_ACCUCHEK_AVIVA("roche.accuchek.aviva"),
    ROCHE_ACCUCHEK_AVIVA_COMBO("roche.accuchek.aviva.combo"),
    ROCHE_ACCUCHEK_AVIVA_CONNECT("roche.accuchek.aviva.connect"),
    ROCHE_ACCUCHEK_AVIVA_EXPERT("roche.accuchek.aviva.expert"),
    ROCHE_ACCUCHEK_AVIVA_INSIGHT("roche.accuchek.aviva.insight"),
    ROCHE_ACCUCHEK_AVIVA_NANO("roche.accuchek.aviva.nano"),
    ROCHE_ACCUCHEK_COMPACT_PLUS("roche.accuchek.compact.plus"),
    ROCHE_ACCUCHEK_GUIDE("roche.accuchek.guide"),
    ROCHE_ACCUCHEK_GUIDEME("roche.accuchek.guideme"),
    ROCHE_ACCUCHEK_INSTANT("roche.accuchek.instant"),
    ROCHE_ACCUCHEK_MOBILE("roche.accuchek.mobile"),
    ROCHE_ACCUCHEK_PERFORMA("roche.accuchek.performa"),
    ROCHE_ACCUCHEK_PERFORMA_CONNECT("roche.accuchek.performa.connect"),
    ROCHE_ACCUCHEK_PERFORMA_INSIGHT("roche.accuchek.performa.insight"),
    ROCHE_ACCUCHEK_PREFORMA_NANO("roche.accuchek.preforma.nano"),
    ROCHE_ACCUCHEK_VOICEMATE_PLUS("roche.accuchek.voicemate.plus"),
    SANOFI_BGSTAR("sanofi.bgstar"),
    SANOFI_IBGSTAR("sanofi.ibgstar"),
    SANOFI_MYSTAR_EXTRA("sanofi.mystar.extra"),
    TERUMO_FINETOUCH("terumo.finetouch"),
    WAVESENSE_WAVESENSE("wavesense.wavesense"),
    WELLION_CALLA_LIGHT("wellion.calla.light"),
    WELLION_CALLA_PREMIUM("wellion.calla.premium"),
    WELLION_LINUS("wellion.linus"),
    WELLION_SMARTSYSTEM_2("wellion.smartsystem.2"),
    YPSOMED_MYLIFE_GM300("ypsomed.mylife.gm300"),
    YPSOMED_MYLIFE_PURA("ypsomed.mylife.pura"),
    /**
     * The semicolon ends the constant list and is required because properties follow it. Adding a
     * constant also requires a branch in both the item and group getters: each when is an
     * expression over this enum with no else branch, so the build fails until both cover the new
     * entry.
     */
    YPSOMED_MYLIFE_UNIO("ypsomed.mylife.unio");

    /**
     * item gives the model label. It has no backing field, so the when runs on every read and
     * nothing is cached. Labels are not unique: "CareSens N" comes from CARESENSE_CARESENSE_N,
     * DINNOSANTE_CARESENS_N and ISENS_CARESENS_N, and "Confirm" from both BAYER_CONFIRM and
     * RELION_CONFIRM. A label alone therefore cannot identify a meter; pair it with group or use
     * key.
     */
    val item: String
        get() = when (this) {
            // Most labels leave out the vendor, which group supplies, but some include it, e.g.
            // "Terumo Finetouch" under Group.TERUMO and "Wellion LINUS" under Group.WELLION. For
            // those, a caption built as group.type followed by item would show the vendor twice.
            ABBOTT_FREESTYLE_FREEDOMLITE -> "FreeStyle Freedom Lite"
            ABBOTT_FREESTYLE_INSULINX -> "FreeStyle InsuLinx"
            ABBOTT_FREESTYLE_LIBRE -> "FreeStyle Libre"
            ABBOTT_FREESTYLE_LITE -> "FreeStyle Lite"
            ABBOTT_FREESTYLE_NAVIGATOR -> "FreeStyle Navigator"
            ABBOTT_FREESTYLE_OMNIPOD -> "FreeStyle OmniPod"
            ABBOTT_FREESTYLE_OPTIUM -> "FreeStyle Optium"
            ABBOTT_FREESTYLE_PRECISION_NEO -> "FreeStyle Precision Neo"
            ABBOTT_PRECISION_XCEED -> "Precision Xceed"
            ABBOTT_PRECISION_XTRA -> "Precision Xtra"
            ACON_ONCALLPLUS -> "On Call Plus"
            AKTIVMED_GLUCOCHECK_EXCELLENT -> "GlucoCheck Excellent"
            AKTIVMED_GLUCOCHECK_XL -> "GlucoCheck XL"
            ANIMAS_ONETOUCH_PING -> "OneTouch Ping"
            // Same label as LIFESCAN_ONETOUCH_SELECT_PLUS. In a list only group (ANIMAS vs
            // LIFESCAN) or key tells the two apart.
            ANIMAS_ONETOUCH_SELECT_PLUS -> "OneTouch Select Plus"
            ARKRAY_GLUCOCARD_VITAL -> "Glucocard Vital"
            ASCENSIA_CONTOUR_NEXT_ONE -> "Contour Next ONE"
            BAYER_ASCENCIA_BREEZE -> "Ascencia Breeze"
            BAYER_ASCENCIA_BREEZE_2 -> "Ascencia Breeze 2"
            BAYER_ASCENCIA_DEX -> "Ascencia Dex"
            BAYER_ASCENCIA_ELITE -> "Ascencia Elite"
            BAYER_ASCENCIA_ELITE_XL -> "Ascencia Elite XL"
            BAYER_BRIO -> "Brio"
            BAYER_CONFIRM -> "Confirm"
            BAYER_CONTOUR -> "Contour"
            BAYER_CONTOUR_LINK -> "Contour Link"
            BAYER_CONTOUR_NEXT -> "Contour NEXT"
            BAYER_CONTOUR_NEXT_LINK -> "Contour NEXT LINK"
            BAYER_CONTOUR_TS -> "Contour TS"
            BAYER_CONTOUR_USB -> "Contour USB"
            BAYER_ELITE -> "Elite"
            BAYER_ESPRIT -> "Esprit"
            BERGERMED_ALPHACHECK_PROFESSIONAL -> "alphacheck professional"
            BEURER_BGL40 -> "BGL40"
            BEURER_BGL60 -> "BGL60"
            BEURER_GL32 -> "GL32"
            BEURER_GL34 -> "GL34"
            BEURER_GL40 -> "GL40"
            BEURER_GL44 -> "GL44"
            BEURER_GL50 -> "GL50"
            BEURER_GL50_EVO -> "GL50 evo"
            BODYTEL_GLUCOTEL -> "GlucoTel"
            BRAUN_OMNITEST_PLUS -> "Omnitest plus"
            CARESENSE_CARESENSE_II -> "CareSens II"
            CARESENSE_CARESENSE_N -> "CareSens N"
            CARTEC_GLUKIDOC -> "GlukiDoc"
            CARTEC_GLUKIPLUS -> "GlukiPlus"
            // This label repeats "CareSens N", and the next line repeats "CareSens Pop" from the
            // ISENS entries. Grouping by group still puts them under separate headings, because
            // DINNOSANT and ISENS are different Group constants.
            DINNOSANTE_CARESENS_N -> "CareSens N"
            DINNOSANTE_CARESENS_POP -> "CareSens Pop"
            EXACTA_GLANCE -> "Glance"
            FORA_DIAMOND_MINI -> "Diamond MINI"
            GENEXO_GLUCOSENSE -> "Glucosense"
            GENEXO_GLUCOSENSE_PRO -> "Glucosense Pro"
            GLUCORX_NEXUS -> "Nexus"
            HEMOPHARM_STADAGLUCORESULT -> "STADA Gluco Result"
            HEMOPHARM_STADAGLUCORESULT_TOGO -> "STADA Gluco Result To Go"
            HEXAL_GLUCOHEXAL -> "GlucoHEXAL"
            HMM_GLAB -> "GLAB"
            HMM_GLAB_PLUS -> "GLAB plus"
            HMM_SMARTLAB_GENIE -> "smartLAB genie"
            HMM_SMARTLAB_GENIUS -> "smartLAB genius"
            HMM_SMARTLAB_SMILE -> "smartLAB smile"
            HMM_SMARTX -> "Smart-X"
            IHEALTH_ALIGN -> "Align"
            IHEALTH_GLUCO -> "Gluco"
            IHEALTH_WIRELESS_SMART -> "Wireless Smart"
            IMACO_BIONANO -> "Bianano"
            IMEDC_IMEDC -> "IME-DC"
            IMEDC_IMEDC_FIDELITY -> "IME-DC FIDELITY"
            ISENS_CARESENS_HANDY -> "CareSens Handy"
            ISENS_CARESENS_II -> "CareSens II"
            ISENS_CARESENS_N -> "CareSens N"
            ISENS_CARESENS_N_MINI -> "CareSens N Mini"
            ISENS_CARESENS_N_POP -> "CareSens N Pop"
            ISENS_CARESENS_N_VOICE -> "CareSens N Voice"
            ISENS_CARESENS_POP -> "CareSens Pop"
            LIFESCAN_ONETOUCH_BASIC -> "OneTouch Basic"
            LIFESCAN_ONETOUCH_SELECT_PLUS -> "OneTouch Select Plus"
            LIFESCAN_ONETOUCH_SMART -> "OneTouch Smart"
            LIFESCAN_ONETOUCH_SURESTEP -> "OneTouch SureStep"
            LIFESCAN_ONETOUCH_ULTRA_2 -> "OneTouch Ultra 2"
            LIFESCAN_ONETOUCH_ULTRA_EASY -> "OneTouch Ultra Easy"
            LIFESCAN_ONETOUCH_ULTRA_LINK -> "OneTouch Ultra Link"
            LIFESCAN_ONETOUCH_ULTRA_SMART -> "OneTouch Ultra Smart"
            LIFESCAN_ONETOUCH_VERIO_FLEX -> "OneTouch Verio Flex"
            LIFESCAN_ONETOUCH_VERIO_IQ -> "OneTouch Verio IQ"
            LIFESCAN_ONETOUCH_VERIO_PRO -> "OneTouch Verio Pro"
            LIFESCAN_ONETOUCH_VERIO_SYNC -> "OneTouch Verio Sync"
            LIFESCAN_ONETOUCH_VITA -> "OneTouch Vita"
            LIFESCAN_ONTEOUCH_ULTRA_MINI -> "OneTouch Ultra Mini"
            MENARINI_GLUCOCARD_G -> "GlucoCard G"
            MENARINI_GLUCOCARD_GPLUS -> "GlucoCard G+"
            MENARINI_GLUCOCARD_X -> "GlucoCard X"
            MENARINI_GLUCOFIX_ID -> "GlucoFix iD"
            MENARINI_GLUCOFIX_MIO -> "GlucoFix m\u00ed\u00f2"
            MENARINI_GLUCOFIX_MIO_PLUS -> "GlucoFix m\u00ed\u00f2 Plus"
            MENARINI_GLUCOFIX_PREMIUM -> "GlucoFix Premium"
            MENARINI_GLUCOMEN_AREO -> "GlucoMen Areo"
            MENARINI_GLUCOMEN_GLYCO -> "GlucoMen Glyco"
            MENARINI_GLUCOMEN_GM -> "GlucoMen Gm"
            MENARINI_GLUCOMEN_LX -> "GlucoMen LX"
            MENARINI_GLUCOMEN_LX_PLUS -> "GlucoMen LX Plus"
            MENARINI_GLUCOMEN_READY -> "GlucoMen READY"
            MENARINI_GLUCOMEN_VISIO -> "GlucoMen visio"
            MSP_GLUCOSMART -> "GlucoSmart"
            MSP_GLUCOSMART_PLUS -> "GlucoSmart Plus"
            NIPRO_SIDEKICK -> "Sidekick"
            NIPRO_TRUE2GO -> "TRUE2go"
            NIPRO_TRUEBALANCE -> "TRUEbalance"
            NIPRO_TRUEREAD -> "TRUEread"
            NIPRO_TRUERESULT -> "TRUEresult"
            NIPRO_TRUETRACK -> "TRUEtrack"
            NOVACARE_NOVA_MAX_PLUS -> "Nova Max Plus"
            PRODIGY_AUTOCODE -> "AutoCode"
            PRODIGY_POCKET -> "Pocket"
            PRODIGY_VOICE -> "Voice"
            PROGEN_GLUCOTALK -> "GLUCO TALK"
            RELION_CONFIRM -> "Confirm"
            RELION_MICRO -> "Micro"
            RELION_PLATINUM -> "Platinum"
            RELION_PRIME -> "Prime"
            RELION_ULTIMA -> "Ultima"
            ROCHE_ACCUCHEK_AVIVA -> "Accu-Chek Aviva"
            ROCHE_ACCUCHEK_AVIVA_COMBO -> "Accu-Chek Aviva Combo"
            ROCHE_ACCUCHEK_AVIVA_CONNECT -> "Accu-Chek Aviva Connect"
            ROCHE_ACCUCHEK_AVIVA_EXPERT -> "Accu-Chek Aviva Expert"
            ROCHE_ACCUCHEK_AVIVA_INSIGHT -> "Accu-Chek Aviva Insight"
            ROCHE_ACCUCHEK_AVIVA_NANO -> "Accu-Chek Aviva Nano"
            ROCHE_ACCUCHEK_COMPACT_PLUS -> "Accu-Chek Compact Plus"
            ROCHE_ACCUCHEK_GUIDE -> "Accu-Chek Guide"
            ROCHE_ACCUCHEK_GUIDEME -> "Accu-Chek Guide Me"
            ROCHE_ACCUCHEK_INSTANT -> "Accu-Chek Instant"
            ROCHE_ACCUCHEK_MOBILE -> "Accu-Chek Mobile"
            ROCHE_ACCUCHEK_PERFORMA -> "Accu-Chek Performa"
            ROCHE_ACCUCHEK_PERFORMA_CONNECT -> "Accu-Chek Performa Connect"
            ROCHE_ACCUCHEK_PERFORMA_INSIGHT -> "Accu-Chek Performa Insight"
            ROCHE_ACCUCHEK_PREFORMA_NANO -> "Accu-Chek Performa Nano"
            ROCHE_ACCUCHEK_VOICEMATE_PLUS -> "Accu-Chek Voicemate Plus"
            SANOFI_BGSTAR -> "BG*Star"
            SANOFI_IBGSTAR -> "iBG*Star"
            SANOFI_MYSTAR_EXTRA -> "myStar Extra"
            TERUMO_FINETOUCH -> "Terumo Finetouch"
            WAVESENSE_WAVESENSE -> "WaveSense"
            WELLION_CALLA_LIGHT -> "Wellion Calla Light"
            WELLION_CALLA_PREMIUM -> "Wellion Calla Premium"
            WELLION_LINUS -> "Wellion LINUS"
            WELLION_SMARTSYSTEM_2 -> "Wellion SmartSystem 2"
            YPSOMED_MYLIFE_GM300 -> "mylife GM300"
            YPSOMED_MYLIFE_PURA -> "mylife Pura"
            YPSOMED_MYLIFE_UNIO -> "mylife Unio"
        }

    /**
     * group gives the vendor Group and, like item, is computed by a when on every read. The
     * mapping cannot be inferred from the constant-name prefix: BRAUN_ maps to B_BRAUN, NIPRO_ to
     * TRIVIDIA_NIPRO, YPSOMED_ to MYLIFE and NOVACARE_ to NOVA, so each new entry must be mapped
     * here by hand. Every Group constant is the result for at least one meter, so filtering
     * entries by any group gives a non-empty list.
     */
    val group: Group
        get() = when (this) {
            ABBOTT_FREESTYLE_FREEDOMLITE -> Group.ABBOTT
            ABBOTT_FREESTYLE_INSULINX -> Group.ABBOTT
            ABBOTT_FREESTYLE_LIBRE -> Group.ABBOTT
            ABBOTT_FREESTYLE_LITE -> Group.ABBOTT
            ABBOTT_FREESTYLE_NAVIGATOR -> Group.ABBOTT
            ABBOTT_FREESTYLE_OMNIPOD -> Group.ABBOTT
            ABBOTT_FREESTYLE_OPTIUM -> Group.ABBOTT
            ABBOTT_FREESTYLE_PRECISION_NEO -> Group.ABBOTT
            ABBOTT_PRECISION_XCEED -> Group.ABBOTT
            ABBOTT_PRECISION_XTRA -> Group.ABBOTT
            ACON_ONCALLPLUS -> Group.ACON
            AKTIVMED_GLUCOCHECK_EXCELLENT -> Group.AKTIVMED
            AKTIVMED_GLUCOCHECK_XL -> Group.AKTIVMED
            ANIMAS_ONETOUCH_PING -> Group.ANIMAS
            ANIMAS_ONETOUCH_SELECT_PLUS -> Group.ANIMAS
            ARKRAY_GLUCOCARD_VITAL -> Group.ARKRAY
            ASCENSIA_CONTOUR_NEXT_ONE -> Group.ASCENSIA
            BAYER_ASCENCIA_BREEZE -> Group.BAYER
            BAYER_ASCENCIA_BREEZE_2 -> Group.BAYER
            BAYER_ASCENCIA_DEX -> Group.BAYER
            BAYER_ASCENCIA_ELITE -> Group.BAYER
            BAYER_ASCENCIA_ELITE_XL -> Group.BAYER
            BAYER_BRIO -> Group.BAYER
            BAYER_CONFIRM -> Group.BAYER
            BAYER_CONTOUR -> Group.BAYER
            BAYER_CONTOUR_LINK -> Group.BAYER
            BAYER_CONTOUR_NEXT -> Group.BAYER
            BAYER_CONTOUR_NEXT_LINK -> Group.BAYER
            BAYER_CONTOUR_TS -> Group.BAYER
            BAYER_CONTOUR_USB -> Group.BAYER
            BAYER_ELITE -> Group.BAYER
            BAYER_ESPRIT -> Group.BAYER
            BERGERMED_ALPHACHECK_PROFESSIONAL -> Group.BERGERMED
            BEURER_BGL40 -> Group.BEURER
            BEURER_BGL60 -> Group.BEURER
            BEURER_GL32 -> Group.BEURER
            BEURER_GL34 -> Group.BEURER
            BEURER_GL40 -> Group.BEURER
            BEURER_GL44 -> Group.BEURER
            BEURER_GL50 -> Group.BEURER
            BEURER_GL50_EVO -> Group.BEURER
            BODYTEL_GLUCOTEL -> Group.BODYTEL
            BRAUN_OMNITEST_PLUS -> Group.B_BRAUN
            // CARESENSE_ entries map to CARESENS, which is a different Group from ISENS. As a
            // result, the "CareSens II" and "CareSens N" labels appear under two vendor headings.
            CARESENSE_CARESENSE_II -> Group.CARESENS
            CARESENSE_CARESENSE_N -> Group.CARESENS
            CARTEC_GLUKIDOC -> Group.CARTEC
            CARTEC_GLUKIPLUS -> Group.CARTEC
            // DINNOSANTE_ meters map to DINNOSANT, not to ISENS or CARESENS, even though their
            // labels repeat CareSens names used by those groups.
            DINNOSANTE_CARESENS_N -> Group.DINNOSANT
            DINNOSANTE_CARESENS_POP -> Group.DINNOSANT
            EXACTA_GLANCE -> Group.EXACTA
            FORA_DIAMOND_MINI -> Group.FORA
            GENEXO_GLUCOSENSE -> Group.GENEXO
            GENEXO_GLUCOSENSE_PRO -> Group.GENEXO
            GLUCORX_NEXUS -> Group.GLUCORX
            HEMOPHARM_STADAGLUCORESULT -> Group.HEMOPHARM
            HEMOPHARM_STADAGLUCORESULT_TOGO -> Group.HEMOPHARM
            HEXAL_GLUCOHEXAL -> Group.HEXAL
            HMM_GLAB -> Group.HMM
            HMM_GLAB_PLUS -> Group.HMM
            HMM_SMARTLAB_GENIE -> Group.HMM
            HMM_SMARTLAB_GENIUS -> Group.HMM
            HMM_SMARTLAB_SMILE -> Group.HMM
            HMM_SMARTX -> Group.HMM
            IHEALTH_ALIGN -> Group.IHEALTH
            IHEALTH_GLUCO -> Group.IHEALTH
            IHEALTH_WIRELESS_SMART -> Group.IHEALTH
            IMACO_BIONANO -> Group.IMACO
            IMEDC_IMEDC -> Group.IME_DC
            IMEDC_IMEDC_FIDELITY -> Group.IME_DC
            ISENS_CARESENS_HANDY -> Group.ISENS
            ISENS_CARESENS_II -> Group.ISENS
            ISENS_CARESENS_N -> Group.ISENS
            ISENS_CARESENS_N_MINI -> Group.ISENS
            ISENS_CARESENS_N_POP -> Group.ISENS
            ISENS_CARESENS_N_VOICE -> Group.ISENS
            ISENS_CARESENS_POP -> Group.ISENS
            LIFESCAN_ONETOUCH_BASIC -> Group.LIFESCAN
            LIFESCAN_ONETOUCH_SELECT_PLUS -> Group.LIFESCAN
            LIFESCAN_ONETOUCH_SMART -> Group.LIFESCAN
            LIFESCAN_ONETOUCH_SURESTEP -> Group.LIFESCAN
            LIFESCAN_ONETOUCH_ULTRA_2 -> Group.LIFESCAN
            LIFESCAN_ONETOUCH_ULTRA_EASY -> Group.LIFESCAN
            LIFESCAN_ONETOUCH_ULTRA_LINK -> Group.LIFESCAN
            LIFESCAN_ONETOUCH_ULTRA_SMART -> Group.LIFESCAN
            LIFESCAN_ONETOUCH_VERIO_FLEX -> Group.LIFESCAN
            LIFESCAN_ONETOUCH_VERIO_IQ -> Group.LIFESCAN
            LIFESCAN_ONETOUCH_VERIO_PRO -> Group.LIFESCAN
            LIFESCAN_ONETOUCH_VERIO_SYNC -> Group.LIFESCAN
            LIFESCAN_ONETOUCH_VITA -> Group.LIFESCAN
            LIFESCAN_ONTEOUCH_ULTRA_MINI -> Group.LIFESCAN
            MENARINI_GLUCOCARD_G -> Group.MENARINI
            MENARINI_GLUCOCARD_GPLUS -> Group.MENARINI
            MENARINI_GLUCOCARD_X -> Group.MENARINI
            MENARINI_GLUCOFIX_ID -> Group.MENARINI
            MENARINI_GLUCOFIX_MIO -> Group.MENARINI
            MENARINI_GLUCOFIX_MIO_PLUS -> Group.MENARINI
            MENARINI_GLUCOFIX_PREMIUM -> Group.MENARINI
            MENARINI_GLUCOMEN_AREO -> Group.MENARINI
            MENARINI_GLUCOMEN_GLYCO -> Group.MENARINI
            MENARINI_GLUCOMEN_GM -> Group.MENARINI
            MENARINI_GLUCOMEN_LX -> Group.MENARINI
            MENARINI_GLUCOMEN_LX_PLUS -> Group.MENARINI
            MENARINI_GLUCOMEN_READY -> Group.MENARINI
            MENARINI_GLUCOMEN_VISIO -> Group.MENARINI
            // The MSP_ prefix maps to MSPBODMAN, whose type "MSP bodman" is what a vendor heading
            // shows.
            MSP_GLUCOSMART -> Group.MSPBODMAN
            MSP_GLUCOSMART_PLUS -> Group.MSPBODMAN
            // All six NIPRO_ constants map to TRIVIDIA_NIPRO, whose type label includes the
            // bracketed "(Nipro)".
            NIPRO_SIDEKICK -> Group.TRIVIDIA_NIPRO
            NIPRO_TRUE2GO -> Group.TRIVIDIA_NIPRO
            NIPRO_TRUEBALANCE -> Group.TRIVIDIA_NIPRO
            NIPRO_TRUEREAD -> Group.TRIVIDIA_NIPRO
            NIPRO_TRUERESULT -> Group.TRIVIDIA_NIPRO
            NIPRO_TRUETRACK -> Group.TRIVIDIA_NIPRO
            NOVACARE_NOVA_MAX_PLUS -> Group.NOVA
            PRODIGY_AUTOCODE -> Group.PRODIGY
            PRODIGY_POCKET -> Group.PRODIGY
            PRODIGY_VOICE -> Group.PRODIGY
            PROGEN_GLUCOTALK -> Group.PROGEN
            RELION_CONFIRM -> Group.RELION
            RELION_MICRO -> Group.RELION
            RELION_PLATINUM -> Group.RELION
            RELION_PRIME -> Group.RELION
            RELION_ULTIMA -> Group.RELION
            ROCHE_ACCUCHEK_AVIVA -> Group.ROCHE
            ROCHE_ACCUCHEK_AVIVA_COMBO -> Group.ROCHE
            ROCHE_ACCUCHEK_AVIVA_CONNECT -> Group.ROCHE
            ROCHE_ACCUCHEK_AVIVA_EXPERT -> Group.ROCHE
            ROCHE_ACCUCHEK_AVIVA_INSIGHT -> Group.ROCHE
            ROCHE_ACCUCHEK_AVIVA_NANO -> Group.ROCHE
            ROCHE_ACCUCHEK_COMPACT_PLUS -> Group.ROCHE
            ROCHE_ACCUCHEK_GUIDE -> Group.ROCHE
            ROCHE_ACCUCHEK_GUIDEME -> Group.ROCHE
            ROCHE_ACCUCHEK_INSTANT -> Group.ROCHE
            ROCHE_ACCUCHEK_MOBILE -> Group.ROCHE
            ROCHE_ACCUCHEK_PERFORMA -> Group.ROCHE
            ROCHE_ACCUCHEK_PERFORMA_CONNECT -> Group.ROCHE
            ROCHE_ACCUCHEK_PERFORMA_INSIGHT -> Group.ROCHE
            ROCHE_ACCUCHEK_PREFORMA_NANO -> Group.ROCHE
            ROCHE_ACCUCHEK_VOICEMATE_PLUS -> Group.ROCHE
            SANOFI_BGSTAR -> Group.SANOFI
            SANOFI_IBGSTAR -> Group.SANOFI
            SANOFI_MYSTAR_EXTRA -> Group.SANOFI
            TERUMO_FINETOUCH -> Group.TERUMO
            WAVESENSE_WAVESENSE -> Group.WAVESENSE
            WELLION_CALLA_LIGHT -> Group.WELLION
            WELLION_CALLA_PREMIUM -> Group.WELLION
            WELLION_LINUS -> Group.WELLION
            WELLION_SMARTSYSTEM_2 -> Group.WELLION
            // YPSOMED_ constants map to MYLIFE, and no Group carries a Ypsomed label, so the
            // vendor heading for these reads "mylife".
            YPSOMED_MYLIFE_GM300 -> Group.MYLIFE
            YPSOMED_MYLIFE_PURA -> Group.MYLIFE
            YPSOMED_MYLIFE_UNIO -> Group.MYLIFE
        }

    /**
     * type is the vendor display label. It may contain spaces, dots, brackets and non-ASCII
     * characters, so it is not an identifier. Constants are declared in ascending case-sensitive
     * String order of type: "ACON" comes before "Abbott" because 'C' sorts below 'b', and
     * "iHealth" follows "Wellion" because lowercase letters sort above uppercase. Entries order,
     * ordinal and compareTo therefore agree with type.compareTo, and a new group must be inserted
     * at its sorted position to keep that true.
     */
    enum class Group(val type: String) {
        /**
         * ACON leads only because "ACON" < "Abbott" under String.compareTo. A case-insensitive
         * sort of type would move it after ABBOTT, and would also reorder CARTEC/CARESENS,
         * HEXAL/HMM/HEMOPHARM and PROGEN/PRODIGY.
         */
        ACON("ACON"),
        ABBOTT("Abbott"),
        AKTIVMED("Aktivmed"),
        ANIMAS("Animas"),
        ARKRAY("Arkray"),
        ASCENSIA("Ascensia"),
        /**
         * B_BRAUN sorts before BAYER because the '.' in "B. Braun" is below 'a'.
         */
        B_BRAUN("B. Braun"),
        BAYER("Bayer"),
        BERGERMED("Berger Med"),
        BEURER("Beurer"),
        BODYTEL("BodyTel"),
        CARTEC("CarTec"),
        CARESENS("CareSens"),
        DINNOSANT("Dinno Sant\u00e9"),
        EXACTA("Exacta"),
        FORA("FORA"),
        GENEXO("GENEXO"),
        GLUCORX("GlucoRx"),
        HEXAL("HEXAL"),
        HMM("HMM"),
        HEMOPHARM("Hemopharm"),
        IMACO("IMACO"),
        IME_DC("IME-DC"),
        LIFESCAN("LifeScan"),
        /**
         * MSPBODMAN comes before MENARINI because "MSP bodman" has uppercase 'S' where "Menarini"
         * has lowercase 'e'.
         */
        MSPBODMAN("MSP bodman"),
        MENARINI("Menarini"),
        NOVA("Nova"),
        PROGEN("PROGEN"),
        PRODIGY("Prodigy"),
        RELION("ReliOn"),
        ROCHE("Roche"),
        SANOFI("Sanofi"),
        TERUMO("Terumo"),
        TRIVIDIA_NIPRO("Trividia (Nipro)"),
        WAVESENSE("WaveSense"),
        WELLION("Wellion"),
        /**
         * The three types that start with a lowercase letter (iHealth, iSens, mylife) close the
         * list, after every type that starts with an uppercase letter, as ordinal String order
         * requires.
         */
        IHEALTH("iHealth"),
        ISENS("iSens"),
        /**
         * Kotlin allows the trailing comma after the last constant. No semicolon is needed here
         * because Group declares no members after its constants.
         */
        MYLIFE("mylife"),
    }
}
