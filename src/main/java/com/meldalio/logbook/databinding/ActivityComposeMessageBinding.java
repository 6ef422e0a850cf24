/*
 * Declares the data-binding holder for the activity_compose_message layout. It exposes the input
 * row, message field, two labels and toolbar, plus a bindable view model slot. The inflate and
 * bind factories go through the data binding library, which picks the concrete subclass for this
 * layout ID. The overloads without a component use the library's default component.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalio.logbook.R;
import com.meldalio.logbook.coach.ComposeMessageViewModel;
import com.meldalio.ui.components.toolbar.ToolbarView;

public abstract class ActivityComposeMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout input;

  @NonNull
  public final AppCompatEditText messageEditText;

  @NonNull
  public final AppCompatTextView toLabel;

  @NonNull
  public final AppCompatTextView toName;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Holds the view model for layout expressions; null until setViewModel is called, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected ComposeMessageViewModel mViewModel;

  /**
   * The views are supplied by the subclass, already found in the mapped view tree;
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ActivityComposeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout input, AppCompatEditText messageEditText, AppCompatTextView toLabel,
      AppCompatTextView toName, ToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.messageEditText = messageEditText;
    this.toLabel = toLabel;
    this.toName = toName;
    this.toolbarView = toolbarView;
  }

  /**
   * Implemented by the concrete binding, which decides whether setting the model also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ComposeMessageViewModel viewModel);

  @Nullable
  public ComposeMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityComposeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the library's default component, which may be null when none has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComposeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for this layout ID,
    // typed as this class.
    return ViewDataBinding.<ActivityComposeMessageBinding>inflateInternal(inflater, R.layout.activity_compose_message, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityComposeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComposeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent-derived layout
    // params.
    return ViewDataBinding.<ActivityComposeMessageBinding>inflateInternal(inflater, R.layout.activity_compose_message, null, false, component);
  }

  public static ActivityComposeMessageBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComposeMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class registered for this layout ID; the cast holds only if
    // the view was inflated from this layout.
    return (ActivityComposeMessageBinding)bind(component, view, R.layout.activity_compose_message);
  }
}
