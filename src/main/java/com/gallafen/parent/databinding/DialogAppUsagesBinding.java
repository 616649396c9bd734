/*
 * Gives typed access to the four required views of the dialog_app_usages layout. Both inflate
 * overloads end in bind, which looks each view up by id in a fixed order and builds the binding
 * only when all of them are found. Otherwise it throws, naming the first missing id. The root must
 * be a LinearLayout.
 */
package com.gallafen.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.parent.R;

public final class DialogAppUsagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView appUsageRecycler;

  @NonNull
  public final RecyclerView dateSlider;

  @NonNull
  public final LinearLayout isLoading;

  @NonNull
  public final LinearLayout layoutEmpty;

  private DialogAppUsagesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView appUsageRecycler, @NonNull RecyclerView dateSlider,
      @NonNull LinearLayout isLoading, @NonNull LinearLayout layoutEmpty) {
    this.rootView = rootView;
    this.appUsageRecycler = appUsageRecycler;
    this.dateSlider = dateSlider;
    this.isLoading = isLoading;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUsagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUsagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. Attachment is done by hand below, so this
    // method still returns and binds the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_app_usages, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUsagesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.appUsageRecycler;
      RecyclerView appUsageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (appUsageRecycler == null) {
        break missingId;
      }

      id = R.id.dateSlider;
      RecyclerView dateSlider = ViewBindings.findChildViewById(rootView, id);
      if (dateSlider == null) {
        break missingId;
      }

      id = R.id.isLoading;
      LinearLayout isLoading = ViewBindings.findChildViewById(rootView, id);
      if (isLoading == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      return new DialogAppUsagesBinding((LinearLayout) rootView, appUsageRecycler, dateSlider,
          isLoading, layoutEmpty);
    }
    // For example, if only dateSlider is absent, the message ends with package:id/dateSlider, and
    // isLoading and layoutEmpty are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
