/*
 * Binds the views of the login layout, which has a ConstraintLayout root, to typed fields. Both
 * inflate overloads finish by calling bind, and bind can also be given a root that was inflated
 * elsewhere. bind checks each required id in turn and throws a NullPointerException that names the
 * first id it cannot find. The root is kept twice, as rootView for getRoot and as the public field
 * main.
 */
package com.gallafen.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.parent.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView gradientText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView loginCard;

  /**
   * Same object as the root view; bind assigns it by cast, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText userIdentifierEditText;

  @NonNull
  public final MaterialTextView userLoginButton;

  @NonNull
  public final TextInputEditText userPasswordEditText;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView gradientText, @NonNull LinearLayout linearLayout,
      @NonNull ImageView loginCard, @NonNull ConstraintLayout main,
      @NonNull ProgressBar progressBar, @NonNull TextInputEditText userIdentifierEditText,
      @NonNull MaterialTextView userLoginButton, @NonNull TextInputEditText userPasswordEditText) {
    this.rootView = rootView;
    this.gradientText = gradientText;
    this.linearLayout = linearLayout;
    this.loginCard = loginCard;
    this.main = main;
    this.progressBar = progressBar;
    this.userIdentifierEditText = userIdentifierEditText;
    this.userLoginButton = userLoginButton;
    this.userPasswordEditText = userPasswordEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; when attachToParent is true the root is added
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks to the code below the block, leaving id set to the view that was
    // missing.
    missingId: {
      // Example of the order: if gradient_text, linearLayout and login_card are found but
      // progressBar is not, the exception names progressBar.
      id = R.id.gradient_text;
      MaterialTextView gradientText = ViewBindings.findChildViewById(rootView, id);
      if (gradientText == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.login_card;
      ImageView loginCard = ViewBindings.findChildViewById(rootView, id);
      if (loginCard == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the first
      // three lookups.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.userIdentifierEditText;
      TextInputEditText userIdentifierEditText = ViewBindings.findChildViewById(rootView, id);
      if (userIdentifierEditText == null) {
        break missingId;
      }

      id = R.id.userLoginButton;
      MaterialTextView userLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (userLoginButton == null) {
        break missingId;
      }

      id = R.id.userPasswordEditText;
      TextInputEditText userPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordEditText == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded.
      return new ActivityLoginBinding((ConstraintLayout) rootView, gradientText, linearLayout,
          loginCard, main, progressBar, userIdentifierEditText, userLoginButton,
          userPasswordEditText);
    }
    // getResourceName gives the package:id/name form, so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
