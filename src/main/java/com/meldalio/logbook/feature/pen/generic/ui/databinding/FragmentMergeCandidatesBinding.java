/*
 * Gives typed access to the views of the fragment_merge_candidates layout. The root is a
 * NestedScrollView holding a close button, a manual row and a pen row with matching fields, a
 * separator, a title and subtitle, and yes and no buttons. The constructor is private, so callers
 * get an instance only through inflate or bind, and both inflate overloads end in bind. bind
 * resolves every child id once and stores the results in final fields, which are never looked up
 * again.
 */
package com.meldalio.logbook.feature.pen.generic.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.meldalio.logbook.feature.pen.generic.ui.R;
import com.meldalio.logbook.ui.component.tile.SimpleTileView;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentMergeCandidatesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete NestedScrollView type
   * rather than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final HorizontalScrollView manualEntryLayout;

  /**
   * The manual-row fields match the pen-row fields below one for one: scroll layout, two tiles,
   * time text, AM/PM label, offset label and wrapper.
   */
  @NonNull
  public final SimpleTileView manualTile;

  @NonNull
  public final SimpleTileView manualTile2;

  @NonNull
  public final TextView manualTime;

  @NonNull
  public final AppCompatTextView manualTimeAmPmLabel;

  @NonNull
  public final AppCompatTextView manualTimeOffset;

  @NonNull
  public final LinearLayoutCompat manualTimeWrapper;

  @NonNull
  public final SpringButton noButton;

  @NonNull
  public final HorizontalScrollView penEntryLayout;

  @NonNull
  public final SimpleTileView penTile;

  @NonNull
  public final SimpleTileView penTile2;

  @NonNull
  public final TextView penTime;

  @NonNull
  public final AppCompatTextView penTimeAmPmLabel;

  @NonNull
  public final AppCompatTextView penTimeOffset;

  @NonNull
  public final LinearLayoutCompat penTimeWrapper;

  @NonNull
  public final LinearLayout separator;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final SpringButton yesButton;

  private FragmentMergeCandidatesBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView closeButton, @NonNull HorizontalScrollView manualEntryLayout,
      @NonNull SimpleTileView manualTile, @NonNull SimpleTileView manualTile2,
      @NonNull TextView manualTime, @NonNull AppCompatTextView manualTimeAmPmLabel,
      @NonNull AppCompatTextView manualTimeOffset, @NonNull LinearLayoutCompat manualTimeWrapper,
      @NonNull SpringButton noButton, @NonNull HorizontalScrollView penEntryLayout,
      @NonNull SimpleTileView penTile, @NonNull SimpleTileView penTile2, @NonNull TextView penTime,
      @NonNull AppCompatTextView penTimeAmPmLabel, @NonNull AppCompatTextView penTimeOffset,
      @NonNull LinearLayoutCompat penTimeWrapper, @NonNull LinearLayout separator,
      @NonNull TextView subTitleTextView, @NonNull TextView titleTextView,
      @NonNull SpringButton yesButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.manualEntryLayout = manualEntryLayout;
    this.manualTile = manualTile;
    this.manualTile2 = manualTile2;
    this.manualTime = manualTime;
    this.manualTimeAmPmLabel = manualTimeAmPmLabel;
    this.manualTimeOffset = manualTimeOffset;
    this.manualTimeWrapper = manualTimeWrapper;
    this.noButton = noButton;
    this.penEntryLayout = penEntryLayout;
    this.penTile = penTile;
    this.penTile2 = penTile2;
    this.penTime = penTime;
    this.penTimeAmPmLabel = penTimeAmPmLabel;
    this.penTimeOffset = penTimeOffset;
    this.penTimeWrapper = penTimeWrapper;
    this.separator = separator;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMergeCandidatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the inflater uses it to build the root's layout parameters even though
   * attaching is deferred. Passing attachToParent true with a null parent fails with a
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentMergeCandidatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater returns the layout's own root rather than the parent.
    // Attaching, when asked for, is done below with addView, so bind always receives the
    // NestedScrollView it casts.
    View root = inflater.inflate(R.layout.fragment_merge_candidates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the resource if any of the twenty ids is absent, and a
   * ClassCastException if rootView is not a NestedScrollView. No binding is returned on either
   * failure.
   */
  @NonNull
  public static FragmentMergeCandidatesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    // Each step assigns id before its lookup, so when a break leaves this block, id still holds
    // the one that failed. For example, if penTile is missing but every earlier view exists, id
    // equals R.id.penTile at the throw. Lookups run in alphabetical order of id name, so when
    // several views are missing, only the first in that order is reported.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.manualEntryLayout;
      HorizontalScrollView manualEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (manualEntryLayout == null) {
        break missingId;
      }

      id = R.id.manualTile;
      SimpleTileView manualTile = ViewBindings.findChildViewById(rootView, id);
      if (manualTile == null) {
        break missingId;
      }

      id = R.id.manualTile2;
      SimpleTileView manualTile2 = ViewBindings.findChildViewById(rootView, id);
      if (manualTile2 == null) {
        break missingId;
      }

      id = R.id.manualTime;
      TextView manualTime = ViewBindings.findChildViewById(rootView, id);
      if (manualTime == null) {
        break missingId;
      }

      id = R.id.manualTimeAmPmLabel;
      AppCompatTextView manualTimeAmPmLabel = ViewBindings.findChildViewById(rootView, id);
      if (manualTimeAmPmLabel == null) {
        break missingId;
      }

      id = R.id.manualTimeOffset;
      AppCompatTextView manualTimeOffset = ViewBindings.findChildViewById(rootView, id);
      if (manualTimeOffset == null) {
        break missingId;
      }

      id = R.id.manualTimeWrapper;
      LinearLayoutCompat manualTimeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (manualTimeWrapper == null) {
        break missingId;
      }

      id = R.id.noButton;
      SpringButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.penEntryLayout;
      HorizontalScrollView penEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (penEntryLayout == null) {
        break missingId;
      }

      id = R.id.penTile;
      SimpleTileView penTile = ViewBindings.findChildViewById(rootView, id);
      if (penTile == null) {
        break missingId;
      }

      id = R.id.penTile2;
      SimpleTileView penTile2 = ViewBindings.findChildViewById(rootView, id);
      if (penTile2 == null) {
        break missingId;
      }

      id = R.id.penTime;
      TextView penTime = ViewBindings.findChildViewById(rootView, id);
      if (penTime == null) {
        break missingId;
      }

      id = R.id.penTimeAmPmLabel;
      AppCompatTextView penTimeAmPmLabel = ViewBindings.findChildViewById(rootView, id);
      if (penTimeAmPmLabel == null) {
        break missingId;
      }

      id = R.id.penTimeOffset;
      AppCompatTextView penTimeOffset = ViewBindings.findChildViewById(rootView, id);
      if (penTimeOffset == null) {
        break missingId;
      }

      id = R.id.penTimeWrapper;
      LinearLayoutCompat penTimeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (penTimeWrapper == null) {
        break missingId;
      }

      id = R.id.separator;
      LinearLayout separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.yesButton;
      SpringButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast is the one point where the root's
      // type is checked.
      return new FragmentMergeCandidatesBinding((NestedScrollView) rootView, closeButton,
          manualEntryLayout, manualTile, manualTile2, manualTime, manualTimeAmPmLabel,
          manualTimeOffset, manualTimeWrapper, noButton, penEntryLayout, penTile, penTile2, penTime,
          penTimeAmPmLabel, penTimeOffset, penTimeWrapper, separator, subTitleTextView, titleTextView,
          yesButton);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
