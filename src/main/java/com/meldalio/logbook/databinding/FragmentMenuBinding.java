/*
 * Gives typed access to the views of the fragment_menu layout, so callers use fields instead of
 * repeating id lookups. Both inflate overloads inflate the layout, optionally add it to a parent,
 * and pass the root to bind. bind looks up each required child by id in a fixed order inside a
 * labeled block. If every lookup succeeds, it builds the binding through the private constructor;
 * if any lookup fails, it leaves the block and throws an exception naming that id. The root must
 * be a ScrollView, because bind casts it both for the root field and for sideMenuScrollView.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.logbook.ui.component.appsyncinfo.AppSyncInfoView;
import com.meldalio.logbook.ui.component.avatarview.AvatarView;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

/**
 * Implements ViewBinding, so getRoot exposes the layout's top view. Every public field is final
 * and set once in the constructor, and a binding is only built after bind has found every
 * looked-up view, so no field holds null on a returned instance.
 */
public final class FragmentMenuBinding implements ViewBinding {
  /**
   * Holds the same object as sideMenuScrollView, because bind casts the single rootView argument
   * for both, and getRoot returns this field.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Filled from R.id.activeChallengeCount, the first id bind looks up, so a layout missing it
   * fails before any other view is searched.
   */
  @NonNull
  public final AppCompatTextView activeChallengeCount;

  @NonNull
  public final AppSyncInfoView appSyncInfoView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final AppCompatTextView menuAnd;

  @NonNull
  public final LinearLayout menuAvatarAndNameContainer;

  @NonNull
  public final LinearLayout menuChallenges;

  @NonNull
  public final ImageView menuChallengesIcon;

  @NonNull
  public final AppCompatTextView menuChallengesLabel;

  /**
   * The only row container typed RelativeLayout rather than LinearLayout, so the view with id
   * menuCoach in the layout must be a RelativeLayout or the assignment in bind fails with a cast
   * error.
   */
  @NonNull
  public final RelativeLayout menuCoach;

  @NonNull
  public final AppCompatTextView menuCoachCount;

  @NonNull
  public final ImageView menuCoachIcon;

  @NonNull
  public final AppCompatTextView menuCoachLabel;

  @NonNull
  public final LinearLayout menuConnections;

  @NonNull
  public final ImageView menuConnectionsIcon;

  @NonNull
  public final AppCompatTextView menuConnectionsLabel;

  @NonNull
  public final LinearLayout menuDebug;

  @NonNull
  public final ImageView menuDebugIcon;

  @NonNull
  public final AppCompatTextView menuDebugLabel;

  @NonNull
  public final LinearLayout menuHCP;

  @NonNull
  public final ImageView menuHCPIcon;

  @NonNull
  public final AppCompatTextView menuHCPLabel;

  @NonNull
  public final LinearLayout menuLogbook;

  @NonNull
  public final ImageView menuLogbookIcon;

  @NonNull
  public final AppCompatTextView menuLogbookLabel;

  @NonNull
  public final LinearLayout menuManual;

  @NonNull
  public final ImageView menuManualIcon;

  @NonNull
  public final AppCompatTextView menuManualLabel;

  /**
   * Bound from the underscore id menu_monsterName; the field name is the camel-cased form of that
   * id, as with menuAnd, menuAvatarAndNameContainer and menuUserName.
   */
  @NonNull
  public final AppCompatTextView menuMonsterName;

  @NonNull
  public final LinearLayout menuRecommend;

  @NonNull
  public final ImageView menuRecommendIcon;

  @NonNull
  public final AppCompatTextView menuRecommendLabel;

  @NonNull
  public final LinearLayout menuRegulatoryInfo;

  @NonNull
  public final ImageView menuRegulatoryInfoIcon;

  @NonNull
  public final AppCompatTextView menuRegulatoryInfoLabel;

  @NonNull
  public final LinearLayout menuReports;

  @NonNull
  public final ImageView menuReportsIcon;

  @NonNull
  public final AppCompatTextView menuReportsLabel;

  @NonNull
  public final LinearLayout menuSettings;

  @NonNull
  public final ImageView menuSettingsIcon;

  @NonNull
  public final AppCompatTextView menuSettingsLabel;

  @NonNull
  public final LinearLayout menuStatistics;

  @NonNull
  public final ImageView menuStatisticsIcon;

  @NonNull
  public final AppCompatTextView menuStatisticsLabel;

  @NonNull
  public final LinearLayout menuSupport;

  @NonNull
  public final ImageView menuSupportIcon;

  @NonNull
  public final AppCompatTextView menuSupportLabel;

  @NonNull
  public final LinearLayout menuTest;

  @NonNull
  public final ImageView menuTestIcon;

  @NonNull
  public final AppCompatTextView menuTestLabel;

  @NonNull
  public final AppCompatTextView menuUserName;

  @NonNull
  public final ImageView meldaLioLogo;

  @NonNull
  public final ImageView notificationBadgeView;

  /**
   * Bound from the snake_case id pair_now_integrated_hardware, so renaming that id in the layout
   * also changes this field's name.
   */
  @NonNull
  public final AppCompatTextView pairNowIntegratedHardware;

  @NonNull
  public final LoadingIndicator recommendLoadingIndicator;

  /**
   * Never looked up by id: bind assigns the root view itself, so this field and getRoot() return
   * the same ScrollView.
   */
  @NonNull
  public final ScrollView sideMenuScrollView;

  @NonNull
  public final SpringButton upgradeButton;

  /**
   * Declared as plain View, so any view type carrying the id upgradeDivider satisfies the lookup,
   * unlike the typed fields, where a mismatched type fails.
   */
  @NonNull
  public final View upgradeDivider;

  /**
   * Private, so bind is the only way to create a binding. It performs no checks and stores each
   * argument in the field of the same name; non-null values are guaranteed only because bind calls
   * it after all lookups have succeeded.
   */
  private FragmentMenuBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView activeChallengeCount, @NonNull AppSyncInfoView appSyncInfoView,
      @NonNull AvatarView avatarView, @NonNull AppCompatTextView menuAnd,
      @NonNull LinearLayout menuAvatarAndNameContainer, @NonNull LinearLayout menuChallenges,
      @NonNull ImageView menuChallengesIcon, @NonNull AppCompatTextView menuChallengesLabel,
      @NonNull RelativeLayout menuCoach, @NonNull AppCompatTextView menuCoachCount,
      @NonNull ImageView menuCoachIcon, @NonNull AppCompatTextView menuCoachLabel,
      @NonNull LinearLayout menuConnections, @NonNull ImageView menuConnectionsIcon,
      @NonNull AppCompatTextView menuConnectionsLabel, @NonNull LinearLayout menuDebug,
      @NonNull ImageView menuDebugIcon, @NonNull AppCompatTextView menuDebugLabel,
      @NonNull LinearLayout menuHCP, @NonNull ImageView menuHCPIcon,
      @NonNull AppCompatTextView menuHCPLabel, @NonNull LinearLayout menuLogbook,
      @NonNull ImageView menuLogbookIcon, @NonNull AppCompatTextView menuLogbookLabel,
      @NonNull LinearLayout menuManual, @NonNull ImageView menuManualIcon,
      @NonNull AppCompatTextView menuManualLabel, @NonNull AppCompatTextView menuMonsterName,
      @NonNull LinearLayout menuRecommend, @NonNull ImageView menuRecommendIcon,
      @NonNull AppCompatTextView menuRecommendLabel, @NonNull LinearLayout menuRegulatoryInfo,
      @NonNull ImageView menuRegulatoryInfoIcon,
      @NonNull AppCompatTextView menuRegulatoryInfoLabel, @NonNull LinearLayout menuReports,
      @NonNull ImageView menuReportsIcon, @NonNull AppCompatTextView menuReportsLabel,
      @NonNull LinearLayout menuSettings, @NonNull ImageView menuSettingsIcon,
      @NonNull AppCompatTextView menuSettingsLabel, @NonNull LinearLayout menuStatistics,
      @NonNull ImageView menuStatisticsIcon, @NonNull AppCompatTextView menuStatisticsLabel,
      @NonNull LinearLayout menuSupport, @NonNull ImageView menuSupportIcon,
      @NonNull AppCompatTextView menuSupportLabel, @NonNull LinearLayout menuTest,
      @NonNull ImageView menuTestIcon, @NonNull AppCompatTextView menuTestLabel,
      @NonNull AppCompatTextView menuUserName, @NonNull ImageView meldaLioLogo,
      @NonNull ImageView notificationBadgeView,
      @NonNull AppCompatTextView pairNowIntegratedHardware,
      @NonNull LoadingIndicator recommendLoadingIndicator,
      @NonNull ScrollView sideMenuScrollView, @NonNull SpringButton upgradeButton,
      @NonNull View upgradeDivider) {
    this.rootView = rootView;
    this.activeChallengeCount = activeChallengeCount;
    this.appSyncInfoView = appSyncInfoView;
    this.avatarView = avatarView;
    this.menuAnd = menuAnd;
    this.menuAvatarAndNameContainer = menuAvatarAndNameContainer;
    this.menuChallenges = menuChallenges;
    this.menuChallengesIcon = menuChallengesIcon;
    this.menuChallengesLabel = menuChallengesLabel;
    this.menuCoach = menuCoach;
    this.menuCoachCount = menuCoachCount;
    this.menuCoachIcon = menuCoachIcon;
    this.menuCoachLabel = menuCoachLabel;
    this.menuConnections = menuConnections;
    this.menuConnectionsIcon = menuConnectionsIcon;
    this.menuConnectionsLabel = menuConnectionsLabel;
    this.menuDebug = menuDebug;
    this.menuDebugIcon = menuDebugIcon;
    this.menuDebugLabel = menuDebugLabel;
    this.menuHCP = menuHCP;
    this.menuHCPIcon = menuHCPIcon;
    this.menuHCPLabel = menuHCPLabel;
    this.menuLogbook = menuLogbook;
    this.menuLogbookIcon = menuLogbookIcon;
    this.menuLogbookLabel = menuLogbookLabel;
    this.menuManual = menuManual;
    this.menuManualIcon = menuManualIcon;
    this.menuManualLabel = menuManualLabel;
    this.menuMonsterName = menuMonsterName;
    this.menuRecommend = menuRecommend;
    this.menuRecommendIcon = menuRecommendIcon;
    this.menuRecommendLabel = menuRecommendLabel;
    this.menuRegulatoryInfo = menuRegulatoryInfo;
    this.menuRegulatoryInfoIcon = menuRegulatoryInfoIcon;
    this.menuRegulatoryInfoLabel = menuRegulatoryInfoLabel;
    this.menuReports = menuReports;
    this.menuReportsIcon = menuReportsIcon;
    this.menuReportsLabel = menuReportsLabel;
    this.menuSettings = menuSettings;
    this.menuSettingsIcon = menuSettingsIcon;
    this.menuSettingsLabel = menuSettingsLabel;
    this.menuStatistics = menuStatistics;
    this.menuStatisticsIcon = menuStatisticsIcon;
    this.menuStatisticsLabel = menuStatisticsLabel;
    this.menuSupport = menuSupport;
    this.menuSupportIcon = menuSupportIcon;
    this.menuSupportLabel = menuSupportLabel;
    this.menuTest = menuTest;
    this.menuTestIcon = menuTestIcon;
    this.menuTestLabel = menuTestLabel;
    this.menuUserName = menuUserName;
    this.meldaLioLogo = meldaLioLogo;
    this.notificationBadgeView = notificationBadgeView;
    this.pairNowIntegratedHardware = pairNowIntegratedHardware;
    this.recommendLoadingIndicator = recommendLoadingIndicator;
    this.sideMenuScrollView = sideMenuScrollView;
    this.upgradeButton = upgradeButton;
    this.upgradeDivider = upgradeDivider;
  }

  /**
   * Returns the ScrollView root, which is the view a fragment would return as its content view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is inflated without a
   * parent to generate its layout parameters and is returned detached.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller wants the view attached. This makes
    // LayoutInflater return the layout's own root rather than the parent, while a non-null parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    // Attaching by hand after inflation gives the same placement as letting the inflater attach,
    // but keeps the inflated root in hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a complete binding or throws; when attachToParent was true, the root has
    // already been added to the parent by the time it throws.
    return bind(root);
  }

  /**
   * The rootView must be a ScrollView containing every id below. findChildViewById searches the
   * view's descendants, and its generic return type is inferred from each assignment, so a view
   * found under the right id but of the wrong class fails with a cast error rather than the
   * missing-view message.
   */
  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the error code below, with id still
    // holding the id that was last tried. For example, if activeChallengeCount, appSyncInfoView
    // and avatarView are found but menu_and is not, id equals R.id.menu_and at the break and the
    // message names that entry; no later view is searched.
    missingId: {
      id = R.id.activeChallengeCount;
      // The lookup order matches the field order in the class, so the id reported on failure is
      // the first missing one in that order, not every missing one.
      AppCompatTextView activeChallengeCount = ViewBindings.findChildViewById(rootView, id);
      if (activeChallengeCount == null) {
        break missingId;
      }

      // AppSyncInfoView and AvatarView come from this app's own component packages, so their
      // lookups also require the layout to declare those exact classes under these ids.
      id = R.id.appSyncInfoView;
      AppSyncInfoView appSyncInfoView = ViewBindings.findChildViewById(rootView, id);
      if (appSyncInfoView == null) {
        break missingId;
      }

      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // Ids that contain underscores map to camel-cased locals and fields; the lookup still uses
      // the id as written in the layout.
      id = R.id.menu_and;
      AppCompatTextView menuAnd = ViewBindings.findChildViewById(rootView, id);
      if (menuAnd == null) {
        break missingId;
      }

      id = R.id.menu_avatarAndNameContainer;
      LinearLayout menuAvatarAndNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuAvatarAndNameContainer == null) {
        break missingId;
      }

      id = R.id.menuChallenges;
      LinearLayout menuChallenges = ViewBindings.findChildViewById(rootView, id);
      if (menuChallenges == null) {
        break missingId;
      }

      id = R.id.menuChallengesIcon;
      ImageView menuChallengesIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuChallengesIcon == null) {
        break missingId;
      }

      id = R.id.menuChallengesLabel;
      AppCompatTextView menuChallengesLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuChallengesLabel == null) {
        break missingId;
      }

      // Cast to RelativeLayout here, matching the field type; menuCoachCount, menuCoachIcon and
      // menuCoachLabel follow as separate lookups, so each must have its own id somewhere under
      // the root.
      id = R.id.menuCoach;
      RelativeLayout menuCoach = ViewBindings.findChildViewById(rootView, id);
      if (menuCoach == null) {
        break missingId;
      }

      id = R.id.menuCoachCount;
      AppCompatTextView menuCoachCount = ViewBindings.findChildViewById(rootView, id);
      if (menuCoachCount == null) {
        break missingId;
      }

      id = R.id.menuCoachIcon;
      ImageView menuCoachIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuCoachIcon == null) {
        break missingId;
      }

      id = R.id.menuCoachLabel;
      AppCompatTextView menuCoachLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuCoachLabel == null) {
        break missingId;
      }

      id = R.id.menuConnections;
      LinearLayout menuConnections = ViewBindings.findChildViewById(rootView, id);
      if (menuConnections == null) {
        break missingId;
      }

      id = R.id.menuConnectionsIcon;
      ImageView menuConnectionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuConnectionsIcon == null) {
        break missingId;
      }

      id = R.id.menuConnectionsLabel;
      AppCompatTextView menuConnectionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuConnectionsLabel == null) {
        break missingId;
      }

      // The debug and test rows are looked up like every other row, so the layout must contain
      // them even where they are kept hidden; removing either from the layout makes bind throw.
      id = R.id.menuDebug;
      LinearLayout menuDebug = ViewBindings.findChildViewById(rootView, id);
      if (menuDebug == null) {
        break missingId;
      }

      id = R.id.menuDebugIcon;
      ImageView menuDebugIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuDebugIcon == null) {
        break missingId;
      }

      id = R.id.menuDebugLabel;
      AppCompatTextView menuDebugLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuDebugLabel == null) {
        break missingId;
      }

      id = R.id.menuHCP;
      LinearLayout menuHCP = ViewBindings.findChildViewById(rootView, id);
      if (menuHCP == null) {
        break missingId;
      }

      id = R.id.menuHCPIcon;
      ImageView menuHCPIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuHCPIcon == null) {
        break missingId;
      }

      id = R.id.menuHCPLabel;
      AppCompatTextView menuHCPLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuHCPLabel == null) {
        break missingId;
      }

      id = R.id.menuLogbook;
      LinearLayout menuLogbook = ViewBindings.findChildViewById(rootView, id);
      if (menuLogbook == null) {
        break missingId;
      }

      id = R.id.menuLogbookIcon;
      ImageView menuLogbookIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuLogbookIcon == null) {
        break missingId;
      }

      id = R.id.menuLogbookLabel;
      AppCompatTextView menuLogbookLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuLogbookLabel == null) {
        break missingId;
      }

      id = R.id.menuManual;
      LinearLayout menuManual = ViewBindings.findChildViewById(rootView, id);
      if (menuManual == null) {
        break missingId;
      }

      id = R.id.menuManualIcon;
      ImageView menuManualIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuManualIcon == null) {
        break missingId;
      }

      id = R.id.menuManualLabel;
      AppCompatTextView menuManualLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuManualLabel == null) {
        break missingId;
      }

      // Uses the underscore id menu_monsterName while the neighbouring rows use camel-cased ids;
      // both styles are resolved the same way through R.id.
      id = R.id.menu_monsterName;
      AppCompatTextView menuMonsterName = ViewBindings.findChildViewById(rootView, id);
      if (menuMonsterName == null) {
        break missingId;
      }

      id = R.id.menuRecommend;
      LinearLayout menuRecommend = ViewBindings.findChildViewById(rootView, id);
      if (menuRecommend == null) {
        break missingId;
      }

      id = R.id.menuRecommendIcon;
      ImageView menuRecommendIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuRecommendIcon == null) {
        break missingId;
      }

      id = R.id.menuRecommendLabel;
      AppCompatTextView menuRecommendLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuRecommendLabel == null) {
        break missingId;
      }

      id = R.id.menuRegulatoryInfo;
      LinearLayout menuRegulatoryInfo = ViewBindings.findChildViewById(rootView, id);
      if (menuRegulatoryInfo == null) {
        break missingId;
      }

      id = R.id.menuRegulatoryInfoIcon;
      ImageView menuRegulatoryInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuRegulatoryInfoIcon == null) {
        break missingId;
      }

      id = R.id.menuRegulatoryInfoLabel;
      AppCompatTextView menuRegulatoryInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuRegulatoryInfoLabel == null) {
        break missingId;
      }

      id = R.id.menuReports;
      LinearLayout menuReports = ViewBindings.findChildViewById(rootView, id);
      if (menuReports == null) {
        break missingId;
      }

      id = R.id.menuReportsIcon;
      ImageView menuReportsIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuReportsIcon == null) {
        break missingId;
      }

      id = R.id.menuReportsLabel;
      AppCompatTextView menuReportsLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuReportsLabel == null) {
        break missingId;
      }

      id = R.id.menuSettings;
      LinearLayout menuSettings = ViewBindings.findChildViewById(rootView, id);
      if (menuSettings == null) {
        break missingId;
      }

      id = R.id.menuSettingsIcon;
      ImageView menuSettingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuSettingsIcon == null) {
        break missingId;
      }

      id = R.id.menuSettingsLabel;
      AppCompatTextView menuSettingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuSettingsLabel == null) {
        break missingId;
      }

      id = R.id.menuStatistics;
      LinearLayout menuStatistics = ViewBindings.findChildViewById(rootView, id);
      if (menuStatistics == null) {
        break missingId;
      }

      id = R.id.menuStatisticsIcon;
      ImageView menuStatisticsIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuStatisticsIcon == null) {
        break missingId;
      }

      id = R.id.menuStatisticsLabel;
      AppCompatTextView menuStatisticsLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuStatisticsLabel == null) {
        break missingId;
      }

      id = R.id.menuSupport;
      LinearLayout menuSupport = ViewBindings.findChildViewById(rootView, id);
      if (menuSupport == null) {
        break missingId;
      }

      id = R.id.menuSupportIcon;
      ImageView menuSupportIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuSupportIcon == null) {
        break missingId;
      }

      id = R.id.menuSupportLabel;
      AppCompatTextView menuSupportLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuSupportLabel == null) {
        break missingId;
      }

      id = R.id.menuTest;
      LinearLayout menuTest = ViewBindings.findChildViewById(rootView, id);
      if (menuTest == null) {
        break missingId;
      }

      id = R.id.menuTestIcon;
      ImageView menuTestIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuTestIcon == null) {
        break missingId;
      }

      id = R.id.menuTestLabel;
      AppCompatTextView menuTestLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuTestLabel == null) {
        break missingId;
      }

      id = R.id.menu_userName;
      AppCompatTextView menuUserName = ViewBindings.findChildViewById(rootView, id);
      if (menuUserName == null) {
        break missingId;
      }

      id = R.id.meldaLioLogo;
      ImageView meldaLioLogo = ViewBindings.findChildViewById(rootView, id);
      if (meldaLioLogo == null) {
        break missingId;
      }

      id = R.id.notificationBadgeView;
      ImageView notificationBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadgeView == null) {
        break missingId;
      }

      // The local and field use the camel-cased name while the lookup keeps the snake_case
      // resource id.
      id = R.id.pair_now_integrated_hardware;
      AppCompatTextView pairNowIntegratedHardware = ViewBindings.findChildViewById(rootView, id);
      if (pairNowIntegratedHardware == null) {
        break missingId;
      }

      // LoadingIndicator comes from a separate UI components package; a view of another class
      // under this id would fail at the assignment.
      id = R.id.recommendLoadingIndicator;
      LoadingIndicator recommendLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recommendLoadingIndicator == null) {
        break missingId;
      }

      // Takes the root itself instead of searching for it, so id is not updated and no break can
      // happen here. The cast throws ClassCastException if the caller passed a non-ScrollView
      // root, before the missing-view path could report anything.
      ScrollView sideMenuScrollView = (ScrollView) rootView;

      // SpringButton comes from a shared styles package; as with other custom views, the declared
      // class in the layout must be SpringButton or a subclass.
      id = R.id.upgradeButton;
      SpringButton upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // The last lookup; if it succeeds, control reaches the return and the error code below is
      // never run.
      id = R.id.upgradeDivider;
      View upgradeDivider = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDivider == null) {
        break missingId;
      }

      // Casts rootView again for the root field, so rootView and sideMenuScrollView refer to one
      // object; both casts succeed or fail together.
      return new FragmentMenuBinding((ScrollView) rootView, activeChallengeCount, appSyncInfoView,
          avatarView, menuAnd, menuAvatarAndNameContainer, menuChallenges, menuChallengesIcon,
          menuChallengesLabel, menuCoach, menuCoachCount, menuCoachIcon, menuCoachLabel,
          menuConnections, menuConnectionsIcon, menuConnectionsLabel, menuDebug, menuDebugIcon,
          menuDebugLabel, menuHCP, menuHCPIcon, menuHCPLabel, menuLogbook, menuLogbookIcon,
          menuLogbookLabel, menuManual, menuManualIcon, menuManualLabel, menuMonsterName,
          menuRecommend, menuRecommendIcon, menuRecommendLabel, menuRegulatoryInfo,
          menuRegulatoryInfoIcon, menuRegulatoryInfoLabel, menuReports, menuReportsIcon,
          menuReportsLabel, menuSettings, menuSettingsIcon, menuSettingsLabel, menuStatistics,
          menuStatisticsIcon, menuStatisticsLabel, menuSupport, menuSupportIcon, menuSupportLabel,
          menuTest, menuTestIcon, menuTestLabel, menuUserName, meldaLioLogo, notificationBadgeView,
          pairNowIntegratedHardware, recommendLoadingIndicator, sideMenuScrollView, upgradeButton,
          upgradeDivider);
    }
    // Reached only through a break, with id set to the first id not found. getResourceName turns
    // that integer into the full resource name, in the form package:type/entry, so the message
    // carries a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports absence as NullPointerException, so callers catching that type around inflate or
    // bind see layout mismatches there; the message ends with the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
