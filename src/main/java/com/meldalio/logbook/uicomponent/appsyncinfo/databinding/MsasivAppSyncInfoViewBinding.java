/*
 * Ties a layout to typed references for its four text views, so callers can set their text without
 * looking the views up themselves. Both inflate overloads build the view tree and pass its root to
 * bind. Bind resolves every child by ID and returns a binding only once all four are found.
 * Otherwise it fails with the resource name of the first view it could not find.
 */
package com.meldalio.logbook.uicomponent.appsyncinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.uicomponent.appsyncinfo.R;

public final class MsasivAppSyncInfoViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView appVersionInfo;

  public final AppCompatTextView backendInfo;

  public final AppCompatTextView lastSync;

  public final AppCompatTextView unsyncCount;

  /**
   * Private so that every instance comes from bind, which has already checked that all four views
   * are non-null.
   */
  private MsasivAppSyncInfoViewBinding(LinearLayout rootView,
      AppCompatTextView appVersionInfo, AppCompatTextView backendInfo,
      AppCompatTextView lastSync, AppCompatTextView unsyncCount) {
    this.rootView = rootView;
    this.appVersionInfo = appVersionInfo;
    this.backendInfo = backendInfo;
    this.lastSync = lastSync;
    this.unsyncCount = unsyncCount;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached.
   */
  public static MsasivAppSyncInfoViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MsasivAppSyncInfoViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand below, so bind receives
    // the layout root itself rather than the parent; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.msasiv_app_sync_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MsasivAppSyncInfoViewBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block on
    // the first null leaves id naming exactly the missing view; if lastSync is absent, the message
    // names that ID even though the two earlier views were found.
    missingId: {
      id = R.id.appVersionInfo;
      AppCompatTextView appVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (appVersionInfo == null) {
        break missingId;
      }

      id = R.id.backendInfo;
      AppCompatTextView backendInfo = ViewBindings.findChildViewById(rootView, id);
      if (backendInfo == null) {
        break missingId;
      }

      id = R.id.lastSync;
      AppCompatTextView lastSync = ViewBindings.findChildViewById(rootView, id);
      if (lastSync == null) {
        break missingId;
      }

      id = R.id.unsyncCount;
      AppCompatTextView unsyncCount = ViewBindings.findChildViewById(rootView, id);
      if (unsyncCount == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new MsasivAppSyncInfoViewBinding((LinearLayout) rootView, appVersionInfo,
          backendInfo, lastSync, unsyncCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
