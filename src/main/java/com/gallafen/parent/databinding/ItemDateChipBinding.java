/*
 * Wraps the item_date_chip layout, whose root view is itself the Chip. No child lookup is done:
 * bind casts the root, and chipDate and getRoot return the same object.
 */
package com.gallafen.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gallafen.parent.R;
import com.google.android.material.chip.Chip;

public final class ItemDateChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chipDate;

  /**
   * Both parameters receive the same Chip from bind.
   */
  private ItemDateChipBinding(@NonNull Chip rootView, @NonNull Chip chipDate) {
    this.rootView = rootView;
    this.chipDate = chipDate;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned root the Chip, which bind needs for its cast.
    View root = inflater.inflate(R.layout.item_date_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateChipBinding bind(@NonNull View rootView) {
    // This layout has no child lookup that would fail on a null root, so a null root is rejected
    // here with an explicit NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip causes a ClassCastException here.
    Chip chipDate = (Chip) rootView;

    return new ItemDateChipBinding((Chip) rootView, chipDate);
  }
}
