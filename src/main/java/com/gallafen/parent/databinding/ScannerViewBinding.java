/*
 * Gives typed access to the scanner_view layout: a ConstraintLayout root holding three ImageViews
 * and four LinearLayouts. The inflate overloads create the tree and pass it to bind. bind finds
 * the seven children in declaration order and throws, naming the id, on the first that is missing.
 * The main field is not looked up at all. bind takes it by casting the root, so main and getRoot
 * return the same ConstraintLayout, and only the seven child lookups can fail.
 */
package com.gallafen.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.parent.R;

public final class ScannerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Holds the same object as rootView, assigned from the root view in bind.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Called only from bind. The three ImageView and four LinearLayout parameters share types, so
   * their order must match bind's call exactly.
   */
  private ScannerViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrowed to ConstraintLayout, the same object as the main field.
    return rootView;
  }

  @NonNull
  public static ScannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the tree detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself. If it did
    // attach, it would return the parent and the cast in bind could fail.
    View root = inflater.inflate(R.layout.scanner_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each of the seven lookups is preceded by setting id, so after a break the exception can name
    // the view that failed. With linearLayout2 and linearLayout4 both absent, linearLayout2 is
    // reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // main gets no findChildViewById call because it is the root itself; this cast is what
      // supplies it.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The second cast of the same root also requires it to be a ConstraintLayout; if it is not,
      // the cast for main above has already thrown.
      return new ScannerViewBinding((ConstraintLayout) rootView, imageView, imageView2, imageView3,
          linearLayout, linearLayout2, linearLayout3, linearLayout4, main);
    }
    // Turns the int left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
