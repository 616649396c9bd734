/*
 * Gives typed access to the thirteen child views of the item_child layout under a ConstraintLayout
 * root: three MaterialTextViews, three LinearLayouts and seven ImageViews. Both inflate overloads
 * build the tree and pass it to bind. bind resolves the ids one at a time, in the order the fields
 * are declared, and constructs the binding only after every lookup succeeds. If any view is
 * missing, no binding is created and a NullPointerException names the first missing id. Because
 * the constructor is private, every public field of a binding that exists refers to a real view in
 * the tree.
 */
package com.gallafen.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.parent.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView childLastActive;

  @NonNull
  public final MaterialTextView childName;

  @NonNull
  public final ImageView deviceLock;

  /**
   * imageView4, linearLayout5 and the other fields are bound by whatever ids the layout uses, so
   * renaming a field means renaming the layout id it comes from.
   */
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout lastLocation;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout setupDone;

  @NonNull
  public final ImageView setupDoneIcon;

  @NonNull
  public final MaterialTextView setupDoneText;

  @NonNull
  public final ImageView statusLocationData;

  @NonNull
  public final ImageView statusLockData;

  @NonNull
  public final ImageView statusMobileData;

  @NonNull
  public final ImageView statusWifiData;

  /**
   * All thirteen views arrive already checked for null by bind. The argument order must match the
   * call at the end of bind, because several arguments share a type and a swap would still
   * compile.
   */
  private ItemChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView childLastActive, @NonNull MaterialTextView childName,
      @NonNull ImageView deviceLock, @NonNull ImageView imageView4,
      @NonNull LinearLayout lastLocation, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout setupDone, @NonNull ImageView setupDoneIcon,
      @NonNull MaterialTextView setupDoneText, @NonNull ImageView statusLocationData,
      @NonNull ImageView statusLockData, @NonNull ImageView statusMobileData,
      @NonNull ImageView statusWifiData) {
    this.rootView = rootView;
    this.childLastActive = childLastActive;
    this.childName = childName;
    this.deviceLock = deviceLock;
    this.imageView4 = imageView4;
    this.lastLocation = lastLocation;
    this.linearLayout5 = linearLayout5;
    this.setupDone = setupDone;
    this.setupDoneIcon = setupDoneIcon;
    this.setupDoneText = setupDoneText;
    this.statusLocationData = statusLocationData;
    this.statusLockData = statusLockData;
    this.statusMobileData = statusMobileData;
    this.statusWifiData = statusWifiData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so that inflate returns the item root. Otherwise it would return
    // the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_child, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildBinding bind(@NonNull View rootView) {
    int id;
    // Every call to bind repeats all thirteen searches, so holding on to the binding avoids doing
    // the lookups again. Each id is stored before its search so that an early exit knows which one
    // failed.
    missingId: {
      id = R.id.childLastActive;
      MaterialTextView childLastActive = ViewBindings.findChildViewById(rootView, id);
      if (childLastActive == null) {
        break missingId;
      }

      id = R.id.childName;
      MaterialTextView childName = ViewBindings.findChildViewById(rootView, id);
      if (childName == null) {
        break missingId;
      }

      id = R.id.deviceLock;
      ImageView deviceLock = ViewBindings.findChildViewById(rootView, id);
      if (deviceLock == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // The lookup is typed by its variable, so a view with this id that is not a LinearLayout
      // causes a ClassCastException here rather than the missing-id exception.
      id = R.id.lastLocation;
      LinearLayout lastLocation = ViewBindings.findChildViewById(rootView, id);
      if (lastLocation == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.setupDone;
      LinearLayout setupDone = ViewBindings.findChildViewById(rootView, id);
      if (setupDone == null) {
        break missingId;
      }

      id = R.id.setupDoneIcon;
      ImageView setupDoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (setupDoneIcon == null) {
        break missingId;
      }

      id = R.id.setupDoneText;
      MaterialTextView setupDoneText = ViewBindings.findChildViewById(rootView, id);
      if (setupDoneText == null) {
        break missingId;
      }

      id = R.id.statusLocationData;
      ImageView statusLocationData = ViewBindings.findChildViewById(rootView, id);
      if (statusLocationData == null) {
        break missingId;
      }

      id = R.id.statusLockData;
      ImageView statusLockData = ViewBindings.findChildViewById(rootView, id);
      if (statusLockData == null) {
        break missingId;
      }

      id = R.id.statusMobileData;
      ImageView statusMobileData = ViewBindings.findChildViewById(rootView, id);
      if (statusMobileData == null) {
        break missingId;
      }

      id = R.id.statusWifiData;
      ImageView statusWifiData = ViewBindings.findChildViewById(rootView, id);
      if (statusWifiData == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top-level view is not a
      // ConstraintLayout.
      return new ItemChildBinding((ConstraintLayout) rootView, childLastActive, childName,
          deviceLock, imageView4, lastLocation, linearLayout5, setupDone, setupDoneIcon,
          setupDoneText, statusLocationData, statusLockData, statusMobileData, statusWifiData);
    }
    // Resolves the int held in id to its resource name, so the message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
