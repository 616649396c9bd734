/*
 * Wraps the dialog_camera_photo layout and exposes isLoading, layoutEmpty and
 * recyclerViewCameraLogs as fields. Every instance is created through bind, which checks the three
 * ids in turn and only then calls the private constructor, so a binding never holds a missing
 * view.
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

public final class DialogCameraPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout isLoading;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerViewCameraLogs;

  private DialogCameraPhotoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout isLoading,
      @NonNull LinearLayout layoutEmpty, @NonNull RecyclerView recyclerViewCameraLogs) {
    this.rootView = rootView;
    this.isLoading = isLoading;
    this.layoutEmpty = layoutEmpty;
    this.recyclerViewCameraLogs = recyclerViewCameraLogs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance that bind received, not the parent.
    return rootView;
  }

  @NonNull
  public static DialogCameraPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_camera_photo, parent, false);
    // With attachToParent false, the root stays detached even when a parent is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // isLoading is checked first. If it is absent, id still equals R.id.isLoading at the throw,
      // and the other two lookups never run.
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

      id = R.id.recyclerViewCameraLogs;
      RecyclerView recyclerViewCameraLogs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCameraLogs == null) {
        break missingId;
      }

      // Only reached after all three lookups returned non-null views.
      return new DialogCameraPhotoBinding((LinearLayout) rootView, isLoading, layoutEmpty,
          recyclerViewCameraLogs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
