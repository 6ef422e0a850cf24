/*
 * Turns the welcome layout into typed view references: inflate builds the tree from
 * R.layout.fragment_meldalio_welcome and passes its root to bind, which looks up each required
 * child by id before constructing the holder. Code that already has an inflated root can call bind
 * directly. bind returns only when all eight children exist and the root is a ScrollView;
 * otherwise it throws.
 */
package com.meldalio.logbook.feature.intro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.intro.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.roche.button.RocheTextButton;

/**
 * Holds the views of fragment_meldalio_welcome. A constructed instance never has a null field,
 * because bind refuses to build one while any required view is absent.
 */
public final class FragmentMeldalioWelcomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView logoImageView;

  @NonNull
  public final SpringButton meldaLioLoginButton;

  @NonNull
  public final SpringButton meldaLioSignupButton;

  @NonNull
  public final TextView orSeparatorTextView;

  @NonNull
  public final RocheTextButton rocheLoginButton;

  @NonNull
  public final AppCompatTextView rocheLoginInfoTextView;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Private, so bind is the only way in, and it passes only views it has already found non-null.
   */
  private FragmentMeldalioWelcomeBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView logoImageView, @NonNull SpringButton meldaLioLoginButton,
      @NonNull SpringButton meldaLioSignupButton, @NonNull TextView orSeparatorTextView,
      @NonNull RocheTextButton rocheLoginButton, @NonNull AppCompatTextView rocheLoginInfoTextView,
      @NonNull AppCompatTextView subtitleTextView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.logoImageView = logoImageView;
    this.meldaLioLoginButton = meldaLioLoginButton;
    this.meldaLioSignupButton = meldaLioSignupButton;
    this.orSeparatorTextView = orSeparatorTextView;
    this.rocheLoginButton = rocheLoginButton;
    this.rocheLoginInfoTextView = rocheLoginInfoTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeldalioWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeldalioWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent only supplies layout params, and adding by hand
    // below keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_meldalio_welcome, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeldalioWelcomeBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id still in "id".
    int id;
    // Lookups run in a fixed order, so when several views are absent the message names the
    // earliest: if subtitleTextView and titleTextView are both missing, it names subtitleTextView.
    // A view with the right id but another class fails the typed assignment with
    // ClassCastException instead.
    missingId: {
      id = R.id.logoImageView;
      AppCompatImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.meldaLioLoginButton;
      SpringButton meldaLioLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (meldaLioLoginButton == null) {
        break missingId;
      }

      id = R.id.meldaLioSignupButton;
      SpringButton meldaLioSignupButton = ViewBindings.findChildViewById(rootView, id);
      if (meldaLioSignupButton == null) {
        break missingId;
      }

      id = R.id.orSeparatorTextView;
      TextView orSeparatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (orSeparatorTextView == null) {
        break missingId;
      }

      id = R.id.rocheLoginButton;
      RocheTextButton rocheLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (rocheLoginButton == null) {
        break missingId;
      }

      id = R.id.rocheLoginInfoTextView;
      AppCompatTextView rocheLoginInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (rocheLoginInfoTextView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      AppCompatTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a missing child is reported before a root of the
      // wrong type, which then throws ClassCastException.
      return new FragmentMeldalioWelcomeBinding((ScrollView) rootView, logoImageView,
          meldaLioLoginButton, meldaLioSignupButton, orSeparatorTextView, rocheLoginButton,
          rocheLoginInfoTextView, subtitleTextView, titleTextView);
    }
    // getResourceName turns the numeric id into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
