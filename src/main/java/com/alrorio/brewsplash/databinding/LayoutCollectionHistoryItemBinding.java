/*
 * Binds the layout_collection_history_item layout, a LinearLayout root with seven required
 * AppCompatTextViews. Callers obtain an instance through inflate, which inflates the layout and
 * passes its root to bind, or by calling bind on an existing item view. bind checks the seven
 * children one by one. It either returns a fully populated binding or throws NullPointerException
 * naming the first ID it could not find.
 */
package com.alrorio.brewsplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.brewsplash.R;

public final class LayoutCollectionHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtDateYear;

  @NonNull
  public final AppCompatTextView txtPaidAmount;

  @NonNull
  public final AppCompatTextView txtPassengerName;

  @NonNull
  public final AppCompatTextView txtPassengerPhoneNumber;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final AppCompatTextView txtTransactionId;

  /**
   * All seven text parameters share one type, so arguments are matched purely by position;
   * reordering them here or in the call from bind would compile yet swap which view each field
   * refers to.
   */
  private LayoutCollectionHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtDateYear,
      @NonNull AppCompatTextView txtPaidAmount, @NonNull AppCompatTextView txtPassengerName,
      @NonNull AppCompatTextView txtPassengerPhoneNumber, @NonNull AppCompatTextView txtTime,
      @NonNull AppCompatTextView txtTransactionId) {
    this.rootView = rootView;
    this.txtDate = txtDate;
    this.txtDateYear = txtDateYear;
    this.txtPaidAmount = txtPaidAmount;
    this.txtPassengerName = txtPassengerName;
    this.txtPassengerPhoneNumber = txtPassengerPhoneNumber;
    this.txtTime = txtTime;
    this.txtTransactionId = txtTransactionId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectionHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent to inflate with attachToRoot false gives the root layout parameters suited
   * to that parent; attachment itself only happens if attachToParent is true.
   */
  @NonNull
  public static LayoutCollectionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_collection_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectionHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being searched for, so after a break it names the view that
    // was absent. With only txtTime missing, the seven-step sequence stops at the sixth lookup and
    // the message names txtTime.
    missingId: {
      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDateYear;
      AppCompatTextView txtDateYear = ViewBindings.findChildViewById(rootView, id);
      if (txtDateYear == null) {
        break missingId;
      }

      id = R.id.txtPaidAmount;
      AppCompatTextView txtPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidAmount == null) {
        break missingId;
      }

      id = R.id.txtPassengerName;
      AppCompatTextView txtPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (txtPassengerName == null) {
        break missingId;
      }

      id = R.id.txtPassengerPhoneNumber;
      AppCompatTextView txtPassengerPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPassengerPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTransactionId;
      AppCompatTextView txtTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionId == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if rootView is some other kind of view.
      return new LayoutCollectionHistoryItemBinding((LinearLayout) rootView, txtDate, txtDateYear,
          txtPaidAmount, txtPassengerName, txtPassengerPhoneNumber, txtTime, txtTransactionId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
