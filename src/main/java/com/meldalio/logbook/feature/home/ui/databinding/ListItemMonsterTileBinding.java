/*
 * Wraps the list_item_monster_tile layout in typed fields: a ConstraintLayout holding a
 * MonsterBubble, a MonsterPointCircle and a MonsterTile. The inflate overloads inflate the layout
 * and pass its root to bind. bind finds the three views by ID in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.common.monster.tile.MonsterBubble;
import com.meldalio.logbook.common.monster.tile.MonsterPointCircle;
import com.meldalio.logbook.common.monster.tile.MonsterTile;
import com.meldalio.logbook.feature.home.ui.R;

public final class ListItemMonsterTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MonsterBubble logbookListHeadMonsterBubble;

  @NonNull
  public final MonsterPointCircle logbookListHeadMonsterPointCircle;

  /**
   * The field name keeps the lowercase t of the XML ID logbook_list_head_monstertile.
   */
  @NonNull
  public final MonsterTile logbookListHeadMonstertile;

  private ListItemMonsterTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MonsterBubble logbookListHeadMonsterBubble,
      @NonNull MonsterPointCircle logbookListHeadMonsterPointCircle,
      @NonNull MonsterTile logbookListHeadMonstertile) {
    this.rootView = rootView;
    this.logbookListHeadMonsterBubble = logbookListHeadMonsterBubble;
    this.logbookListHeadMonsterPointCircle = logbookListHeadMonsterPointCircle;
    this.logbookListHeadMonstertile = logbookListHeadMonstertile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMonsterTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps default layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMonsterTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the ConstraintLayout root itself; attaching is done below and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.list_item_monster_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMonsterTileBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.logbook_list_head_monster_bubble;
      // findChildViewById is generic, so the result is assigned as MonsterBubble without a written
      // cast. A view of another class under this ID fails with ClassCastException at the
      // assignment.
      MonsterBubble logbookListHeadMonsterBubble = ViewBindings.findChildViewById(rootView, id);
      if (logbookListHeadMonsterBubble == null) {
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

      // Only reached after all three lookups succeed. The root cast fails if the layout root is
      // not a ConstraintLayout.
      return new ListItemMonsterTileBinding((ConstraintLayout) rootView,
          logbookListHeadMonsterBubble, logbookListHeadMonsterPointCircle,
          logbookListHeadMonstertile);
    }
    // For example, a layout missing only the point circle throws with the name of
    // R.id.logbook_list_head_monster_point_circle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
