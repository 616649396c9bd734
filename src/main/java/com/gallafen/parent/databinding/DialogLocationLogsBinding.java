/*
 * Binds the dialog_location_logs layout, which has five required views, among them a
 * NestedScrollView under the main_content id. bind checks them in field order, from dateSlider
 * through mainContent. The private constructor stores them only after all five are found, so every
 * public field holds a non-null view. Both inflate overloads end in bind.
 */
package com.gallafen.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.parent.R;

public final class DialogLocationLogsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dateSlider;

  @NonNull
  public final LinearLayout isLoading;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView locationRecycler;

  /**
   * Bound to R.id.main_content, not to an id named mainContent.
   */
  @NonNull
  public final NestedScrollView mainContent;

  private DialogLocationLogsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dateSlider, @NonNull LinearLayout isLoading,
      @NonNull LinearLayout layoutEmpty, @NonNull RecyclerView locationRecycler,
      @NonNull NestedScrollView mainContent) {
    this.rootView = rootView;
    this.dateSlider = dateSlider;
    this.isLoading = isLoading;
    this.layoutEmpty = layoutEmpty;
    this.locationRecycler = locationRecycler;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false, then calling addView, keeps the
    // return value as the layout root while still using the parent's layout params.
    View root = inflater.inflate(R.layout.dialog_location_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationLogsBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups share one id variable. A break from any of them jumps past the constructor
    // call to the throw, carrying the id that failed.
    missingId: {
      id = R.id.dateSlider;
      RecyclerView dateSlider = ViewBindings.findChildViewById(rootView, id);
      if (dateSlider == null) {
        break missingId;
      }

      id = R.id.isLoading;
      LinearLayout isLoading = ViewBindings.findChildViewById(rootView, id);
      if (isLoading == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.locationRecycler;
      RecyclerView locationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (locationRecycler == null) {
        break missingId;
      }

      id = R.id.main_content;
      NestedScrollView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      return new DialogLocationLogsBinding((LinearLayout) rootView, dateSlider, isLoading,
          layoutEmpty, locationRecycler, mainContent);
    }
    // For example, a layout lacking main_content yields a message ending in
    // package:id/main_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
