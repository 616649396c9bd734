/*
 * Binds the dialog_lock_message layout: two MaterialButtons, cancel and lock, a LinearLayout
 * inputLayout and a TextInputEditText lockMessageEditText. bind resolves them by id and builds the
 * binding once all four exist. Both inflate overloads inflate the layout and then call bind. No
 * listeners or text are set here.
 */
package com.gallafen.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.parent.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogLockMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final MaterialButton lock;

  /**
   * The generic result of findChildViewById is cast to TextInputEditText on assignment, so a
   * different widget under this id throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText lockMessageEditText;

  private DialogLockMessageBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancel, @NonNull LinearLayout inputLayout,
      @NonNull MaterialButton lock, @NonNull TextInputEditText lockMessageEditText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.inputLayout = inputLayout;
    this.lock = lock;
    this.lockMessageEditText = lockMessageEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params from a non-null parent come with the inflated root even when it is not
    // attached.
    View root = inflater.inflate(R.layout.dialog_lock_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cancel is looked up first, so if cancel and lock are both absent, only cancel is reported.
      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.lock;
      MaterialButton lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.lockMessageEditText;
      TextInputEditText lockMessageEditText = ViewBindings.findChildViewById(rootView, id);
      if (lockMessageEditText == null) {
        break missingId;
      }

      // All four lookups succeeded. rootView must be a LinearLayout for this cast.
      return new DialogLockMessageBinding((LinearLayout) rootView, cancel, inputLayout, lock,
          lockMessageEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
