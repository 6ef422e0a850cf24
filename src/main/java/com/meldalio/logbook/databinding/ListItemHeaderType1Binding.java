/*
 * Binds the list_item_header_type1 layout, whose views inflate adds straight into the given
 * parent, so that parent serves as the binding's root. bind looks up the five views named by its
 * fields, four text views or layouts and one RecyclerView, in a fixed order, and throws
 * NullPointerException with the resource name of the first one not found. Callers reach the views
 * through the public final fields set once in the private constructor, and getRoot returns the
 * view that was searched.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;

public final class ListItemHeaderType1Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView logbookListSectionheaderBtnShowDetails;

  @NonNull
  public final RecyclerView logbookListSectionheaderStatisticsDetails;

  @NonNull
  public final AppCompatTextView logbookListSectionheaderTodayIcon;

  @NonNull
  public final AppCompatTextView logbookListSectionheaderTodayText;

  @NonNull
  public final LinearLayout logbookListSectionheaderTodayWrapper;

  private ListItemHeaderType1Binding(@NonNull View rootView,
      @NonNull AppCompatTextView logbookListSectionheaderBtnShowDetails,
      @NonNull RecyclerView logbookListSectionheaderStatisticsDetails,
      @NonNull AppCompatTextView logbookListSectionheaderTodayIcon,
      @NonNull AppCompatTextView logbookListSectionheaderTodayText,
      @NonNull LinearLayout logbookListSectionheaderTodayWrapper) {
    this.rootView = rootView;
    this.logbookListSectionheaderBtnShowDetails = logbookListSectionheaderBtnShowDetails;
    this.logbookListSectionheaderStatisticsDetails = logbookListSectionheaderStatisticsDetails;
    this.logbookListSectionheaderTodayIcon = logbookListSectionheaderTodayIcon;
    this.logbookListSectionheaderTodayText = logbookListSectionheaderTodayText;
    this.logbookListSectionheaderTodayWrapper = logbookListSectionheaderTodayWrapper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHeaderType1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this rejects a null parent with the
    // message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent; bind then searches parent, not a separate root.
    inflater.inflate(R.layout.list_item_header_type1, parent);
    return bind(parent);
  }

  @NonNull
  public static ListItemHeaderType1Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if only the wrapper is missing, the four earlier lookups pass and id ends as
    // R.id.logbook_list_sectionheader_today_wrapper.
    missingId: {
      id = R.id.logbook_list_sectionheader_btn_show_details;
      AppCompatTextView logbookListSectionheaderBtnShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (logbookListSectionheaderBtnShowDetails == null) {
        break missingId;
      }

      id = R.id.logbook_list_sectionheader_statistics_details;
      RecyclerView logbookListSectionheaderStatisticsDetails = ViewBindings.findChildViewById(rootView, id);
      if (logbookListSectionheaderStatisticsDetails == null) {
        break missingId;
      }

      id = R.id.logbook_list_sectionheader_today_icon;
      AppCompatTextView logbookListSectionheaderTodayIcon = ViewBindings.findChildViewById(rootView, id);
      if (logbookListSectionheaderTodayIcon == null) {
        break missingId;
      }

      id = R.id.logbook_list_sectionheader_today_text;
      AppCompatTextView logbookListSectionheaderTodayText = ViewBindings.findChildViewById(rootView, id);
      if (logbookListSectionheaderTodayText == null) {
        break missingId;
      }

      id = R.id.logbook_list_sectionheader_today_wrapper;
      LinearLayout logbookListSectionheaderTodayWrapper = ViewBindings.findChildViewById(rootView, id);
      if (logbookListSectionheaderTodayWrapper == null) {
        break missingId;
      }

      // Reached only when all five views are found; the root passed on is the same view that was
      // searched.
      return new ListItemHeaderType1Binding(rootView, logbookListSectionheaderBtnShowDetails,
          logbookListSectionheaderStatisticsDetails, logbookListSectionheaderTodayIcon,
          logbookListSectionheaderTodayText, logbookListSectionheaderTodayWrapper);
    }
    // Reached only after a break; the id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
