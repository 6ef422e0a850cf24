/*
 * Declares the typed view fields and bindable item shared by message list rows, leaving setItem to
 * a subclass that applies a Message to the views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the list_item_message layout, and both bind overloads go
 * through ViewDataBinding.bind with the same layout id. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent. The view references are final once the constructor
 * assigns them, while mItem is the one mutable piece of state.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalio.core.logbook.models.Message;
import com.meldalio.logbook.R;
import com.meldalio.resources.styles.button.SpringButton;

public abstract class ListItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attachments;

  @NonNull
  public final AppCompatTextView author;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView draftIndicator;

  @NonNull
  public final LinearLayout expandedArea;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final View headerSpace;

  @NonNull
  public final SpringButton messageButton;

  @NonNull
  public final CardView messageCard;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final AppCompatTextView messageTextCollapsed;

  @NonNull
  public final AppCompatTextView messageTextExpanded;

  @NonNull
  public final ImageView pendingIndicator;

  @NonNull
  public final FrameLayout statusIndicator;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final View unreadIndicator;

  /**
   * Returned by getItem; storing a new value and scheduling the view update are left to the
   * subclass's setItem.
   */
  @Bindable
  protected Message mItem;
  
  /**
   * Takes every view already resolved from the layout and stores it as given; _localFieldCount
   * goes to ViewDataBinding as the number of observable fields the subclass tracks.
   */
  protected ListItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView attachments, AppCompatTextView author, LinearLayout container, LinearLayout content,
      ImageView draftIndicator, LinearLayout expandedArea, RelativeLayout header,
      View headerDivider, View headerSpace, SpringButton messageButton, CardView messageCard,
      LinearLayout messageContainer, AppCompatTextView messageTextCollapsed,
      AppCompatTextView messageTextExpanded, ImageView pendingIndicator,
      FrameLayout statusIndicator, AppCompatTextView time, View unreadIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachments = attachments;
    this.author = author;
    this.container = container;
    this.content = content;
    this.draftIndicator = draftIndicator;
    this.expandedArea = expandedArea;
    this.header = header;
    this.headerDivider = headerDivider;
    this.headerSpace = headerSpace;
    this.messageButton = messageButton;
    this.messageCard = messageCard;
    this.messageContainer = messageContainer;
    this.messageTextCollapsed = messageTextCollapsed;
    this.messageTextExpanded = messageTextExpanded;
    this.pendingIndicator = pendingIndicator;
    this.statusIndicator = statusIndicator;
    this.time = time;
    this.unreadIndicator = unreadIndicator;
  }
  
  /**
   * Abstract: the concrete binding decides how a Message, or null, reaches the views.
   */
  public abstract void setItem(@Nullable Message item);
  
  @Nullable
  public Message getItem() {
    return mItem;
  }
  
  @NonNull
  public static ListItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies layout params and, when attachToRoot is
    // true, receives the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static ListItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMessageBinding>inflateInternal(inflater, R.layout.list_item_message, root, attachToRoot, component);
  }
  
  @NonNull
  public static ListItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static ListItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the row is inflated detached with no parent layout params.
    return ViewDataBinding.<ListItemMessageBinding>inflateInternal(inflater, R.layout.list_item_message, null, false, component);
  }
  
  @NonNull
  public static ListItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static ListItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding that ViewDataBinding.bind creates for this layout to be a
    // ListItemMessageBinding.
    return (ListItemMessageBinding)bind(component, view, R.layout.list_item_message);
  }
}
