/*
 * Binds the fragment_device_list layout: a ConstraintLayout root with a RecyclerView, a floating
 * action button, two text views, a LoadingIndicator and a ComposeView. inflate builds the tree and
 * passes it to bind, which finds the six children in field order. bind either returns a binding
 * holding them all or throws a NullPointerException naming the first absent id.
 */
package com.meldalio.logbook.feature.pen.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.meldalio.logbook.feature.pen.virtual.R;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDeviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView connectedVirtualPenList;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final AppCompatTextView listHint;

  /**
   * bind casts to LoadingIndicator, so the layout must declare that class or a subclass under this
   * id.
   */
  @NonNull
  public final LoadingIndicator loadingIndicator;

  @NonNull
  public final ComposeView topAppBarComposeView;

  @NonNull
  public final AppCompatTextView virtualPenInfo;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private FragmentDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView connectedVirtualPenList, @NonNull FloatingActionButton fab,
      @NonNull AppCompatTextView listHint, @NonNull LoadingIndicator loadingIndicator,
      @NonNull ComposeView topAppBarComposeView, @NonNull AppCompatTextView virtualPenInfo) {
    this.rootView = rootView;
    this.connectedVirtualPenList = connectedVirtualPenList;
    this.fab = fab;
    this.listHint = listHint;
    this.loadingIndicator = loadingIndicator;
    this.topAppBarComposeView = topAppBarComposeView;
    this.virtualPenInfo = virtualPenInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. The parent only supplies LayoutParams, and attaching
    // happens in the branch below.
    View root = inflater.inflate(R.layout.fragment_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // fab, listHint and topAppBarComposeView share their R.id values with the device detail
    // binding. This causes no clash because each lookup searches only the subtree under rootView.
    missingId: {
      id = R.id.connectedVirtualPenList;
      RecyclerView connectedVirtualPenList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (connectedVirtualPenList == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.listHint;
      AppCompatTextView listHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (listHint == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.topAppBarComposeView;
      ComposeView topAppBarComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (topAppBarComposeView == null) {
        break missingId;
      }

      id = R.id.virtualPenInfo;
      AppCompatTextView virtualPenInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (virtualPenInfo == null) {
        break missingId;
      }

      // All six children were found. The root cast here throws ClassCastException if the tree's
      // top view is not a ConstraintLayout.
      return new FragmentDeviceListBinding((ConstraintLayout) rootView, connectedVirtualPenList, fab,
          listHint, loadingIndicator, topAppBarComposeView, virtualPenInfo);
    }
    // The lookup order decides which id is reported: if both fab and virtualPenInfo are absent,
    // the message names fab because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
