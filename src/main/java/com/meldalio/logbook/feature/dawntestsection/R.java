package com.meldalio.logbook.feature.dawntestsection;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_datapoint_synced = 2131231404;

    public static int ic_datapoint_unsynced = 2131231405;

    private drawable() {
    }
  }

  public static final class id {
    public static int additionalOptions = 2131361919;

    public static int additionalOptionsLayout = 2131361920;

    public static int additionalOptionsTextView = 2131361921;

    public static int batchSelection = 2131361993;

    public static int buttonAdd = 2131362069;

    public static int buttonDelete = 2131362072;

    public static int buttonUpsert = 2131362079;

    public static int cancelPeriodicPruning = 2131362099;

    public static int clearSelectionButton = 2131362183;

    public static int conflictReasonCardView = 2131362299;

    public static int conflictReasonTextView = 2131362300;

    public static int conflictResolutionButton = 2131362301;

    public static int content = 2131362324;

    public static int countSelection = 2131362339;

    public static int createdCardView = 2131362347;

    public static int createdTextView = 2131362348;

    public static int dataCardView = 2131362361;

    public static int dataCodeLayout = 2131362362;

    public static int dataCodeTextView = 2131362363;

    public static int dataPointValueChipGroup = 2131362364;

    public static int dataTextLayout = 2131362365;

    public static int dataTextTextView = 2131362366;

    public static int dataVersionLayout = 2131362367;

    public static int dataVersionTextView = 2131362368;

    public static int dateCardView = 2131362370;

    public static int dateTextView = 2131362371;

    public static int deleteConflictButton = 2131362386;

    public static int deleteLinearLayout = 2131362387;

    public static int dialogButtonsLayout = 2131362437;

    public static int emptyTextView = 2131362590;

    public static int endDateTimeSelectionView = 2131362595;

    public static int endDateTimeView = 2131362596;

    public static int iconImageView = 2131362798;

    public static int idCardView = 2131362803;

    public static int idTextView = 2131362804;

    public static int integrityCardView = 2131362883;

    public static int integrityDataTextView = 2131362884;

    public static int integrityErrorText = 2131362885;

    public static int integrityModeTextView = 2131362886;

    public static int invalidDataPointsSwitch = 2131362887;

    public static int jsonEditText = 2131362907;

    public static int jsonTextInputLayout = 2131362908;

    public static int labelTextView = 2131362914;

    public static int limitGroup = 2131362953;

    public static int limitLabel = 2131362954;

    public static int limitMinus = 2131362955;

    public static int limitPlus = 2131362956;

    public static int limitSwitch = 2131362957;

    public static int limitText = 2131362958;

    public static int loadingIndicator = 2131362972;

    public static int metaCardView = 2131363079;

    public static int metaTextView = 2131363080;

    public static int modeTextView = 2131363087;

    public static int modifiedCardView = 2131363089;

    public static int modifiedTextView = 2131363090;

    public static int orderGroup = 2131363468;

    public static int orderText = 2131363470;

    public static int progressIndicator = 2131363570;

    public static int progressTextView = 2131363573;

    public static int pruneButton = 2131363579;

    public static int pruningThresholdDateTimeSelection = 2131363580;

    public static int registryVersionTextView = 2131363602;

    public static int resetButton = 2131363613;

    public static int restartPeriodicPruning = 2131363619;

    public static int saveButton = 2131363649;

    public static int selectAllButton = 2131363711;

    public static int sourceCardView = 2131363775;

    public static int sourceFilterSourceGroup = 2131363776;

    public static int sourceFilterSourceInstanceGroup = 2131363777;

    public static int sourceFilterSourceInstanceText = 2131363778;

    public static int sourceFilterSourceText = 2131363779;

    public static int sourceFilterSourceTypeText = 2131363780;

    public static int sourceFilterTypeGroup = 2131363781;

    public static int sourceGenerationModeSeedSelection = 2131363782;

    public static int sourceGenerationModeSelection = 2131363783;

    public static int sourceInstanceLayout = 2131363784;

    public static int sourceInstanceTextView = 2131363785;

    public static int sourceLayout = 2131363786;

    public static int sourceReferenceLayout = 2131363787;

    public static int sourceReferenceTextView = 2131363788;

    public static int sourceTextView = 2131363789;

    public static int sourceTypeLayout = 2131363790;

    public static int sourceTypeTextView = 2131363791;

    public static int startDateTimeSelectionView = 2131363811;

    public static int startDateTimeView = 2131363812;

    public static int startedAtTextView = 2131363820;

    public static int statusCardView = 2131363841;

    public static int statusTextView = 2131363846;

    public static int syncButton = 2131363885;

    public static int tabLayout = 2131363890;

    public static int tasksRecyclerView = 2131363917;

    public static int tasksTitleTextView = 2131363918;

    public static int timeCardView = 2131363973;

    public static int timeTextView = 2131363983;

    public static int titleTextView = 2131364027;

    public static int topAppBarComposeView = 2131364034;

    public static int typeCardView = 2131364105;

    public static int typeSelection = 2131364106;

    public static int typeTextView = 2131364107;

    public static int validDataPointsSwitch = 2131364135;

    public static int valueTextView = 2131364142;

    public static int viewPager = 2131364154;

    public static int zoneTextView = 2131364194;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_add_data_point = 2131558579;

    public static int fragment_add_data_point_bulk = 2131558580;

    public static int fragment_add_data_point_single = 2131558581;

    public static int fragment_add_data_point_warning = 2131558582;

    public static int fragment_data_point_filter = 2131558603;

    public static int fragment_data_point_value_editor = 2131558604;

    public static int fragment_datapoint_detail = 2131558605;

    public static int fragment_datapoint_detail_content = 2131558606;

    public static int fragment_dawn_pruning = 2131558607;

    public static int fragment_dawn_sync = 2131558608;

    public static int fragment_delete_data_point = 2131558609;

    public static int fragment_delete_data_point_id = 2131558610;

    public static int fragment_delete_data_point_source = 2131558611;

    public static int item_add_data_point_bulk_task = 2131558685;

    public static int item_filter_data_point_value = 2131558688;

    public static int view_date_time_selection = 2131558950;

    public static int view_item_selection = 2131558965;

    private layout() {
    }
  }

  public static final class style {
    public static int Dawn = 2132083187;

    public static int Dawn_PropertyCard = 2132083188;

    public static int Dawn_TabLayout = 2132083189;

    private style() {
    }
  }
}
