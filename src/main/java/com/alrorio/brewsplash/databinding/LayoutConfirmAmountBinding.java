/*
 * Binds the layout_confirm_amount layout: a RelativeLayout root with eighteen required children.
 * Among them are two LottieAnimationViews, a button, three check boxes, an image, two
 * LinearLayouts, a RadioGroup with two RadioButtons and six text views. The inflate overloads
 * inflate the layout and pass its root to bind, and bind also accepts a view inflated elsewhere.
 * bind looks the children up one at a time in a fixed order and builds the binding only once all
 * eighteen are found; the first missing one aborts the bind with NullPointerException naming its
 * ID.
 */
package com.alrorio.brewsplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alrorio.brewsplash.R;

public final class LayoutConfirmAmountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewRegistration;

  @NonNull
  public final LottieAnimationView animationViewTouch;

  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * The three check boxes are separate required views; bind checks each for presence only and sets
   * up no link between them.
   */
  @NonNull
  public final AppCompatCheckBox ckbUsePoint10;

  @NonNull
  public final AppCompatCheckBox ckbUsePoint12;

  @NonNull
  public final AppCompatCheckBox ckbUsePoint15;

  @NonNull
  public final AppCompatImageView imgTapIcon;

  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout layoutPaymentMode;

  @NonNull
  public final RadioButton radioCard;

  @NonNull
  public final RadioButton radioCash;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatTextView txtAfterDiscountAmount;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtPayableAmount;

  @NonNull
  public final AppCompatTextView txtPaymentWay;

  @NonNull
  public final AppCompatTextView txtRewardsNotice;

  @NonNull
  public final AppCompatTextView txtTotalRewardPoints;

  /**
   * Parameters are positional and many share a type (three AppCompatCheckBox, six
   * AppCompatTextView, two LottieAnimationView, two LinearLayout, two RadioButton), so an order
   * mismatch with the call in bind would still compile while cross-wiring fields.
   */
  private LayoutConfirmAmountBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationViewRegistration,
      @NonNull LottieAnimationView animationViewTouch, @NonNull AppCompatButton btnContinue,
      @NonNull AppCompatCheckBox ckbUsePoint10, @NonNull AppCompatCheckBox ckbUsePoint12,
      @NonNull AppCompatCheckBox ckbUsePoint15, @NonNull AppCompatImageView imgTapIcon,
      @NonNull LinearLayout layout, @NonNull LinearLayout layoutPaymentMode,
      @NonNull RadioButton radioCard, @NonNull RadioButton radioCash,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatTextView txtAfterDiscountAmount,
      @NonNull AppCompatTextView txtAmount, @NonNull AppCompatTextView txtPayableAmount,
      @NonNull AppCompatTextView txtPaymentWay, @NonNull AppCompatTextView txtRewardsNotice,
      @NonNull AppCompatTextView txtTotalRewardPoints) {
    this.rootView = rootView;
    this.animationViewRegistration = animationViewRegistration;
    this.animationViewTouch = animationViewTouch;
    this.btnContinue = btnContinue;
    this.ckbUsePoint10 = ckbUsePoint10;
    this.ckbUsePoint12 = ckbUsePoint12;
    this.ckbUsePoint15 = ckbUsePoint15;
    this.imgTapIcon = imgTapIcon;
    // The parameter is named layout after the view ID while the field is layout_2, so this line is
    // where the R.id.layout lookup result reaches the field.
    this.layout_2 = layout;
    this.layoutPaymentMode = layoutPaymentMode;
    this.radioCard = radioCard;
    this.radioCash = radioCash;
    this.radioGroup = radioGroup;
    this.txtAfterDiscountAmount = txtAfterDiscountAmount;
    this.txtAmount = txtAmount;
    this.txtPayableAmount = txtPayableAmount;
    this.txtPaymentWay = txtPaymentWay;
    this.txtRewardsNotice = txtRewardsNotice;
    this.txtTotalRewardPoints = txtTotalRewardPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag; a non-null parent only supplies layout
    // parameters, and attachToParent then adds the root via addView, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_confirm_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmAmountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID being searched, so no separate flag or per-view message is needed.
    missingId: {
      id = R.id.animationViewRegistration;
      LottieAnimationView animationViewRegistration = ViewBindings.findChildViewById(rootView, id);
      if (animationViewRegistration == null) {
        break missingId;
      }

      id = R.id.animationViewTouch;
      LottieAnimationView animationViewTouch = ViewBindings.findChildViewById(rootView, id);
      if (animationViewTouch == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ckbUsePoint10;
      AppCompatCheckBox ckbUsePoint10 = ViewBindings.findChildViewById(rootView, id);
      if (ckbUsePoint10 == null) {
        break missingId;
      }

      id = R.id.ckbUsePoint12;
      AppCompatCheckBox ckbUsePoint12 = ViewBindings.findChildViewById(rootView, id);
      if (ckbUsePoint12 == null) {
        break missingId;
      }

      id = R.id.ckbUsePoint15;
      AppCompatCheckBox ckbUsePoint15 = ViewBindings.findChildViewById(rootView, id);
      if (ckbUsePoint15 == null) {
        break missingId;
      }

      id = R.id.imgTapIcon;
      AppCompatImageView imgTapIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTapIcon == null) {
        break missingId;
      }

      // This lookup is the eighth of eighteen; if it fails, the seven views already found are
      // discarded and nothing is bound.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutPaymentMode;
      LinearLayout layoutPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMode == null) {
        break missingId;
      }

      id = R.id.radioCard;
      RadioButton radioCard = ViewBindings.findChildViewById(rootView, id);
      if (radioCard == null) {
        break missingId;
      }

      id = R.id.radioCash;
      RadioButton radioCash = ViewBindings.findChildViewById(rootView, id);
      if (radioCash == null) {
        break missingId;
      }

      // The RadioGroup is looked up after its two RadioButtons, and each is checked independently;
      // bind does not verify that the buttons sit inside this group.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.txtAfterDiscountAmount;
      AppCompatTextView txtAfterDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAfterDiscountAmount == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      AppCompatTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtPayableAmount;
      AppCompatTextView txtPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPayableAmount == null) {
        break missingId;
      }

      id = R.id.txtPaymentWay;
      AppCompatTextView txtPaymentWay = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentWay == null) {
        break missingId;
      }

      id = R.id.txtRewardsNotice;
      AppCompatTextView txtRewardsNotice = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardsNotice == null) {
        break missingId;
      }

      // This is the last of the eighteen lookups; passing its check is what makes the return below
      // reachable.
      id = R.id.txtTotalRewardPoints;
      AppCompatTextView txtTotalRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalRewardPoints == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if rootView is another view type,
      // even when all eighteen children were found under it.
      return new LayoutConfirmAmountBinding((RelativeLayout) rootView, animationViewRegistration,
          animationViewTouch, btnContinue, ckbUsePoint10, ckbUsePoint12, ckbUsePoint15, imgTapIcon,
          layout, layoutPaymentMode, radioCard, radioCash, radioGroup, txtAfterDiscountAmount,
          txtAmount, txtPayableAmount, txtPaymentWay, txtRewardsNotice, txtTotalRewardPoints);
    }
    // For a missing txtPaymentWay, id is R.id.txtPaymentWay here and the message becomes "Missing
    // required view with ID:" followed by the resource name, e.g.
    // com.alrorio.brewsplash:id/txtPaymentWay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
