/*
 * Binds list_item_monster_tile, a ConstraintLayout holding three custom views from the monster
 * tile package: a bubble, a point circle and the tile. inflate() creates the tree and may attach
 * it. bind() finds the three views by id and casts each one to its custom class. A missing view
 * aborts binding with a NullPointerException naming its id. A view of another class under one of
 * these ids throws ClassCastException instead.
 */
package com.meldalio.logbook.ui.component.logentrylist.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.common.monster.tile.MonsterBubble;
import com.meldalio.logbook.common.monster.tile.MonsterPointCircle;
import com.meldalio.logbook.common.monster.tile.MonsterTile;
import com.meldalio.logbook.ui.component.logentrylist.R;


import androidx.viewbinding.ViewBinding;

public final class ListItemMonsterTileBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as the custom MonsterBubble class; the binding only holds the reference found in bind().
   */
  public final MonsterBubble logbookListHeadMonsterBubble;

  public final MonsterPointCircle logbookListHeadMonsterPointCircle;

  public final MonsterTile logbookListHeadMonstertile;

  private ListItemMonsterTileBinding(ConstraintLayout rootView,
      MonsterBubble logbookListHeadMonsterBubble,
      MonsterPointCircle logbookListHeadMonsterPointCircle,
      MonsterTile logbookListHeadMonstertile) {
    this.rootView = rootView;
    this.logbookListHeadMonsterBubble = logbookListHeadMonsterBubble;
    this.logbookListHeadMonsterPointCircle = logbookListHeadMonsterPointCircle;
    this.logbookListHeadMonstertile = logbookListHeadMonstertile;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemMonsterTileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemMonsterTileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the layout's ConstraintLayout rather than the parent, which
    // bind() needs.
    View root = inflater.inflate(R.layout.list_item_monster_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemMonsterTileBinding bind(View rootView) {
    // The last looked-up id names the missing view in the exception below.
    int id;
    // Order is bubble, point circle, tile. Only the first missing view is reported: a layout
    // lacking both the bubble and the tile reports the bubble id.
    missingId: {
      id = R.id.logbook_list_head_monster_bubble;
      MonsterBubble logbookListHeadMonsterBubble = (MonsterBubble) ViewBindings.findChildViewById(rootView, id);
      if (logbookListHeadMonsterBubble == null) {
        break missingId;
      }

      id = R.id.logbook_list_head_monster_point_circle;
      MonsterPointCircle logbookListHeadMonsterPointCircle = (MonsterPointCircle) ViewBindings.findChildViewById(rootView, id);
      if (logbookListHeadMonsterPointCircle == null) {
        break missingId;
      }

      id = R.id.logbook_list_head_monstertile;
      MonsterTile logbookListHeadMonstertile = (MonsterTile) ViewBindings.findChildViewById(rootView, id);
      if (logbookListHeadMonstertile == null) {
        break missingId;
      }

      // The root cast happens last, after all three custom views have been found.
      return new ListItemMonsterTileBinding((ConstraintLayout) rootView,
          logbookListHeadMonsterBubble, logbookListHeadMonsterPointCircle,
          logbookListHeadMonstertile);
    }
    // For example, a missing point circle yields a message ending in its resource name,
    // logbook_list_head_monster_point_circle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
