/*
 * Binds the views of the network layout, which has a ConstraintLayout root, to typed fields: two
 * MaterialButtons and two LinearLayouts. Either inflate overload ends in bind, which checks the
 * four required ids in order and throws a NullPointerException naming the first one that is
 * missing. There is no main field here, so the root can be reached only through getRoot.
 */
package com.gallafen.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.parent.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonRetryN;

  @NonNull
  public final MaterialButton buttonRetryS;

  @NonNull
  public final LinearLayout networkError;

  @NonNull
  public final LinearLayout serverError;

  private ActivityNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonRetryN, @NonNull MaterialButton buttonRetryS,
      @NonNull LinearLayout networkError, @NonNull LinearLayout serverError) {
    this.rootView = rootView;
    this.buttonRetryN = buttonRetryN;
    this.buttonRetryS = buttonRetryS;
    this.networkError = networkError;
    this.serverError = serverError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only gives layout params, and addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If a lookup fails, the break skips the return, and id keeps that lookup's id for the
    // message.
    missingId: {
      // For example, if buttonRetryN is found but buttonRetryS is not, the exception names
      // buttonRetryS.
      id = R.id.buttonRetryN;
      MaterialButton buttonRetryN = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetryN == null) {
        break missingId;
      }

      id = R.id.buttonRetryS;
      MaterialButton buttonRetryS = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetryS == null) {
        break missingId;
      }

      id = R.id.networkError;
      LinearLayout networkError = ViewBindings.findChildViewById(rootView, id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.serverError;
      LinearLayout serverError = ViewBindings.findChildViewById(rootView, id);
      if (serverError == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all four lookups pass.
      return new ActivityNetworkBinding((ConstraintLayout) rootView, buttonRetryN, buttonRetryS,
          networkError, serverError);
    }
    // The numeric id becomes its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
