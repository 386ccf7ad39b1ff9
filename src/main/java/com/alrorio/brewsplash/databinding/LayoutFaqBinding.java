/*
 * Binds the layout_faq view tree to typed fields. inflate builds the tree from the resource and
 * passes the root to bind, which resolves imgBackFaq and then layout by ID. A successful bind
 * yields an object whose fields and root never change. A missing ID stops binding with an
 * exception instead of producing a partly filled object.
 */
package com.alrorio.brewsplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.brewsplash.R;

public final class LayoutFaqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgBackFaq;

  @NonNull
  public final LinearLayout layout;

  private LayoutFaqBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgBackFaq, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.imgBackFaq = imgBackFaq;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaqBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out of the block with its ID. So only
    // one missing view is named, even if both are absent.
    missingId: {
      AppCompatImageView imgBackFaq = ViewBindings.findChildViewById(rootView, R.id.imgBackFaq);
      if (imgBackFaq == null) {
        id = R.id.imgBackFaq;
        break missingId;
      }

      LinearLayout layout = ViewBindings.findChildViewById(rootView, R.id.layout);
      if (layout == null) {
        id = R.id.layout;
        break missingId;
      }

      return new LayoutFaqBinding((RelativeLayout) rootView, imgBackFaq, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
