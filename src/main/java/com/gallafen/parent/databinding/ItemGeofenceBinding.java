/*
 * Gives typed access to one item of the item_geofence layout: three TextViews, for name,
 * coordinates and radius, and two ImageViews, one to open a map and one to delete, under a
 * LinearLayout root. inflate creates the tree and bind resolves the five children in a fixed
 * order, building the binding only when none are missing. A missing child causes a
 * NullPointerException whose message names its id.
 */
package com.gallafen.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.parent.R;

public final class ItemGeofenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteMap;

  @NonNull
  public final ImageView ivOpenMap;

  @NonNull
  public final TextView tvCoords;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRadius;

  /**
   * Private, so every instance comes from bind with all five views confirmed present.
   */
  private ItemGeofenceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeleteMap,
      @NonNull ImageView ivOpenMap, @NonNull TextView tvCoords, @NonNull TextView tvName,
      @NonNull TextView tvRadius) {
    this.rootView = rootView;
    this.ivDeleteMap = ivDeleteMap;
    this.ivOpenMap = ivOpenMap;
    this.tvCoords = tvCoords;
    this.tvName = tvName;
    this.tvRadius = tvRadius;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as a LinearLayout, narrowing the View type declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static ItemGeofenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means inflate returns the item's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_geofence, parent, false);
    if (attachToParent) {
      // Attaching is requested with a null parent, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeofenceBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order ivDeleteMap, ivOpenMap, tvCoords, tvName, tvRadius. If
    // tvName and tvRadius are both absent, only tvName is reported.
    missingId: {
      id = R.id.ivDeleteMap;
      ImageView ivDeleteMap = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteMap == null) {
        break missingId;
      }

      id = R.id.ivOpenMap;
      ImageView ivOpenMap = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenMap == null) {
        break missingId;
      }

      id = R.id.tvCoords;
      TextView tvCoords = ViewBindings.findChildViewById(rootView, id);
      if (tvCoords == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRadius;
      TextView tvRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvRadius == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemGeofenceBinding((LinearLayout) rootView, ivDeleteMap, ivOpenMap, tvCoords,
          tvName, tvRadius);
    }
    // Converts the failed int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
