/*
 * Binds the welcome bottom-sheet layout to typed fields. inflate turns the layout resource into a
 * view tree, and bind looks up five required children by id, wraps the root and returns an object
 * that hands those views to callers. The separator child is wrapped by
 * FragmentWelcomeBottomSheetOrBinding.bind, so this binding also needs that class to find its own
 * text view inside the separator. A missing child stops binding with a NullPointerException naming
 * the resource id, so the layout and these ids must stay in step.
 */
package com.meldalio.logbook.feature.intro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.meldalio.logbook.feature.intro.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.roche.button.RocheTextButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentWelcomeBottomSheetMeldalioBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to NestedScrollView, so the
   * layout's top element must be that type or a ClassCastException is thrown.
   */
  private final NestedScrollView rootView;

  public final SpringButton meldaLioLoginButton;

  public final SpringButton meldaLioSignupButton;

  /**
   * Holds the nested binding for the separator subtree rather than a plain view; its own
   * orSeparatorTextView field is the text inside it.
   */
  public final FragmentWelcomeBottomSheetOrBinding orSeparatorTextView;

  public final RocheTextButton rocheLoginButton;

  public final AppCompatTextView rocheLoginInfoTextView;

  private FragmentWelcomeBottomSheetMeldalioBinding(NestedScrollView rootView,
      SpringButton meldaLioLoginButton, SpringButton meldaLioSignupButton,
      FragmentWelcomeBottomSheetOrBinding orSeparatorTextView, RocheTextButton rocheLoginButton,
      AppCompatTextView rocheLoginInfoTextView) {
    this.rootView = rootView;
    this.meldaLioLoginButton = meldaLioLoginButton;
    this.meldaLioSignupButton = meldaLioSignupButton;
    this.orSeparatorTextView = orSeparatorTextView;
    this.rocheLoginButton = rocheLoginButton;
    this.rocheLoginInfoTextView = rocheLoginInfoTextView;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentWelcomeBottomSheetMeldalioBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static FragmentWelcomeBottomSheetMeldalioBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches by hand below, so bind receives the layout's
    // own root and not the parent. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_welcome_bottom_sheet_meldalio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWelcomeBottomSheetMeldalioBinding bind(View rootView) {
    // Looks up each required child view; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.meldaLioLoginButton;
      SpringButton meldaLioLoginButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (meldaLioLoginButton == null) {
        break missingId;
      }

      id = R.id.meldaLioSignupButton;
      SpringButton meldaLioSignupButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (meldaLioSignupButton == null) {
        break missingId;
      }

      id = R.id.orSeparatorTextView;
      View orSeparatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (orSeparatorTextView == null) {
        break missingId;
      }
      // Delegates to the separator's binding, which throws on its own if its text view is absent.
      // That error reports the separator's inner id, not one looked up in this method.
      FragmentWelcomeBottomSheetOrBinding binding_orSeparatorTextView = FragmentWelcomeBottomSheetOrBinding.bind(orSeparatorTextView);

      id = R.id.rocheLoginButton;
      RocheTextButton rocheLoginButton = (RocheTextButton) ViewBindings.findChildViewById(rootView, id);
      if (rocheLoginButton == null) {
        break missingId;
      }

      id = R.id.rocheLoginInfoTextView;
      AppCompatTextView rocheLoginInfoTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rocheLoginInfoTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast assumes the root passed in is a
      // NestedScrollView.
      return new FragmentWelcomeBottomSheetMeldalioBinding((NestedScrollView) rootView,
          meldaLioLoginButton, meldaLioSignupButton, binding_orSeparatorTextView, rocheLoginButton,
          rocheLoginInfoTextView);
    }
    // Reached only through a break, with id holding the first id that failed. For example, a
    // missing signup button reports the signup id even if later views are also absent.
    // getResourceName turns that int into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
