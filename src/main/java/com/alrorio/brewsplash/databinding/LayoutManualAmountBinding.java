/*
 * Binds the layout_manual_amount view tree to typed fields for its four required children under a
 * RelativeLayout root. inflate builds the tree and forwards the root to bind. bind resolves
 * edtPaymentAmount, imgTapIcon, layout and txtAmount in that order and only then constructs the
 * holder. So a missing view surfaces as an exception at bind time rather than as a null later.
 */
package com.alrorio.brewsplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.brewsplash.R;

public final class LayoutManualAmountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edtPaymentAmount;

  @NonNull
  public final AppCompatImageView imgTapIcon;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatTextView txtAmount;

  /**
   * Receives views that bind has already found. The root is stored separately and returned by
   * getRoot.
   */
  private LayoutManualAmountBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtPaymentAmount, @NonNull AppCompatImageView imgTapIcon,
      @NonNull LinearLayout layout, @NonNull AppCompatTextView txtAmount) {
    this.rootView = rootView;
    this.edtPaymentAmount = edtPaymentAmount;
    this.imgTapIcon = imgTapIcon;
    this.layout = layout;
    this.txtAmount = txtAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManualAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManualAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the returned root has no parent until the caller adds it. With
    // true, parent.addView attaches it, and parent must not be null.
    View root = inflater.inflate(R.layout.layout_manual_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutManualAmountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit. Each failed lookup records its ID and breaks to the
    // throw after the block, skipping every later lookup.
    missingId: {
      AppCompatEditText edtPaymentAmount = ViewBindings.findChildViewById(rootView, R.id.edtPaymentAmount);
      if (edtPaymentAmount == null) {
        id = R.id.edtPaymentAmount;
        break missingId;
      }

      AppCompatImageView imgTapIcon = ViewBindings.findChildViewById(rootView, R.id.imgTapIcon);
      if (imgTapIcon == null) {
        id = R.id.imgTapIcon;
        break missingId;
      }

      LinearLayout layout = ViewBindings.findChildViewById(rootView, R.id.layout);
      if (layout == null) {
        id = R.id.layout;
        break missingId;
      }

      AppCompatTextView txtAmount = ViewBindings.findChildViewById(rootView, R.id.txtAmount);
      if (txtAmount == null) {
        id = R.id.txtAmount;
        break missingId;
      }

      return new LayoutManualAmountBinding((RelativeLayout) rootView, edtPaymentAmount, imgTapIcon,
          layout, txtAmount);
    }
    // The exception text is the fixed prefix plus the resource name, for example Missing required
    // view with ID: com.alrorio.brewsplash:id/txtAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
