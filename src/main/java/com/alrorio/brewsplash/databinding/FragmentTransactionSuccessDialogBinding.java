/*
 * Binds the fragment_transaction_success_dialog layout, whose RelativeLayout root has a single
 * required child, the AppCompatTextView txtTimer. Both inflate overloads end in bind. bind returns
 * a binding only when txtTimer is found and otherwise throws NullPointerException carrying the
 * resource name of the missing ID.
 */
package com.alrorio.brewsplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.brewsplash.R;

public final class FragmentTransactionSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView txtTimer;

  private FragmentTransactionSuccessDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView txtTimer) {
    this.rootView = rootView;
    this.txtTimer = txtTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout parameters while
    // attachment stays under the caller's control; with attachToParent true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_transaction_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionSuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtTimer;
      AppCompatTextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, for example when
      // bind is given a view from a different layout.
      return new FragmentTransactionSuccessDialogBinding((RelativeLayout) rootView, txtTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
