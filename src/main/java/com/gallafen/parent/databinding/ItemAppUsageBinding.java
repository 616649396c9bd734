/*
 * Binds the item_app_usage layout to its two TextViews, tvPackageName and tvTimeUsed, under a
 * LinearLayout root. Nothing here sets text; callers fill the fields after inflate or bind
 * returns.
 */
package com.gallafen.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.parent.R;

public final class ItemAppUsageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor from a lookup that was checked to be non-null.
   */
  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvTimeUsed;

  private ItemAppUsageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPackageName,
      @NonNull TextView tvTimeUsed) {
    this.rootView = rootView;
    this.tvPackageName = tvPackageName;
    this.tvTimeUsed = tvTimeUsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attachToParent must stay false, as it does here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppUsageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById returns null for an absent id rather than throwing, which is why each
      // result is tested.
      id = R.id.tvPackageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvTimeUsed;
      TextView tvTimeUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUsed == null) {
        break missingId;
      }

      return new ItemAppUsageBinding((LinearLayout) rootView, tvPackageName, tvTimeUsed);
    }
    // If only tvTimeUsed is absent, id is R.id.tvTimeUsed here, and the message reads Missing
    // required view with ID: followed by package:id/tvTimeUsed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
