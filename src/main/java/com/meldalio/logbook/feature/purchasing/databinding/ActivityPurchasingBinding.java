/*
 * Binds the activity_purchasing layout to typed fields: three fragment containers, four bullet
 * text views, a card, a scroll view, two buttons and a toolbar. inflate creates the tree and
 * always ends in bind. bind resolves the twelve children by id in a fixed order and only then
 * calls the private constructor, so a returned binding never holds a null view. A missing child
 * stops the lookups at that point and is reported by resource name in a NullPointerException.
 */
package com.meldalio.logbook.feature.purchasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.purchasing.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.toolbar.ToolbarView;

public final class ActivityPurchasingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView buyBundle;

  @NonNull
  public final FragmentContainerView dvgEnterCodeView;

  @NonNull
  public final FragmentContainerView googlePlaySubscriptions;

  @NonNull
  public final AppCompatTextView proBullet1;

  @NonNull
  public final AppCompatTextView proBullet2;

  @NonNull
  public final AppCompatTextView proBullet3;

  @NonNull
  public final AppCompatTextView proBullet4;

  @NonNull
  public final CardView proCard;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SpringButton showMoreButton;

  @NonNull
  public final SpringButton supportButton;

  @NonNull
  public final ToolbarView toolbarView;

  private ActivityPurchasingBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView buyBundle,
      @NonNull FragmentContainerView dvgEnterCodeView,
      @NonNull FragmentContainerView googlePlaySubscriptions,
      @NonNull AppCompatTextView proBullet1, @NonNull AppCompatTextView proBullet2,
      @NonNull AppCompatTextView proBullet3, @NonNull AppCompatTextView proBullet4,
      @NonNull CardView proCard, @NonNull ScrollView scrollView,
      @NonNull SpringButton showMoreButton, @NonNull SpringButton supportButton,
      @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.buyBundle = buyBundle;
    this.dvgEnterCodeView = dvgEnterCodeView;
    this.googlePlaySubscriptions = googlePlaySubscriptions;
    this.proBullet1 = proBullet1;
    this.proBullet2 = proBullet2;
    this.proBullet3 = proBullet3;
    this.proBullet4 = proBullet4;
    this.proCard = proCard;
    this.scrollView = scrollView;
    this.showMoreButton = showMoreButton;
    this.supportButton = supportButton;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchasingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is not attached anywhere and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchasingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than parent,
    // which is what bind needs. Attaching then happens below through addView.
    View root = inflater.inflate(R.layout.activity_purchasing, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchasingBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and only the first missing view in this sequence is reported.
      // For example, with both proBullet2 and toolbarView absent, the message names proBullet2.
      id = R.id.buyBundle;
      FragmentContainerView buyBundle = ViewBindings.findChildViewById(rootView, id);
      if (buyBundle == null) {
        break missingId;
      }

      id = R.id.dvgEnterCodeView;
      FragmentContainerView dvgEnterCodeView = ViewBindings.findChildViewById(rootView, id);
      if (dvgEnterCodeView == null) {
        break missingId;
      }

      id = R.id.googlePlaySubscriptions;
      FragmentContainerView googlePlaySubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (googlePlaySubscriptions == null) {
        break missingId;
      }

      id = R.id.proBullet1;
      AppCompatTextView proBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (proBullet1 == null) {
        break missingId;
      }

      id = R.id.proBullet2;
      AppCompatTextView proBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (proBullet2 == null) {
        break missingId;
      }

      id = R.id.proBullet3;
      AppCompatTextView proBullet3 = ViewBindings.findChildViewById(rootView, id);
      if (proBullet3 == null) {
        break missingId;
      }

      id = R.id.proBullet4;
      AppCompatTextView proBullet4 = ViewBindings.findChildViewById(rootView, id);
      if (proBullet4 == null) {
        break missingId;
      }

      id = R.id.proCard;
      CardView proCard = ViewBindings.findChildViewById(rootView, id);
      if (proCard == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.showMoreButton;
      SpringButton showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      id = R.id.supportButton;
      SpringButton supportButton = ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root element is of another
      // type.
      return new ActivityPurchasingBinding((LinearLayout) rootView, buyBundle, dvgEnterCodeView,
          googlePlaySubscriptions, proBullet1, proBullet2, proBullet3, proBullet4, proCard,
          scrollView, showMoreButton, supportButton, toolbarView);
    }
    // getResourceName yields a package:type/entry string. It throws Resources.NotFoundException if
    // id is unknown to these resources, which would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
