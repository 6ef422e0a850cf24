/*
 * Binds the activity_cgm_simulator_connect layout to a holder with fifteen required child views
 * under a ScrollView root. The children are connect and disconnect buttons, four seek bars and
 * four text views named after them, a data-gap switch, three gap-time views and a toolbar. inflate
 * builds the view tree, and bind finds every child by id in a fixed order, throwing if any one is
 * absent. After binding, callers reach the widgets through the public final fields and use getRoot
 * as the screen's content view.
 */
package com.meldalio.logbook.features.cgm.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.features.cgm.simulator.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.toolbar.ToolbarView;

public final class ActivityCgmSimulatorConnectBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its ScrollView type lets callers use the
   * concrete root without casting.
   */
  private final ScrollView rootView;

  public final SpringButton connectButton;

  public final SpringButton disconnectButton;

  public final TextView gapTimeLabel;

  public final LinearLayout gapTimeRoot;

  public final TextView gapTimeText;

  public final SeekBar sbGmtOffset;

  public final SeekBar sbMaxCgm;

  public final SeekBar sbMinCgm;

  public final SeekBar sbTimeBetweenValues;

  public final SwitchCompat scDataGaps;

  public final ToolbarView toolbarView;

  public final TextView tvGmtOffset;

  public final TextView tvMaxCgm;

  public final TextView tvMinCgm;

  public final TextView tvTimeBetweenValues;

  private ActivityCgmSimulatorConnectBinding(ScrollView rootView,
      SpringButton connectButton, SpringButton disconnectButton,
      TextView gapTimeLabel, LinearLayout gapTimeRoot,
      TextView gapTimeText, SeekBar sbGmtOffset, SeekBar sbMaxCgm,
      SeekBar sbMinCgm, SeekBar sbTimeBetweenValues,
      SwitchCompat scDataGaps, ToolbarView toolbarView,
      TextView tvGmtOffset, TextView tvMaxCgm, TextView tvMinCgm,
      TextView tvTimeBetweenValues) {
    this.rootView = rootView;
    this.connectButton = connectButton;
    this.disconnectButton = disconnectButton;
    this.gapTimeLabel = gapTimeLabel;
    this.gapTimeRoot = gapTimeRoot;
    this.gapTimeText = gapTimeText;
    this.sbGmtOffset = sbGmtOffset;
    this.sbMaxCgm = sbMaxCgm;
    this.sbMinCgm = sbMinCgm;
    this.sbTimeBetweenValues = sbTimeBetweenValues;
    this.scDataGaps = scDataGaps;
    this.toolbarView = toolbarView;
    this.tvGmtOffset = tvGmtOffset;
    this.tvMaxCgm = tvMaxCgm;
    this.tvMinCgm = tvMinCgm;
    this.tvTimeBetweenValues = tvTimeBetweenValues;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from a container and is attached
   * nowhere. This overload never reaches addView.
   */
  public static ActivityCgmSimulatorConnectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCgmSimulatorConnectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the layout's own root as the returned view, so bind gets the
    // ScrollView. The parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_cgm_simulator_connect, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so a caller passing true must also pass a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCgmSimulatorConnectBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the single error path after it. The successful
    // path returns from inside the block and never reaches that path.
    missingId: {
      // id is reassigned before each lookup so that a break leaves it naming the view that failed.
      // Lookups run in a fixed order, so only the first missing id is reported even when several
      // are absent.
      id = R.id.connectButton;
      // findChildViewById searches the root's descendants, and the local variable fixes the result
      // type. A view of another class under this id fails with ClassCastException instead of
      // returning null.
      SpringButton connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.disconnectButton;
      SpringButton disconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectButton == null) {
        break missingId;
      }

      id = R.id.gapTimeLabel;
      TextView gapTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (gapTimeLabel == null) {
        break missingId;
      }

      id = R.id.gapTimeRoot;
      LinearLayout gapTimeRoot = ViewBindings.findChildViewById(rootView, id);
      if (gapTimeRoot == null) {
        break missingId;
      }

      id = R.id.gapTimeText;
      TextView gapTimeText = ViewBindings.findChildViewById(rootView, id);
      if (gapTimeText == null) {
        break missingId;
      }

      id = R.id.sbGmtOffset;
      SeekBar sbGmtOffset = ViewBindings.findChildViewById(rootView, id);
      if (sbGmtOffset == null) {
        break missingId;
      }

      id = R.id.sbMaxCgm;
      SeekBar sbMaxCgm = ViewBindings.findChildViewById(rootView, id);
      if (sbMaxCgm == null) {
        break missingId;
      }

      id = R.id.sbMinCgm;
      SeekBar sbMinCgm = ViewBindings.findChildViewById(rootView, id);
      if (sbMinCgm == null) {
        break missingId;
      }

      id = R.id.sbTimeBetweenValues;
      SeekBar sbTimeBetweenValues = ViewBindings.findChildViewById(rootView, id);
      if (sbTimeBetweenValues == null) {
        break missingId;
      }

      // SwitchCompat is the AppCompat switch widget. A layout that uses the platform Switch under
      // this id would fail the cast rather than the null check.
      id = R.id.scDataGaps;
      SwitchCompat scDataGaps = ViewBindings.findChildViewById(rootView, id);
      if (scDataGaps == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.tvGmtOffset;
      TextView tvGmtOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvGmtOffset == null) {
        break missingId;
      }

      id = R.id.tvMaxCgm;
      TextView tvMaxCgm = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCgm == null) {
        break missingId;
      }

      id = R.id.tvMinCgm;
      TextView tvMinCgm = ViewBindings.findChildViewById(rootView, id);
      if (tvMinCgm == null) {
        break missingId;
      }

      id = R.id.tvTimeBetweenValues;
      TextView tvTimeBetweenValues = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBetweenValues == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. Arguments follow the field order of the
      // private constructor, and the cast requires the layout root to be a ScrollView.
      return new ActivityCgmSimulatorConnectBinding((ScrollView) rootView, connectButton,
          disconnectButton, gapTimeLabel, gapTimeRoot, gapTimeText, sbGmtOffset, sbMaxCgm,
          sbMinCgm, sbTimeBetweenValues, scDataGaps, toolbarView, tvGmtOffset, tvMaxCgm, tvMinCgm,
          tvTimeBetweenValues);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the failure is an unchecked NullPointerException, binding stops at the first missing
    // view and no partial holder is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
