/*
 * Gives typed access to the views of the item_camer_logs layout: two ImageViews, each with a
 * ProgressBar, plus a delete ImageView and a TextView for the capture time, all under a
 * LinearLayout root. The inflate overloads create the tree and pass it to bind. bind checks the
 * six child ids in a fixed order and builds the binding only when every one resolves. A missing
 * view stops the process with an exception that names its id, so a layout edit that drops or
 * renames one of these ids fails as soon as the binding is created.
 */
package com.gallafen.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.parent.R;

public final class ItemCamerLogsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFront;

  @NonNull
  public final ImageView imgRear;

  @NonNull
  public final ImageView ivDeleteCamera;

  @NonNull
  public final ProgressBar progressFront;

  @NonNull
  public final ProgressBar progressRear;

  @NonNull
  public final TextView timeCapture;

  /**
   * Only reachable from bind, after all six views have been checked for null.
   */
  private ItemCamerLogsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFront,
      @NonNull ImageView imgRear, @NonNull ImageView ivDeleteCamera,
      @NonNull ProgressBar progressFront, @NonNull ProgressBar progressRear,
      @NonNull TextView timeCapture) {
    this.rootView = rootView;
    this.imgFront = imgFront;
    this.imgRear = imgRear;
    this.ivDeleteCamera = ivDeleteCamera;
    this.progressFront = progressFront;
    this.progressRear = progressRear;
    this.timeCapture = timeCapture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed from View to LinearLayout, so callers can use LinearLayout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ItemCamerLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCamerLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item itself, and the parent is used only to build
    // layout params.
    View root = inflater.inflate(R.layout.item_camer_logs, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCamerLogsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If imgRear and progressRear were both absent, the exception
    // would name imgRear, because it is checked earlier.
    missingId: {
      id = R.id.imgFront;
      ImageView imgFront = ViewBindings.findChildViewById(rootView, id);
      if (imgFront == null) {
        break missingId;
      }

      id = R.id.imgRear;
      ImageView imgRear = ViewBindings.findChildViewById(rootView, id);
      if (imgRear == null) {
        break missingId;
      }

      id = R.id.ivDeleteCamera;
      ImageView ivDeleteCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteCamera == null) {
        break missingId;
      }

      id = R.id.progressFront;
      ProgressBar progressFront = ViewBindings.findChildViewById(rootView, id);
      if (progressFront == null) {
        break missingId;
      }

      id = R.id.progressRear;
      ProgressBar progressRear = ViewBindings.findChildViewById(rootView, id);
      if (progressRear == null) {
        break missingId;
      }

      // This lookup uses the id time_capture, while the field is named timeCapture. Renaming the
      // id in the layout means changing this line, not the field.
      id = R.id.time_capture;
      TextView timeCapture = ViewBindings.findChildViewById(rootView, id);
      if (timeCapture == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemCamerLogsBinding((LinearLayout) rootView, imgFront, imgRear, ivDeleteCamera,
          progressFront, progressRear, timeCapture);
    }
    // Reached only through a break, when id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
