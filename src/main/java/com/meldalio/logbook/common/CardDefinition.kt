/*
 * Lists the known cards, each with a fixed string id, and finds a card from its id.
 */
package com.meldalio.logbook.common

/**
 * The id, not the constant name, is the lookup key. Renaming a constant leaves fromId unchanged.
 * Editing an id changes which strings resolve to that card. Some ids do not follow their names:
 * AccuChekGuideAutoSendInstructionsCard uses "accuchek_guide_aviva_auto_send".
 */
enum class CardDefinition(val id: String) {
    TargetRangeUpdateCard("accuchek_target_range_update"),
    ManualTimeCard("manual_time_card"),
    MultiDeviceAccountCard("multi_device_account_card"),
    ImprovementConsentCard("user_improvement_consent"),
    CgmStatsCard("cgm_stats_card"),
    SplitInsulinCard("split_insulin_card"),
    AirshotMarkingReminderCard("are_airshots_marked"),
    NewEntryCard("new_entry"),
    WeeklyReportsCard("weekly_reports_card"),
    NearbyDevicesPermissionCard("request_nearby_devices_permission"),
    EnableBluetoothCard("enable_bluetooth"),
    EnableNfcCard("enable_nfc"),
    ExpandedDarkModeWarningCard("expanded_dark_mode_warning"),
    GenericPairingCard("generic_pairing"),
    AscensiaContourNextOnePairingCard("ascensia_contour_next_one_pairing"),
    AccuChekAvivaPairingCard("accuchek_aviva_pairing"),
    AccuChekGuidePairingCard("accuchek_guide_pairing"),
    AccuChekPerformaPairingCard("accuchek_performa_pairing"),
    AccuChekInstantPairingCard("accuchek_instant_pairing"),
    AccuChekMobilePairingCard("accuchek_mobile_pairing"),
    AccuChekSmartGuideCgmPairingCard("accuchek_smartguidecgm_pairing"),
    PerformaAutoSendInstructionsCard("accuchek_performa_auto_send"),
    AvivaAutoSendInstructionsCard("accuchek_aviva_auto_send"),
    AccuChekGuideAutoSendInstructionsCard("accuchek_guide_aviva_auto_send"),
    AccuChekAccountMigrationCard("accu_chek_user_migration"),
    RocheDiabetesCarePlatformCard("roche_diabetes_care_connection"),
    MyPumpCard("my_pump_card"),
    RalneNexNfcSyncCard("ralnenex_nfc_sync"),
    ScanNfcPenRegularlyCard("remember_to_scan_nfc_pen"),
    FixIncompleteEntriesCard("fix_incomplete_entries"),
    HistoryImportedCard("history_imported"),
    RalneNexIntroductionCard("ralnenex_introduction"),
    LearnToNfcScanCard("learn_to_nfc_scan"),
    AccuChekSmartGuideCgmPromotionalCard("accuchek_smartguidecgm_promotion")
    ;

    companion object {
        /**
         * Built once from all entries. If two entries ever shared an id, associateBy would keep
         * the later one, and the earlier card could no longer be found.
         */
        private val map: Map<String, CardDefinition> = entries.associateBy { it.id }

        /**
         * Exact, case-sensitive match that returns null for an unknown id. For example,
         * "new_entry" gives NewEntryCard, while "New_Entry" gives null.
         */
        fun fromId(id: String) = map[id]
    }
}
