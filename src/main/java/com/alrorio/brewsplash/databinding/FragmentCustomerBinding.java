/*
 * Gives typed handles on the fragment_customer views: the list, the search field, the empty-state
 * text and the included toolbar. inflate builds the layout and passes the root to bind, which
 * checks the children one by one and builds the binding only when all are present. A lookup that
 * finds nothing stops the check at once and throws a NullPointerException naming that view, so a
 * layout and this class must keep the same ids. The toolbar is bound through CustomToolbarBinding,
 * so its inner views are checked there.
 */
package com.alrorio.brewsplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.brewsplash.R;

/**
 * Binding for fragment_customer: the customer list, its search field and empty-state text, plus a
 * nested binding for the included toolbar. The floating buttons are found by the fragment itself.
 */
public final class FragmentCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerCustomerList;

  @NonNull
  public final AppCompatEditText searchEditText;

  /**
   * Holds the toolbar's binding, not the include's view, so screens set toolbarText or show
   * imgArrowBack through it.
   */
  @NonNull
  public final CustomToolbarBinding toolbarLayout;

  @NonNull
  public final AppCompatTextView txtNoDataFound;

  private FragmentCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerCustomerList, @NonNull AppCompatEditText searchEditText,
      @NonNull CustomToolbarBinding toolbarLayout, @NonNull AppCompatTextView txtNoDataFound) {
    this.rootView = rootView;
    this.recyclerCustomerList = recyclerCustomerList;
    this.searchEditText = searchEditText;
    this.toolbarLayout = toolbarLayout;
    this.txtNoDataFound = txtNoDataFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, even when attachToParent is true; addView below does that,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported: with both the list and the search field
      // absent, only recyclerCustomerList is named.
      id = R.id.recyclerCustomerList;
      RecyclerView recyclerCustomerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCustomerList == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar's inner views are checked by its own bind.
      CustomToolbarBinding binding_toolbarLayout = CustomToolbarBinding.bind(toolbarLayout);

      id = R.id.txtNoDataFound;
      AppCompatTextView txtNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataFound == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentCustomerBinding((RelativeLayout) rootView, recyclerCustomerList,
          searchEditText, binding_toolbarLayout, txtNoDataFound);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // com.alrorio.brewsplash:id/searchEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
