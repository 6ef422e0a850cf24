/*
 * Wraps the inflated fragment_intro_email layout in an object whose public final fields hold seven
 * of its child views, with the root ScrollView reachable through getRoot. Both inflate overloads
 * inflate the layout and pass the resulting root to bind, and bind can also be called directly on
 * a view that is already inflated. bind looks up each child by id in a fixed order and builds the
 * instance only when every lookup succeeds. Otherwise it throws, naming the first id that could
 * not be found. All fields are assigned once, in the private constructor.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldalio.logbook.R;

public final class FragmentIntroEmailBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, so callers see it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton backImageButton;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final ConstraintLayout fragmentIntroEmailConstraintLayout;

  @NonNull
  public final AppCompatTextView introEmailTitleTextView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView privacyNoticeTextView;

  /**
   * Private, so instances are created only by bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentIntroEmailBinding(@NonNull ScrollView rootView, @NonNull ImageButton backImageButton,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailTextInputLayout,
      @NonNull ConstraintLayout fragmentIntroEmailConstraintLayout,
      @NonNull AppCompatTextView introEmailTitleTextView, @NonNull ImageView logoImageView,
      @NonNull TextView privacyNoticeTextView) {
    this.rootView = rootView;
    this.backImageButton = backImageButton;
    this.emailEditText = emailEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.fragmentIntroEmailConstraintLayout = fragmentIntroEmailConstraintLayout;
    this.introEmailTitleTextView = introEmailTitleTextView;
    this.logoImageView = logoImageView;
    this.privacyNoticeTextView = privacyNoticeTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind cast from the view it was given, as the ViewBinding
    // contract requires.
    return rootView;
  }

  @NonNull
  public static FragmentIntroEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent: the layout is inflated without a parent's layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment forced off, so parent only supplies layout params and the returned
    // view is always the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_intro_email, parent, false);
    if (attachToParent) {
      // Attaches only when requested, and parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed, skipping
    // construction and reaching the throw below.
    missingId: {
      id = R.id.backImageButton;
      ImageButton backImageButton = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first absent view, so later ids are never checked and the error names only
      // this one.
      if (backImageButton == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailTextInputLayout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.fragmentIntroEmailConstraintLayout;
      ConstraintLayout fragmentIntroEmailConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntroEmailConstraintLayout == null) {
        break missingId;
      }

      id = R.id.introEmailTitleTextView;
      AppCompatTextView introEmailTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (introEmailTitleTextView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.privacyNoticeTextView;
      TextView privacyNoticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyNoticeTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast assumes the layout root is a
      // ScrollView and throws ClassCastException otherwise.
      return new FragmentIntroEmailBinding((ScrollView) rootView, backImageButton, emailEditText,
          emailTextInputLayout, fragmentIntroEmailConstraintLayout, introEmailTitleTextView,
          logoImageView, privacyNoticeTextView);
    }
    // getResourceName turns the numeric id into its full name, e.g.
    // com.meldalio.logbook:id/logoImageView, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so no instance ever exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
