/*
 * Gives typed access to the views of the item_call_log layout: a LinearLayout root and four
 * TextViews. Either inflate overload builds the view tree and passes it to bind. bind finds each
 * TextView by id and creates the binding only when all four are present; otherwise it throws,
 * naming the first id it could not find. Callers then use the public fields and getRoot instead of
 * calling findViewById themselves.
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

public final class ItemCallLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCallDuration;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvCallerNumber;

  /**
   * Private, so bind is the only way to create an instance, and bind passes views it has already
   * checked for null.
   */
  private ItemCallLogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCallDuration,
      @NonNull TextView tvCallTime, @NonNull TextView tvCallType,
      @NonNull TextView tvCallerNumber) {
    this.rootView = rootView;
    this.tvCallDuration = tvCallDuration;
    this.tvCallTime = tvCallTime;
    this.tvCallType = tvCallType;
    this.tvCallerNumber = tvCallerNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. The parent therefore only supplies
    // layout params, and the call returns the item root rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_call_log, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallLogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found. The
    // checks run in this order, so if both tvCallTime and tvCallType are absent, tvCallTime is the
    // one reported.
    missingId: {
      id = R.id.tvCallDuration;
      TextView tvCallDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDuration == null) {
        break missingId;
      }

      id = R.id.tvCallTime;
      TextView tvCallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTime == null) {
        break missingId;
      }

      id = R.id.tvCallType;
      TextView tvCallType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallType == null) {
        break missingId;
      }

      id = R.id.tvCallerNumber;
      TextView tvCallerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a LinearLayout.
      return new ItemCallLogBinding((LinearLayout) rootView, tvCallDuration, tvCallTime, tvCallType,
          tvCallerNumber);
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
