package com.meldalio.logbook.feature.home.ui;

public final class R {
  private R() {
  }

  public static final class color {
    static public int home_fab_main_color = 2131099875;

    static public int home_screen = 2131099876;

    static public int home_screen_graph = 2131099877;

    static public int home_tooltip_overlay = 2131099878;

    static public int log_entry_bg_orange = 2131099889;

    static public int log_entry_bg_red = 2131099890;

    static public int log_entry_detail_images_default_indicator = 2131099891;

    private color() {
    }
  }

  public static final class dimen {
    static public int half_margin_text = 2131165431;

    static public int log_entry_detail_card_corner_radius = 2131165449;

    static public int log_entry_detail_card_elevation = 2131165450;

    static public int log_entry_detail_icon_height = 2131165451;

    static public int log_entry_detail_icon_width = 2131165452;

    static public int log_entry_detail_tag_container_height = 2131165453;

    static public int log_entry_detail_tag_height = 2131165454;

    static public int log_entry_detail_tag_width = 2131165455;

    private dimen() {
    }
  }

  public static final class drawable {
    static public int automaticdatetime_warning = 2131230889;

    static public int background_airshot_toggle = 2131230892;

    static public int background_past_value_rounded_corners = 2131230896;

    static public int background_rounded_corners = 2131230902;

    static public int ic_cgm_indicator_agp_dark_red = 2131231375;

    static public int ic_cgm_indicator_agp_green = 2131231376;

    static public int ic_cgm_indicator_agp_orange = 2131231377;

    static public int ic_cgm_indicator_agp_red = 2131231378;

    static public int ic_cgm_indicator_agp_yellow = 2131231379;

    static public int ic_cgm_indicator_green = 2131231380;

    static public int ic_cgm_indicator_orange = 2131231381;

    static public int ic_cgm_indicator_red = 2131231382;

    static public int ic_cgm_information = 2131231383;

    static public int ic_gmi = 2131231437;

    static public int ic_hba1c = 2131231441;

    static public int ic_log_entry_note = 2131231734;

    static public int ic_plus = 2131231779;

    static public int ic_search = 2131231800;

    static public int ic_tir = 2131231860;

    static public int img_cgm_empty_state = 2131231874;

    static public int pager_default_indicator = 2131232752;

    static public int pager_selected_indicator = 2131232753;

    static public int tablayout_dot_indicator = 2131232837;

    private drawable() {
    }
  }

  public static final class id {
    static public int address = 2131361922;

    static public int airshotLabel = 2131361933;

    static public int airshotTileIcon = 2131361934;

    static public int airshotToggle = 2131361935;

    static public int airshotToggleContainer = 2131361936;

    static public int barrier = 2131361988;

    static public int bg_value = 2131362006;

    static public int button_delete = 2131362080;

    static public int button_edit = 2131362081;

    static public int card = 2131362117;

    static public int cardRoot = 2131362126;

    static public int cardTitleTextView = 2131362127;

    static public int cgmStatus = 2131362138;

    static public int dateTime = 2131362372;

    static public int date_time = 2131362374;

    static public int descriptionText = 2131362396;

    static public int durationIntensityComposeView = 2131362479;

    static public int fab_main = 2131362627;

    static public int graph = 2131362736;

    static public int graphFragment = 2131362737;

    static public int headerContainer = 2131362749;

    static public int helperView = 2131362766;

    static public int homeCoordinatorLayout = 2131362781;

    static public int homeFab = 2131362782;

    static public int homefab_content = 2131362783;

    static public int icon = 2131362796;

    static public int iconImage = 2131362797;

    static public int includedVerification = 2131362840;

    static public int labelText = 2131362913;

    static public int list = 2131362965;

    static public int logEntryListFragment = 2131362981;

    static public int nameText = 2131363345;

    static public int note = 2131363409;

    static public int pastValue = 2131363492;

    static public int place = 2131363523;

    static public int pointsTextView = 2131363535;

    static public int progressBar = 2131363568;

    static public int quantityText = 2131363583;

    static public int recyclerView = 2131363598;

    static public int searchContainer = 2131363685;

    static public int searchImageButton = 2131363687;

    static public int state = 2131363821;

    static public int tabLayout = 2131363890;

    static public int title = 2131364022;

    static public int titleText = 2131364025;

    static public int unitText = 2131364115;

    static public int valueText = 2131364141;

    static public int viewPager2 = 2131364155;

    private id() {
    }
  }

  public static final class integer {
    static public int past_value_transition_duration_ms = 2131427402;

    private integer() {
    }
  }

  public static final class layout {
    static public int details_list_item_activity = 2131558549;

    static public int details_list_item_airshot_toggle = 2131558550;

    static public int details_list_item_date_place = 2131558551;

    static public int details_list_item_duration = 2131558552;

    static public int details_list_item_image_list = 2131558553;

    static public int details_list_item_note = 2131558554;

    static public int details_list_item_numbered = 2131558555;

    static public int details_list_item_numbered_animated = 2131558556;

    static public int details_list_item_pill = 2131558557;

    static public int details_list_item_points = 2131558558;

    static public int details_list_item_tag = 2131558559;

    static public int details_list_item_tagcomponent = 2131558560;

    static public int details_list_item_text = 2131558561;

    static public int details_list_item_verification = 2131558562;

    static public int fragment_graph = 2131558624;

    static public int fragment_header_cgm = 2131558625;

    static public int fragment_home = 2131558626;

    static public int fragment_logentrydetail = 2131558633;

    static public int fragment_logentrylist = 2131558634;

    static public int fragment_progress_indicator = 2131558651;

    static public int home_fab = 2131558679;

    static public int home_view_highlight_overlay_background = 2131558680;

    static public int layout_past_value = 2131558704;

    private layout() {
    }
  }

  public static final class raw {
    static public int lottie_progress_indicator = 2131951644;

    private raw() {
    }
  }

  public static final class string {
    static public int log_entry_list_fragment_tag = 2132021077;

    private string() {
    }
  }
}
