/*
 * Binds the views of the child sign-in layout, which has a LinearLayout root, to typed fields,
 * including a camera PreviewView and a FrameLayout. Either inflate overload ends in bind, which
 * looks up the required ids in order and throws a NullPointerException naming the first one that
 * is missing. The root is exposed both through getRoot and as the field main.
 */
package com.gallafen.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.parent.R;

public final class ActivitySignInChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout layoutProcess;

  @NonNull
  public final FrameLayout layoutQR;

  /**
   * The same object as the root; bind casts the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvAppName;

  private ActivitySignInChildBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout layoutProcess, @NonNull FrameLayout layoutQR,
      @NonNull LinearLayout main, @NonNull PreviewView previewView, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layoutProcess = layoutProcess;
    this.layoutQR = layoutQR;
    this.main = main;
    this.previewView = previewView;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent supplies layout params, and when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_sign_in_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInChildBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // On a failed lookup the break leaves id holding that view's id for the message below.
    missingId: {
      // If cardView is found but layoutProcess is not, the exception names layoutProcess, whatever
      // happens with the later lookups.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layoutProcess;
      LinearLayout layoutProcess = ViewBindings.findChildViewById(rootView, id);
      if (layoutProcess == null) {
        break missingId;
      }

      id = R.id.layoutQR;
      FrameLayout layoutQR = ViewBindings.findChildViewById(rootView, id);
      if (layoutQR == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the first three
      // lookups.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views.
      return new ActivitySignInChildBinding((LinearLayout) rootView, cardView, layoutProcess,
          layoutQR, main, previewView, tvAppName);
    }
    // The numeric id becomes its package:id/name resource name, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
