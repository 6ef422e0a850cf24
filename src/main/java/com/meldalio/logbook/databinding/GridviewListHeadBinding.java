/*
 * Binds the gridview_list_head layout, a LinearLayout whose six descendants include a
 * HorizontalScreenWidthSnapScrollView, its SnapScrollViewIndicator, a MonsterTile, a
 * MonsterPointCircle, a statistic container and an arrow hint text. Callers obtain an instance
 * through inflate, which creates the tree, or through bind, which wraps an existing one. Both
 * paths end in bind's sequential lookups. Every field is resolved once, so later code reads them
 * directly without further ID searches. A layout change that drops any of these IDs surfaces as an
 * exception from bind rather than as a null later.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.android.view.custom.HorizontalScreenWidthSnapScrollView;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.monster.tile.MonsterPointCircle;
import com.meldalio.logbook.common.monster.tile.MonsterTile;
import com.meldalio.logbook.gridview.list.head.SnapScrollViewIndicator;

public final class GridviewListHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under this ID must be a SnapScrollViewIndicator or a subclass, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final SnapScrollViewIndicator gridViewListHeaderIndicator;

  @NonNull
  public final AppCompatTextView logbookListHeadAnalyseArrowHint;

  @NonNull
  public final MonsterPointCircle logbookListHeadMonsterPointCircle;

  @NonNull
  public final MonsterTile logbookListHeadMonstertile;

  @NonNull
  public final HorizontalScreenWidthSnapScrollView logbookListHeadSnapview;

  @NonNull
  public final LinearLayout logbookListHeadStatisticContainer;

  private GridviewListHeadBinding(@NonNull LinearLayout rootView,
      @NonNull SnapScrollViewIndicator gridViewListHeaderIndicator,
      @NonNull AppCompatTextView logbookListHeadAnalyseArrowHint,
      @NonNull MonsterPointCircle logbookListHeadMonsterPointCircle,
      @NonNull MonsterTile logbookListHeadMonstertile,
      @NonNull HorizontalScreenWidthSnapScrollView logbookListHeadSnapview,
      @NonNull LinearLayout logbookListHeadStatisticContainer) {
    this.rootView = rootView;
    this.gridViewListHeaderIndicator = gridViewListHeaderIndicator;
    this.logbookListHeadAnalyseArrowHint = logbookListHeadAnalyseArrowHint;
    this.logbookListHeadMonsterPointCircle = logbookListHeadMonsterPointCircle;
    this.logbookListHeadMonstertile = logbookListHeadMonstertile;
    this.logbookListHeadSnapview = logbookListHeadSnapview;
    this.logbookListHeadStatisticContainer = logbookListHeadStatisticContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's LinearLayout root for bind; the parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.gridview_list_head, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewListHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the ID that was not found.
    // For example, a missing snap view leaves id equal to R.id.logbook_list_head_snapview even
    // though the first four lookups succeeded.
    missingId: {
      id = R.id.grid_view_list_header_indicator;
      SnapScrollViewIndicator gridViewListHeaderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (gridViewListHeaderIndicator == null) {
        break missingId;
      }

      id = R.id.logbook_list_head_analyse_arrow_hint;
      AppCompatTextView logbookListHeadAnalyseArrowHint = ViewBindings.findChildViewById(rootView, id);
      if (logbookListHeadAnalyseArrowHint == null) {
        break missingId;
      }

      id = R.id.logbook_list_head_monster_point_circle;
      MonsterPointCircle logbookListHeadMonsterPointCircle = ViewBindings.findChildViewById(rootView, id);
      if (logbookListHeadMonsterPointCircle == null) {
        break missingId;
      }

      id = R.id.logbook_list_head_monstertile;
      MonsterTile logbookListHeadMonstertile = ViewBindings.findChildViewById(rootView, id);
      if (logbookListHeadMonstertile == null) {
        break missingId;
      }

      id = R.id.logbook_list_head_snapview;
      HorizontalScreenWidthSnapScrollView logbookListHeadSnapview = ViewBindings.findChildViewById(rootView, id);
      if (logbookListHeadSnapview == null) {
        break missingId;
      }

      id = R.id.logbook_list_head_statistic_container;
      // This is a nested LinearLayout found by search, distinct from the root LinearLayout cast
      // below.
      LinearLayout logbookListHeadStatisticContainer = ViewBindings.findChildViewById(rootView, id);
      if (logbookListHeadStatisticContainer == null) {
        break missingId;
      }

      return new GridviewListHeadBinding((LinearLayout) rootView, gridViewListHeaderIndicator,
          logbookListHeadAnalyseArrowHint, logbookListHeadMonsterPointCircle,
          logbookListHeadMonstertile, logbookListHeadSnapview, logbookListHeadStatisticContainer);
    }
    // Reached only via a break; the resource name in the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
