package com.meldalio.logbook.common.strings;

public final class R {

    public static final class string {

        public static int fastFood = 2132020399;

        public static int fasting = 2132020401;

        public static int feature_not_supported = 2132020403;

        public static int feedback_input_hint = 2132020404;

        public static int feedback_send = 2132020405;

        public static int feedback_title = 2132020406;

        public static int fillInPIN = 2132020407;

        public static int findPIN = 2132020408;

        public static int findSupportedDevice = 2132020409;

        public static int firstName = 2132020421;

        public static int fish = 2132020422;

        public static int fixEntries = 2132020423;

        public static int fixEntries_description1 = 2132020424;

        public static int fixEntries_description2 = 2132020425;

        public static int fixEntries_note = 2132020426;

        public static int fixEntry = 2132020427;

        public static int fixMyEntries = 2132020428;

        public static int fixOrMonitor = 2132020429;

        public static int fixThisEntry_description = 2132020430;

        public static int fixThisEntry_title = 2132020431;

        public static int fixYourMeter = 2132020432;

        public static int florida = 2132020433;

        public static int foodType = 2132020434;

        public static int footOnTheFloor = 2132020435;

        public static int forceEnterChangedCredentials = 2132020436;

        public static int forceEnterChangedPassword = 2132020437;

        public static int forceLoginActionBarText = 2132020438;

        public static int forceLoginTextPasswordHasChanged = 2132020439;

        public static int foregroundServices = 2132020440;

        public static int foregroundServicesChannelDescription = 2132020441;

        public static int foregroundServicesDescription = 2132020442;

        public static int forgotYourPassword = 2132020443;

        public static int fourteenDaysShort = 2132020444;

        public static int free = 2132020445;

        public static int freeStyle_Librelink_description = 2132020446;

        public static int freeTrial = 2132020447;

        public static int fromLibrary = 2132020448;

        public static int fruit = 2132020449;

        public static int futureCarbsNotIntoAccount = 2132020450;

        public static int futureCarbsNotIntoAccountCopyText = 2132020451;

        public static int g = 2132020452;

        public static int general = 2132020454;

        public static int generalActionBuy = 2132020456;

        public static int generalActionDownload = 2132020457;

        public static int generalActionPlay = 2132020458;

        public static int generalChange = 2132020459;

        public static int generalErrorForcedUpdateButton = 2132020460;

        public static int generalErrorForcedUpdateText1 = 2132020461;

        public static int generalErrorForcedUpdateText2 = 2132020462;

        public static int generalErrorNoConnectionTitle = 2132020463;

        public static int generalErrorUnknownProblem = 2132020464;

        public static int generalLoadingText = 2132020465;

        public static int generalNotificationChangesWereSaved = 2132020466;

        public static int generalPaymentFree = 2132020467;

        public static int generalSponsoredBy = 2132020468;

        public static int general_error = 2132020455;

        public static int general_error_popup_title = 2132020469;

        public static int generic_button_done = 2132020470;

        public static int generic_consent_management_title = 2132020471;

        public static int generic_offline_error_text = 2132020476;

        public static int generic_offline_error_title = 2132020477;

        public static int generic_sync_status_description_day = 2132020478;

        public static int generic_sync_status_description_days = 2132020479;

        public static int generic_sync_status_description_hour = 2132020480;

        public static int generic_sync_status_description_hours = 2132020481;

        public static int generic_sync_status_description_minute = 2132020482;

        public static int generic_sync_status_description_minutes = 2132020483;

        public static int genericBluetoothPairingCardHeadline = 2132020484;

        public static int genericProcessingPayment = 2132020485;

        public static int generic_error_title = 2132020488;

        public static int georgia = 2132020490;

        public static int getBolusCalculatorBack = 2132020491;

        public static int getConsent_PrivacyPolicy_popup_title = 2132020492;

        public static int getStarted = 2132020493;

        public static int get_improvement_consent_cta = 2132020494;

        public static int get_improvement_consent_feedback = 2132020495;

        public static int get_improvement_consent_text = 2132020496;

        public static int get_marketing_consent_cta = 2132020497;

        public static int get_marketing_consent_feedback = 2132020498;

        public static int get_marketing_consent_text = 2132020499;

        public static int glance = 2132020500;

        public static int glidePen = 2132020501;

        public static int glidePenUntilLocated = 2132020502;

        public static int globalNo = 2132020503;

        public static int globalYes = 2132020504;

        public static int glucoseLabel = 2132020505;

        public static int glucoseLevelPredicted = 2132020506;

        public static int glucoseLevelPredictedCopyText = 2132020507;

        public static int glucoseValuesInRealTime = 2132020508;

        public static int gmiDescNovalues = 2132020509;

        public static int gmiDescValues = 2132020510;

        public static int gmiTitle = 2132020511;

        public static int go = 2132020512;

        public static int goProCallToAction = 2132020513;

        public static int goProCallToActionExplanation = 2132020514;

        public static int goProCallToActionNow = 2132020515;

        public static int goProFinishedBodyText = 2132020516;

        public static int goProFinishedHeadline = 2132020517;

        public static int goProHighlightedCardCTA = 2132020518;

        public static int goProHighlightedCardHeader = 2132020519;

        public static int goProPushNotificationAlert = 2132020520;

        public static int goToFaq = 2132020521;

        public static int goToLogbook = 2132020522;

        public static int goToSettings = 2132020523;

        public static int goToSettings_button = 2132020524;

        public static int goToStatsCTA = 2132020525;

        public static int goodBye = 2132020526;

        public static int googleFit = 2132020527;

        public static int googleFitReEnableMessage = 2132020528;

        public static int googleFitReEnablePositiveCTA = 2132020529;

        public static int googleHealthConnect = 2132020530;

        public static int googlePlayStore = 2132020531;

        public static int google_fit_description = 2132020535;

        public static int google_fit_settings_enable = 2132020536;

        public static int gotIt_button = 2132020538;

        public static int gotYourAccuCheck = 2132020539;

        public static int gps_native_alert_internet_problem_description = 2132020540;

        public static int gps_native_alert_internet_problem_title = 2132020541;

        public static int gps_native_alert_internet_problem_try_again = 2132020542;

        public static int gps_native_alert_location_services_description = 2132020543;

        public static int gps_native_alert_permission_off_description = 2132020544;

        public static int gps_native_alert_permission_title = 2132020545;

        public static int gps_permission_add_location_Label = 2132020546;

        public static int gps_permission_add_location_assistive_text = 2132020547;

        public static int gps_permission_add_location_name_input = 2132020548;

        public static int gps_permission_add_location_remove = 2132020549;

        public static int gps_permission_add_location_toggle_name = 2132020550;

        public static int gps_permission_native_ios_title = 2132020551;

        public static int gps_permission_remove_location_description = 2132020552;

        public static int gps_permission_remove_location_title = 2132020553;

        public static int gps_permission_screen_description = 2132020554;

        public static int gps_permission_screen_main_header = 2132020555;

        public static int gps_permission_screen_name = 2132020556;

        public static int gps_permission_screen_primary_button = 2132020557;

        public static int gps_permission_unknown_error_description = 2132020558;

        public static int gps_permission_unknown_error_title = 2132020559;

        public static int grains = 2132020560;

        public static int grams_plural = 2132020561;

        public static int graph_new_log_entry_button_accessibility_label = 2132020562;

        public static int graph_search_button_accessibility_label = 2132020563;

        public static int graphDisplaySettingsActivity = 2132020564;

        public static int graphDisplaySettingsBasalRate = 2132020565;

        public static int graphDisplaySettingsBloodGlucose = 2132020566;

        public static int graphDisplaySettingsCgmData = 2132020567;

        public static int graphDisplaySettingsHba1c = 2132020568;

        public static int graphDisplaySettingsHeader = 2132020569;

        public static int graphEmpty = 2132020570;

        public static int graphLabelsHyper = 2132020571;

        public static int graphLabelsHypo = 2132020572;

        public static int graph_time_limitation = 2132020573;

        public static int graph_time_limitation_survey_link = 2132020574;

        public static int greatKeepGoing = 2132020575;

        public static int greyIconIsAirshot = 2132020576;

        public static int grid_view_information_title = 2132020577;

        public static int gsfError = 2132020578;

        public static int guidanceButtonCGM_removeTutorial = 2132020579;

        public static int guidanceTextCGMApply = 2132020580;

        public static int h_mm = 2132020581;

        public static int halfYearly = 2132020582;

        public static int happy = 2132020583;

        public static int hardware = 2132020584;

        public static int hardware_bluetooth_novo_nordisk_dialoq_device_description = 2132020585;

        public static int hardware_bluetooth_novo_nordisk_dialoq_informal_name = 2132020586;

        public static int hardware_bluetooth_novo_nordisk_dialoq_model_name = 2132020587;

        public static int hardware_bluetooth_novo_nordisk_manufacturer_name = 2132020588;

        public static int hardware_bluetooth_meter_roche_accu_chek_manufacturer_name = 2132020589;

        public static int hardware_bluetooth_meter_roche_accu_chek_mobile_device_description = 2132020590;

        public static int hardware_bluetooth_meter_roche_accu_chek_mobile_model_name = 2132020591;

        public static int hardwareActivationBluetoothNotAvailable = 2132020592;

        public static int hardwareActivationDoneDescription = 2132020593;

        public static int hardwareActivationProgessAccount = 2132020594;

        public static int hardwareActivationProgessBluetooth = 2132020595;

        public static int hardwareActivationProgessReady = 2132020596;

        public static int hardwareActivationReadyDescription = 2132020597;

        public static int hardwareActivationReadyDescriptioniOSOnly = 2132020598;

        public static int hardwareActivationTurningOnBluetooth = 2132020599;

        public static int hardwareButtonActivate = 2132020600;

        public static int hardwareButtonDeactivate = 2132020601;

        public static int hardwareButtonOrderNow = 2132020602;

        public static int hardwareButtonPairNow = 2132020603;

        public static int hardwareButtonRedeemVoucher = 2132020604;

        public static int hardwareButtonRequestVoucher = 2132020605;

        public static int hardwareCategoryActive = 2132020606;

        public static int hardwareCategoryBg = 2132020607;

        public static int hardwareCategoryOther = 2132020608;

        public static int hardwareDeactivationDescription = 2132020609;

        public static int hardwareDeactivationHeader = 2132020610;

        public static int hardwareDetailBluetoothEnabled = 2132020611;

        public static int hardwareDetailComesWithPro = 2132020612;

        public static int hardwareDetail_nfcEnabled = 2132020613;

        public static int hardwareImportResultActionButton = 2132020614;

        public static int hardwareMeterAccuChekAvivaConnectDetailManufacturer = 2132020615;

        public static int hardwareMeterAccuChekDetailDescriptionAvivaConnect = 2132020616;

        public static int hardwareMeterAccuChekDetailDescriptionGuide = 2132020617;

        public static int hardwareMeterAccuChekDetailDescriptionGuideMe = 2132020618;

        public static int hardwareMeterAccuChekDetailDescriptionInstant = 2132020619;

        public static int hardwareMeterAccuChekDetailDescriptionPerformaConnect = 2132020620;

        public static int hardwareMeterAccuChekDetailManufacturerUpperCase = 2132020621;

        public static int hardwareMeterAccuChekDetailModelNameAvivaConnect = 2132020622;

        public static int hardwareMeterAccuChekDetailModelNameGuide = 2132020623;

        public static int hardwareMeterAccuChekDetailModelNameGuideMe = 2132020624;

        public static int hardwareMeterAccuChekDetailModelNameGuideMeMeter = 2132020625;

        public static int hardwareMeterAccuChekDetailModelNameGuideMeter = 2132020626;

        public static int hardwareMeterAccuChekDetailModelNameInstant = 2132020627;

        public static int hardwareMeterAccuChekDetailModelNameInstantMeter = 2132020628;

        public static int hardwareMeterAccuChekDetailModelNameMobileMeter = 2132020629;

        public static int hardwareMeterAccuChekDetailModelNamePerformaConnect = 2132020630;

        public static int hardwareMeterAscensiaDetailDescriptionContourNextOne = 2132020631;

        public static int hardwareMeterAscensiaDetailManufacturer = 2132020632;

        public static int hardwareMeterAscensiaDetailModelNameContourNextOne = 2132020633;

        public static int hardwareMeterAscensiaDetailModelNameContourNextOneMeter = 2132020634;

        public static int hardwareMeterBeurerDetailModelNameEvo50 = 2132020635;

        public static int hardwareMeterConnectedLastImported = 2132020636;

        public static int hardwareMeterErrorDescriptionLiveTestFailed = 2132020637;

        public static int hardwareMeterIHealthDetailManufacturer = 2132020638;

        public static int hardwareMeterIHealthDetailModelNameBg1 = 2132020639;

        public static int hardwareMeterIHealthDetailModelNameBg5 = 2132020640;

        public static int hardwareMeterImportFinishLastImportDescription = 2132020641;

        public static int hardwareMeterNewEntryNotPossibleWrong = 2132020642;

        public static int hardwareMeterNewEntryNotPossibleWrongDescription = 2132020643;

        public static int hardwareMeterOrderForFreeBadge = 2132020644;

        public static int hardwareMeterPairingFailed = 2132020645;

        public static int hardwareMeterRocheDetailManufacturer = 2132020646;

        public static int hardwareMeterSanofiDetailManufacturer = 2132020647;

        public static int hardwareMeterSanofiDetailModelNameBGStar = 2132020648;

        public static int hardwareMeterSanofiDetailModelNameIBGStar = 2132020649;

        public static int hardwareMeterWaitForLogEntrySync = 2132020650;

        public static int hardwareNoDeviceActivateCall = 2132020651;

        public static int hardwarePairingAccuChekAvivaConnectDeactivationNote = 2132020652;

        public static int hardwarePairingAccuChekAvivaConnectDescription = 2132020653;

        public static int hardwarePairingAccuChekAvivaConnectDescriptionSteps = 2132020654;

        public static int hardwarePairingAccuChekGuideDeactivationNote = 2132020655;

        public static int hardwarePairingAccuChekGuideDescription = 2132020656;

        public static int hardwarePairingAccuChekGuideDescriptionSteps = 2132020657;

        public static int hardwarePairingAccuChekInstantDescriptionSteps = 2132020658;

        public static int hardwarePairingAccuChekPerformaConnectDescription = 2132020659;

        public static int hardwarePairingAccuChekPerformaConnectDescriptionSteps = 2132020660;

        public static int hardwarePairingConnectionErrorTitle = 2132020661;

        public static int hardwarePairingContourNextOneDescriptionSteps = 2132020662;

        public static int hardwarePairingFoundDescription = 2132020663;

        public static int hardwarePairingGenericDeactivationNote = 2132020664;

        public static int hardwarePairingScreenTitle = 2132020665;

        public static int hardwarePairingSuccess = 2132020666;

        public static int hardwarePairingSuccessShort = 2132020667;

        public static int hardwarePairingSuccessTitle = 2132020668;

        public static int hardwarePairingWaitForKey = 2132020669;

        public static int hardwareSynchronizeAccountBluetoothSettings = 2132020670;

        public static int hardwareTosDialogAccept = 2132020671;

        public static int hardwareTosDialogReject = 2132020672;

        public static int hardware_integration_pairing_description_steps_accu_chek_guideme = 2132020673;

        public static int hardware_integration_simplified_settings_devices_ContourNextOne = 2132020674;

        public static int hardware_integration_simplified_settings_devices_accu_chek_guideme = 2132020675;

        public static int hardware_integration_simplified_settings_devices_accu_chek_instant = 2132020676;

        public static int hardware_integration_simplified_settings_devices_accu_chek_mobile = 2132020677;

        public static int hardware_list_entry_incompatible_device_text = 2132020678;

        public static int hardware_list_entry_incompatible_learn_more = 2132020679;

        public static int hardware_nfcPen_ralnenex6_name = 2132020680;

        public static int haveYouUsedYourMeter = 2132020681;

        public static int haveYouUsedYourMeter_description = 2132020682;

        public static int haveYouUsedYourMeter_guide = 2132020683;

        public static int hawaii = 2132020684;

        public static int headache = 2132020685;

        public static int healthConnectConnectDescription_1 = 2132020687;

        public static int healthConnectConnectDescription_2 = 2132020688;

        public static int healthConnectConnectDescription_3 = 2132020689;

        public static int healthConnectConnectTitle_1 = 2132020690;

        public static int healthConnectConnectTitle_2 = 2132020691;

        public static int healthConnectConnectedDescription_1 = 2132020692;

        public static int healthConnectDisconnectDescription_1 = 2132020693;

        public static int healthConnectDisconnectTitle_1 = 2132020694;

        public static int healthConnectGHC_reconnect_1 = 2132020695;

        public static int healthConnectGoogleFitDescription_1 = 2132020696;

        public static int healthConnectGoogleFitDescription_2 = 2132020697;

        public static int healthConnectGoogleFitTitle_1 = 2132020698;

        public static int healthConnectInstallDescription_1 = 2132020699;

        public static int healthConnectInstallTitle_1 = 2132020700;

        public static int healthConnectPermissionDescription_1 = 2132020701;

        public static int healthConnectPermissionTitle_1 = 2132020702;

        public static int healthConnectReinstallDescription_1 = 2132020703;

        public static int healthConnectReinstallDescription_2 = 2132020704;

        public static int healthConnectReinstallTitle_1 = 2132020705;

        public static int healthConnectReinstallTitle_2 = 2132020706;

        public static int healthConnectRevokeDescription_1 = 2132020707;

        public static int healthConnectRevokeDescription_2 = 2132020708;

        public static int healthConnectRevokeTitle_1 = 2132020709;

        public static int healthConnectRevokeTitle_2 = 2132020710;

        public static int healthConnectUnableConnect = 2132020711;

        public static int healthConnectUnableConnectDescription_1 = 2132020712;

        public static int healthConnectUpdateDescription_1 = 2132020713;

        public static int healthConnectUpdateTitle_1 = 2132020714;

        public static int healthKitConfirmationActionAllow = 2132020715;

        public static int healthKitConfirmationActionDeny = 2132020716;

        public static int healthKitConfirmationExplanation = 2132020717;

        public static int healthKitConfirmationQuestion = 2132020718;

        public static int healthKitConfirmationTitle = 2132020719;

        public static int healthKitExerciseType1 = 2132020720;

        public static int healthKitExerciseType10 = 2132020721;

        public static int healthKitExerciseType11 = 2132020722;

        public static int healthKitExerciseType12 = 2132020723;

        public static int healthKitExerciseType13 = 2132020724;

        public static int healthKitExerciseType14 = 2132020725;

        public static int healthKitExerciseType15 = 2132020726;

        public static int healthKitExerciseType16 = 2132020727;

        public static int healthKitExerciseType17 = 2132020728;

        public static int healthKitExerciseType18 = 2132020729;

        public static int healthKitExerciseType19 = 2132020730;

        public static int healthKitExerciseType2 = 2132020731;

        public static int healthKitExerciseType20 = 2132020732;

        public static int healthKitExerciseType21 = 2132020733;

        public static int healthKitExerciseType22 = 2132020734;

        public static int healthKitExerciseType23 = 2132020735;

        public static int healthKitExerciseType24 = 2132020736;

        public static int healthKitExerciseType25 = 2132020737;

        public static int healthKitExerciseType26 = 2132020738;

        public static int healthKitExerciseType27 = 2132020739;

        public static int healthKitExerciseType28 = 2132020740;

        public static int healthKitExerciseType29 = 2132020741;

        public static int healthKitExerciseType3 = 2132020742;

        public static int healthKitExerciseType30 = 2132020743;

        public static int healthKitExerciseType31 = 2132020744;

        public static int healthKitExerciseType32 = 2132020745;

        public static int healthKitExerciseType33 = 2132020746;

        public static int healthKitExerciseType34 = 2132020747;

        public static int healthKitExerciseType35 = 2132020748;

        public static int healthKitExerciseType36 = 2132020749;

        public static int healthKitExerciseType37 = 2132020750;

        public static int healthKitExerciseType38 = 2132020751;

        public static int healthKitExerciseType39 = 2132020752;

        public static int healthKitExerciseType4 = 2132020753;

        public static int healthKitExerciseType40 = 2132020754;

        public static int healthKitExerciseType41 = 2132020755;

        public static int healthKitExerciseType42 = 2132020756;

        public static int healthKitExerciseType43 = 2132020757;

        public static int healthKitExerciseType44 = 2132020758;

        public static int healthKitExerciseType45 = 2132020759;

        public static int healthKitExerciseType46 = 2132020760;

        public static int healthKitExerciseType47 = 2132020761;

        public static int healthKitExerciseType48 = 2132020762;

        public static int healthKitExerciseType49 = 2132020763;

        public static int healthKitExerciseType5 = 2132020764;

        public static int healthKitExerciseType50 = 2132020765;

        public static int healthKitExerciseType51 = 2132020766;

        public static int healthKitExerciseType52 = 2132020767;

        public static int healthKitExerciseType53 = 2132020768;

        public static int healthKitExerciseType54 = 2132020769;

        public static int healthKitExerciseType55 = 2132020770;

        public static int healthKitExerciseType56 = 2132020771;

        public static int healthKitExerciseType57 = 2132020772;

        public static int healthKitExerciseType6 = 2132020773;

        public static int healthKitExerciseType65 = 2132020774;

        public static int healthKitExerciseType66 = 2132020775;

        public static int healthKitExerciseType7 = 2132020776;

        public static int healthKitExerciseType8 = 2132020777;

        public static int healthKitExerciseType80 = 2132020778;

        public static int healthKitExerciseType9 = 2132020779;

        public static int healthKitIntegrationErrorEncountered = 2132020780;

        public static int healthKitTeaser = 2132020781;

        public static int help = 2132020782;

        public static int helpImproveApp_stepByStepGuide = 2132020783;

        public static int helperTextACAMigrationAgnostic = 2132020784;

        public static int historyImported = 2132020786;

        public static int historyImportedConfirmation = 2132020787;

        public static int hmmm = 2132020788;

        public static int homescreen_logentrylist_gmt_offset = 2132020789;

        public static int homescreen_widget_warning_eversense_offline_cta = 2132020790;

        public static int homescreen_widget_warning_eversense_offline_details_headline = 2132020791;

        public static int homescreen_widget_warning_eversense_offline_details_text = 2132020792;

        public static int homescreen_widget_warning_eversense_offline_details_title = 2132020793;

        public static int homescreen_widget_warning_eversense_offline_text = 2132020794;

        public static int homescreen_widget_warning_eversense_phoneTimeNotAutomatic_cta = 2132020795;

        public static int homescreen_widget_warning_eversense_phoneTimeNotAutomatic_text = 2132020796;

        public static int homescreenChangeView = 2132020797;
    }
}
