/*
 * Binds the views of the select-location layout, which has a ConstraintLayout root, to typed
 * fields, among them a SeekBar, a FloatingActionButton and a text input. Both inflate overloads
 * end in bind, and bind can also take a root that was inflated elsewhere. bind looks up each
 * required id in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. The finished instance keeps the root both for getRoot and as the public field main.
 */
package com.gallafen.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.parent.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances come only from bind through the private constructor, and every field is final.
 */
public final class ActivitySelectLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final MaterialTextView childName;

  @NonNull
  public final MaterialButton done;

  @NonNull
  public final FloatingActionButton fabMyLocation;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextInputEditText locationNameEditText;

  /**
   * Set to the root itself by cast in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SeekBar radiusSeekBar;

  @NonNull
  public final MaterialTextView tvRadius;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private ActivitySelectLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull LinearLayout bottomView,
      @NonNull MaterialTextView childName, @NonNull MaterialButton done,
      @NonNull FloatingActionButton fabMyLocation, @NonNull LinearLayout layoutTop,
      @NonNull TextInputEditText locationNameEditText, @NonNull ConstraintLayout main,
      @NonNull SeekBar radiusSeekBar, @NonNull MaterialTextView tvRadius) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomView = bottomView;
    this.childName = childName;
    this.done = done;
    this.fabMyLocation = fabMyLocation;
    this.layoutTop = layoutTop;
    this.locationNameEditText = locationNameEditText;
    this.main = main;
    this.radiusSeekBar = radiusSeekBar;
    this.tvRadius = tvRadius;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLocationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A missing view breaks out past the return, with id still naming that lookup.
    missingId: {
      // Order matters for the report: with backBtn, bottomView and childName present but done
      // absent, the exception names done, even if later views are also missing.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.childName;
      MaterialTextView childName = ViewBindings.findChildViewById(rootView, id);
      if (childName == null) {
        break missingId;
      }

      id = R.id.done;
      // Here done is a MaterialButton, so a view with this id of an unrelated type would fail on
      // assignment rather than being reported as missing.
      MaterialButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.fabMyLocation;
      FloatingActionButton fabMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (fabMyLocation == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.locationNameEditText;
      TextInputEditText locationNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (locationNameEditText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after the first
      // seven lookups pass.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.radiusSeekBar;
      SeekBar radiusSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (radiusSeekBar == null) {
        break missingId;
      }

      id = R.id.tvRadius;
      MaterialTextView tvRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvRadius == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded.
      return new ActivitySelectLocationBinding((ConstraintLayout) rootView, backBtn, bottomView,
          childName, done, fabMyLocation, layoutTop, locationNameEditText, main, radiusSeekBar,
          tvRadius);
    }
    // The numeric id becomes its package:id/name resource name, so the thrown message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
