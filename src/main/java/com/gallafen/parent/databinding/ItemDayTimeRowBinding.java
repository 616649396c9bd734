/*
 * Gives typed access to one row of the item_day_time_row layout: a day label TextView and two
 * Spinners, for the start and end times, inside a LinearLayout root. The inflate overloads create
 * the row and pass it to bind. bind looks up the three ids in order and returns a binding only
 * when all of them are found; otherwise it throws, naming the missing id.
 */
package com.gallafen.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.parent.R;

public final class ItemDayTimeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final Spinner endTimeSpinner;

  @NonNull
  public final Spinner startTimeSpinner;

  /**
   * Called only from bind. The two Spinner parameters share a type, so swapping them in the call
   * would still compile.
   */
  private ItemDayTimeRowBinding(@NonNull LinearLayout rootView, @NonNull TextView dayLabel,
      @NonNull Spinner endTimeSpinner, @NonNull Spinner startTimeSpinner) {
    this.rootView = rootView;
    this.dayLabel = dayLabel;
    this.endTimeSpinner = endTimeSpinner;
    this.startTimeSpinner = startTimeSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayTimeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row is built without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayTimeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the row itself; the separate addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.item_day_time_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayTimeRowBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order dayLabel, endTimeSpinner, startTimeSpinner. With both spinners
    // absent, the error names endTimeSpinner.
    missingId: {
      id = R.id.dayLabel;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.endTimeSpinner;
      Spinner endTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (endTimeSpinner == null) {
        break missingId;
      }

      id = R.id.startTimeSpinner;
      Spinner startTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (startTimeSpinner == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a LinearLayout.
      return new ItemDayTimeRowBinding((LinearLayout) rootView, dayLabel, endTimeSpinner,
          startTimeSpinner);
    }
    // id still holds the id whose lookup returned null when control reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
