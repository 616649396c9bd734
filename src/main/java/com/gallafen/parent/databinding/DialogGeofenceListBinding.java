/*
 * Binds the dialog_geofence_list layout to two fields, geoFenceRecycler and layoutEmpty, plus the
 * LinearLayout root. inflate creates the views and delegates to bind. bind can also take a root
 * that is already inflated, and it fails fast with a NullPointerException naming the absent id.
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

public final class DialogGeofenceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView geoFenceRecycler;

  @NonNull
  public final LinearLayout layoutEmpty;

  private DialogGeofenceListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView geoFenceRecycler, @NonNull LinearLayout layoutEmpty) {
    this.rootView = rootView;
    this.geoFenceRecycler = geoFenceRecycler;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeofenceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeofenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here only while attachToParent is false, as the single-argument overload
    // ensures.
    View root = inflater.inflate(R.layout.dialog_geofence_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeofenceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.geoFenceRecycler;
      // The lookup searches rootView's descendants, so a view with this id elsewhere in the window
      // is not found.
      RecyclerView geoFenceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (geoFenceRecycler == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so a root of another type fails with ClassCastException
      // instead of the missing-view error.
      return new DialogGeofenceListBinding((LinearLayout) rootView, geoFenceRecycler, layoutEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
