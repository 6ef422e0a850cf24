/*
 * Binds the check box and text view of the mscav_checkbox_agreement_view layout, which is inflated
 * straight into a given parent. inflate adds the layout's content to parent and then binds parent
 * itself, so the binding's root is that parent rather than a new view. bind finds the two children
 * by id and throws a NullPointerException naming the first one missing.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;

import java.util.Objects;

public final class MscavCheckboxAgreementViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox mscavCheckBox;

  @NonNull
  public final AppCompatTextView mscavTextView;

  private MscavCheckboxAgreementViewBinding(@NonNull View rootView, @NonNull CheckBox mscavCheckBox,
      @NonNull AppCompatTextView mscavTextView) {
    this.rootView = rootView;
    this.mscavCheckBox = mscavCheckBox;
    this.mscavTextView = mscavTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MscavCheckboxAgreementViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is always attached to it; a null parent fails here
    // with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so its return value is not needed.
    inflater.inflate(R.layout.mscav_checkbox_agreement_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MscavCheckboxAgreementViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // The check box is looked up first, so if both views are missing the error names
      // mscav_checkBox.
      id = R.id.mscav_checkBox;
      CheckBox mscavCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mscavCheckBox == null) {
        break missingId;
      }

      id = R.id.mscav_textView;
      AppCompatTextView mscavTextView = ViewBindings.findChildViewById(rootView, id);
      if (mscavTextView == null) {
        break missingId;
      }

      return new MscavCheckboxAgreementViewBinding(rootView, mscavCheckBox, mscavTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
