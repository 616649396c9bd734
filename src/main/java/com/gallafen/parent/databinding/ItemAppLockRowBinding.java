/*
 * Binds the item_app_lock_row layout: a LinearLayout root that holds an appName TextView and a
 * lockCheckbox CheckBox. A caller inflates it and reads the two fields, or calls bind alone to
 * reuse a root that already exists.
 */
package com.gallafen.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.parent.R;

public final class ItemAppLockRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final CheckBox lockCheckbox;

  private ItemAppLockRowBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull CheckBox lockCheckbox) {
    this.rootView = rootView;
    this.appName = appName;
    this.lockCheckbox = lockCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppLockRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppLockRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root that parent's layout params without adding it to the
    // parent.
    View root = inflater.inflate(R.layout.item_app_lock_row, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppLockRowBinding bind(@NonNull View rootView) {
    int id;
    // appName is checked before lockCheckbox, and the first absent one is the id reported by the
    // throw below.
    missingId: {
      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.lockCheckbox;
      CheckBox lockCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (lockCheckbox == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here.
      return new ItemAppLockRowBinding((LinearLayout) rootView, appName, lockCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
