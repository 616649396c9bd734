/*
 * Binds the dialog_call_logs layout, whose four required views share names and types with the
 * app-usage binding: two RecyclerViews and two LinearLayouts. Callers either inflate or pass an
 * existing root to bind, then read the public final fields. Each field is set once in the private
 * constructor, and only after its lookup returned a non-null view.
 */
package com.gallafen.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.parent.R;

public final class DialogCallLogsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView appUsageRecycler;

  @NonNull
  public final RecyclerView dateSlider;

  @NonNull
  public final LinearLayout isLoading;

  @NonNull
  public final LinearLayout layoutEmpty;

  private DialogCallLogsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView appUsageRecycler, @NonNull RecyclerView dateSlider,
      @NonNull LinearLayout isLoading, @NonNull LinearLayout layoutEmpty) {
    this.rootView = rootView;
    this.appUsageRecycler = appUsageRecycler;
    this.dateSlider = dateSlider;
    this.isLoading = isLoading;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view, and the caller adds getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent, which bind would otherwise receive as
    // its root.
    View root = inflater.inflate(R.layout.dialog_call_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallLogsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup in this labeled block breaks out to the throw below and skips the rest.
    // The lookups run in field order, with appUsageRecycler first, so that view is the one
    // reported when several are missing.
    missingId: {
      id = R.id.appUsageRecycler;
      RecyclerView appUsageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (appUsageRecycler == null) {
        break missingId;
      }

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

      return new DialogCallLogsBinding((LinearLayout) rootView, appUsageRecycler, dateSlider,
          isLoading, layoutEmpty);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
