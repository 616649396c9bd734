/*
 * Binds the six required views of the dialog_profile layout, which mix Material widgets, a plain
 * ImageView and a CardView under the sign_out id. Callers get a binding from inflate or bind and
 * then reach each view through its public final field. getRoot returns the LinearLayout that holds
 * them. A binding exists only when all six lookups succeed, and a missing view stops bind with an
 * exception that names it.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class DialogProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardViewAlbumImage;

  @NonNull
  public final MaterialTextView childNameTextView;

  @NonNull
  public final ImageView profileImage;

  /**
   * Bound to R.id.sign_out. The field type is CardView, so that id must belong to a CardView or
   * one of its subclasses.
   */
  @NonNull
  public final CardView signOut;

  @NonNull
  public final MaterialTextView userEmailID;

  @NonNull
  public final MaterialTextView userFullName;

  private DialogProfileBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardViewAlbumImage, @NonNull MaterialTextView childNameTextView,
      @NonNull ImageView profileImage, @NonNull CardView signOut,
      @NonNull MaterialTextView userEmailID, @NonNull MaterialTextView userFullName) {
    this.rootView = rootView;
    this.cardViewAlbumImage = cardViewAlbumImage;
    this.childNameTextView = childNameTextView;
    this.profileImage = profileImage;
    this.signOut = signOut;
    this.userEmailID = userEmailID;
    this.userFullName = userFullName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The addView below does that when asked.
    View root = inflater.inflate(R.layout.dialog_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order, from cardViewAlbumImage to userFullName. The first null
    // ends the block, so at most one missing id is reported per call.
    missingId: {
      id = R.id.cardViewAlbumImage;
      MaterialCardView cardViewAlbumImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAlbumImage == null) {
        break missingId;
      }

      id = R.id.childNameTextView;
      MaterialTextView childNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (childNameTextView == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.sign_out;
      CardView signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.userEmailID;
      MaterialTextView userEmailID = ViewBindings.findChildViewById(rootView, id);
      if (userEmailID == null) {
        break missingId;
      }

      id = R.id.userFullName;
      MaterialTextView userFullName = ViewBindings.findChildViewById(rootView, id);
      if (userFullName == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the root type that getRoot declares.
      return new DialogProfileBinding((LinearLayout) rootView, cardViewAlbumImage,
          childNameTextView, profileImage, signOut, userEmailID, userFullName);
    }
    // If userEmailID were absent, id would hold R.id.userEmailID and the message would end in
    // package:id/userEmailID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
