/*
 * Turns the text-input dialog layout into a holder of typed view references. inflate builds the
 * view tree from the layout resource, optionally adds it to a parent, and hands the root to bind.
 * bind looks up each required child by id and only then calls the private constructor. If any id
 * is not found under the root, bind throws a NullPointerException naming that resource, so a
 * binding that is created never holds a null field.
 */
package com.meldalio.ui.components.dialog.textinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldalio.ui.components.dialog.DialogButtonsView;
import com.meldalio.ui.components.dialog.textinput.R;

import androidx.viewbinding.ViewBindings;

public final class MstiFragmentTextInputDialogBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogButtonsView mstiTextInputDialogButtonsLayout;

  @NonNull
  public final TextInputEditText mstiTextInputDialogEditText;

  /**
   * Same object as rootView: bind casts the root for this field instead of looking up a child, so
   * no separate id is checked.
   */
  @NonNull
  public final LinearLayout mstiTextInputDialogRoot;

  @NonNull
  public final ScrollView mstiTextInputDialogScrollView;

  @NonNull
  public final TextView mstiTextInputDialogSubtitleTextView;

  @NonNull
  public final TextInputLayout mstiTextInputDialogTextInputLayout;

  @NonNull
  public final View mstiTextInputDialogTitleDivider;

  @NonNull
  public final TextView mstiTextInputDialogTitleTextView;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private MstiFragmentTextInputDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DialogButtonsView mstiTextInputDialogButtonsLayout,
      @NonNull TextInputEditText mstiTextInputDialogEditText,
      @NonNull LinearLayout mstiTextInputDialogRoot, @NonNull ScrollView mstiTextInputDialogScrollView,
      @NonNull TextView mstiTextInputDialogSubtitleTextView,
      @NonNull TextInputLayout mstiTextInputDialogTextInputLayout,
      @NonNull View mstiTextInputDialogTitleDivider, @NonNull TextView mstiTextInputDialogTitleTextView) {
    this.rootView = rootView;
    this.mstiTextInputDialogButtonsLayout = mstiTextInputDialogButtonsLayout;
    this.mstiTextInputDialogEditText = mstiTextInputDialogEditText;
    this.mstiTextInputDialogRoot = mstiTextInputDialogRoot;
    this.mstiTextInputDialogScrollView = mstiTextInputDialogScrollView;
    this.mstiTextInputDialogSubtitleTextView = mstiTextInputDialogSubtitleTextView;
    this.mstiTextInputDialogTextInputLayout = mstiTextInputDialogTextInputLayout;
    this.mstiTextInputDialogTitleDivider = mstiTextInputDialogTitleDivider;
    this.mstiTextInputDialogTitleTextView = mstiTextInputDialogTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstiFragmentTextInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstiFragmentTextInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A parent, when given, only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.msti_fragment_text_input_dialog, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstiFragmentTextInputDialogBinding bind(@NonNull View rootView) {
    // Holds the id tried last; after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below; the only normal exit is the
    // return at its end.
    missingId: {
      id = R.id.msti_textInputDialogButtonsLayout;
      // The lookup searches rootView's children by id. A view of another type under this id fails
      // the cast with ClassCastException rather than reaching the null check.
      DialogButtonsView mstiTextInputDialogButtonsLayout = (DialogButtonsView) ViewBindings.findChildViewById(rootView, id);
      if (mstiTextInputDialogButtonsLayout == null) {
        break missingId;
      }

      id = R.id.msti_textInputDialogEditText;
      TextInputEditText mstiTextInputDialogEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (mstiTextInputDialogEditText == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout mstiTextInputDialogRoot = (LinearLayout) rootView;

      id = R.id.msti_textInputDialogScrollView;
      ScrollView mstiTextInputDialogScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mstiTextInputDialogScrollView == null) {
        break missingId;
      }

      id = R.id.msti_textInputDialogSubtitleTextView;
      TextView mstiTextInputDialogSubtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mstiTextInputDialogSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.msti_textInputDialogTextInputLayout;
      TextInputLayout mstiTextInputDialogTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (mstiTextInputDialogTextInputLayout == null) {
        break missingId;
      }

      id = R.id.msti_textInputDialogTitleDivider;
      // The divider stays a plain View, so any view type under this id is accepted.
      View mstiTextInputDialogTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (mstiTextInputDialogTitleDivider == null) {
        break missingId;
      }

      id = R.id.msti_textInputDialogTitleTextView;
      TextView mstiTextInputDialogTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mstiTextInputDialogTitleTextView == null) {
        break missingId;
      }

      return new MstiFragmentTextInputDialogBinding((LinearLayout) rootView,
          mstiTextInputDialogButtonsLayout, mstiTextInputDialogEditText, mstiTextInputDialogRoot,
          mstiTextInputDialogScrollView, mstiTextInputDialogSubtitleTextView,
          mstiTextInputDialogTextInputLayout, mstiTextInputDialogTitleDivider,
          mstiTextInputDialogTitleTextView);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
