/*
 * Binds the views of the add-child layout to typed fields, so callers reach each widget without
 * doing their own lookups. A caller either uses one of the two inflate methods, which both end in
 * bind, or passes an already inflated root straight to bind. bind looks up every required id in a
 * fixed order and stops at the first one that is absent, turning that id into a resource name for
 * a NullPointerException message. A finished instance holds the root and every view bind found,
 * all in final fields that are set once.
 */
package com.gallafen.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.parent.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances can only come from bind, because the constructor is private, and their fields never
 * change afterwards.
 */
public final class ActivityAddChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView backBtn;

  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final TextInputEditText childDeviceEditText;

  @NonNull
  public final TextInputEditText childEmailEditText;

  @NonNull
  public final TextInputEditText childNameEditText;

  @NonNull
  public final TextInputEditText childNiceNameEditText;

  @NonNull
  public final TextInputEditText childPhoneNoEditText;

  @NonNull
  public final MaterialTextView done;

  @NonNull
  public final LinearLayout finalLayout;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final LinearLayout keyNotFound;

  /**
   * Not looked up by id: bind assigns the root itself here, so main and getRoot() refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final MaterialTextView next;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final LinearLayout qrLayout;

  @NonNull
  public final MaterialTextView title;

  /**
   * Reached only from bind, which has already checked every argument against null, so each field
   * here is non-null.
   */
  private ActivityAddChildBinding(@NonNull LinearLayout rootView, @NonNull CardView backBtn,
      @NonNull LinearLayout btnLogin, @NonNull TextInputEditText childDeviceEditText,
      @NonNull TextInputEditText childEmailEditText, @NonNull TextInputEditText childNameEditText,
      @NonNull TextInputEditText childNiceNameEditText,
      @NonNull TextInputEditText childPhoneNoEditText, @NonNull MaterialTextView done,
      @NonNull LinearLayout finalLayout, @NonNull LinearLayout inputLayout,
      @NonNull LinearLayout keyNotFound, @NonNull LinearLayout main, @NonNull ImageView menu,
      @NonNull MaterialTextView next, @NonNull LinearLayout progressLayout,
      @NonNull ImageView qrImage, @NonNull LinearLayout qrLayout, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnLogin = btnLogin;
    this.childDeviceEditText = childDeviceEditText;
    this.childEmailEditText = childEmailEditText;
    this.childNameEditText = childNameEditText;
    this.childNiceNameEditText = childNiceNameEditText;
    this.childPhoneNoEditText = childPhoneNoEditText;
    this.done = done;
    this.finalLayout = finalLayout;
    this.inputLayout = inputLayout;
    this.keyNotFound = keyNotFound;
    this.main = main;
    this.menu = menu;
    this.next = next;
    this.progressLayout = progressLayout;
    this.qrImage = qrImage;
    this.qrLayout = qrLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; parent only supplies layout params for the root,
    // and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_add_child, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown even though the
    // root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddChildBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break jumps past the return to the code below the block, with id still holding the lookup
    // that failed.
    missingId: {
      // The lookup order decides which id is reported: if backBtn and btnLogin are found but
      // childDeviceEditText is not, id is R.id.childDeviceEditText when the block is left.
      id = R.id.backBtn;
      CardView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_login;
      LinearLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.childDeviceEditText;
      TextInputEditText childDeviceEditText = ViewBindings.findChildViewById(rootView, id);
      if (childDeviceEditText == null) {
        break missingId;
      }

      id = R.id.childEmailEditText;
      TextInputEditText childEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (childEmailEditText == null) {
        break missingId;
      }

      id = R.id.childNameEditText;
      TextInputEditText childNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (childNameEditText == null) {
        break missingId;
      }

      id = R.id.childNiceNameEditText;
      TextInputEditText childNiceNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (childNiceNameEditText == null) {
        break missingId;
      }

      id = R.id.childPhoneNoEditText;
      TextInputEditText childPhoneNoEditText = ViewBindings.findChildViewById(rootView, id);
      if (childPhoneNoEditText == null) {
        break missingId;
      }

      id = R.id.done;
      MaterialTextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.finalLayout;
      LinearLayout finalLayout = ViewBindings.findChildViewById(rootView, id);
      if (finalLayout == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.key_not_found;
      LinearLayout keyNotFound = ViewBindings.findChildViewById(rootView, id);
      if (keyNotFound == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException here, and only after the earlier lookups have passed.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.qrImage;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.qrLayout;
      LinearLayout qrLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrLayout == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new ActivityAddChildBinding((LinearLayout) rootView, backBtn, btnLogin,
          childDeviceEditText, childEmailEditText, childNameEditText, childNiceNameEditText,
          childPhoneNoEditText, done, finalLayout, inputLayout, keyNotFound, main, menu, next,
          progressLayout, qrImage, qrLayout, title);
    }
    // Turns the numeric id into its full resource name, in the form package:id/name, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, and no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
