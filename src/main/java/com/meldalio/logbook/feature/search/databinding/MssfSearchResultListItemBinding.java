/*
 * Binds the mssf_search_result_list_item layout: a LinearLayout root holding a TherapyGraphView
 * and an included log entry tile layout. inflate builds the view tree and hands it to bind, which
 * looks up each required child in order and throws a NullPointerException naming the first missing
 * id. The included layout is wrapped in its own ListItemLogEntryBinding, so its inner views are
 * reached through logEntryTileList rather than through fields of this class.
 */
package com.meldalio.logbook.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.search.R;
import com.meldalio.logbook.ui.component.logentrylist.databinding.ListItemLogEntryBinding;
import com.meldalio.ui.components.therapygraph.TherapyGraphView;

import androidx.viewbinding.ViewBindings;

public final class MssfSearchResultListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TherapyGraphView graph;

  @NonNull
  public final ListItemLogEntryBinding logEntryTileList;

  private MssfSearchResultListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TherapyGraphView graph, @NonNull ListItemLogEntryBinding logEntryTileList) {
    this.rootView = rootView;
    this.graph = graph;
    this.logEntryTileList = logEntryTileList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MssfSearchResultListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MssfSearchResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mssf_search_result_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MssfSearchResultListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.graph;
      TherapyGraphView graph = (TherapyGraphView) ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.logEntryTileList;
      // The included layout is fetched as a plain View, since its concrete root type is handled by
      // the included layout's own binding.
      View logEntryTileList = ViewBindings.findChildViewById(rootView, id);
      if (logEntryTileList == null) {
        break missingId;
      }
      // Binding the included root here means a missing view inside it fails in
      // ListItemLogEntryBinding.bind, not in the null checks above.
      ListItemLogEntryBinding binding__logEntryTileList = ListItemLogEntryBinding.bind(logEntryTileList);

      // The root cast requires the layout root to be a LinearLayout; another root type would throw
      // ClassCastException.
      return new MssfSearchResultListItemBinding((LinearLayout) rootView, graph,
          binding__logEntryTileList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
