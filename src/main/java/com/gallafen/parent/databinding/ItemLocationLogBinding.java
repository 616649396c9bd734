/*
 * Gives typed access to one row of the item_location_log layout: an ImageView for opening a map
 * and three TextViews for coordinates, an error and a time, under a LinearLayout root. Both
 * inflate overloads build the row and pass it to bind. bind checks the four ids in order and
 * builds the binding only when all of them are present. Otherwise it throws, naming the first id
 * whose lookup returned null.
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

public final class ItemLocationLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOpenMap;

  @NonNull
  public final TextView tvCoordinates;

  @NonNull
  public final TextView tvLocationError;

  @NonNull
  public final TextView tvLocationTime;

  /**
   * Receives views that bind has already checked for null, so the public fields are never null on
   * a constructed binding.
   */
  private ItemLocationLogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOpenMap,
      @NonNull TextView tvCoordinates, @NonNull TextView tvLocationError,
      @NonNull TextView tvLocationTime) {
    this.rootView = rootView;
    this.ivOpenMap = ivOpenMap;
    this.tvCoordinates = tvCoordinates;
    this.tvLocationError = tvLocationError;
    this.tvLocationTime = tvLocationTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The declared return type is LinearLayout rather than View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemLocationLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row without a parent, so it gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag ensures the returned view is the row root. With true, inflate would return
    // the parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.item_location_log, parent, false);
    if (attachToParent) {
      // A caller passing attachToParent true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationLogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that it names the failed lookup after a break. With
    // tvLocationError and tvLocationTime both absent, tvLocationError is reported.
    missingId: {
      id = R.id.ivOpenMap;
      ImageView ivOpenMap = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenMap == null) {
        break missingId;
      }

      id = R.id.tvCoordinates;
      TextView tvCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (tvCoordinates == null) {
        break missingId;
      }

      id = R.id.tvLocationError;
      TextView tvLocationError = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationError == null) {
        break missingId;
      }

      id = R.id.tvLocationTime;
      TextView tvLocationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a LinearLayout.
      return new ItemLocationLogBinding((LinearLayout) rootView, ivOpenMap, tvCoordinates,
          tvLocationError, tvLocationTime);
    }
    // Reached only by a break out of the block above, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
