/*
 * Generated-form data-binding holder for the item_purchase layout: one public final field per view with an
 * id, and the static inflate/bind factories.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telvitia.R;

/**
 * Holds the eleven views of item_purchase that have ids; the Impl subclass supplies them, and the
 * static methods inflate the layout or bind to an existing view.
 */
public abstract class ItemPurchaseBinding extends ViewDataBinding {
  /**
   * All eleven fields are set once in the constructor, and each holds the view whose id shares its
   * name.
   */
  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final TextView oldTvPackagePlan;

  @NonNull
  public final TextView oldTvPrice;

  /**
   * The RecyclerView is reached only through this reference; no adapter or layout manager is set
   * here.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPackagePlan;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvPromo;

  /**
   * Eight of the parameters are TextView, so passing them out of this order would still compile
   * but swap views such as tvPrice and oldTvPrice.
   */
  protected ItemPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubscribe,
      CheckBox cbAgreement,
      TextView oldTvPackagePlan,
      TextView oldTvPrice,
      RecyclerView rvList,
      TextView title,
      TextView tvAgreement,
      TextView tvPackagePlan,
      TextView tvPrice,
      TextView tvPriceTitle,
      TextView tvPromo) {
    // Forwards _localFieldCount unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubscribe = btnSubscribe;
    this.cbAgreement = cbAgreement;
    this.oldTvPackagePlan = oldTvPackagePlan;
    this.oldTvPrice = oldTvPrice;
    this.rvList = rvList;
    this.title = title;
    this.tvAgreement = tvAgreement;
    this.tvPackagePlan = tvPackagePlan;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPromo = tvPromo;
  }

  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_purchase into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemPurchaseBinding>inflateInternal(inflater, R.layout.item_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default component, through the overload with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the returned root gets no layout params from a parent and
    // must be added by the caller.
    return ViewDataBinding.<ItemPurchaseBinding>inflateInternal(inflater, R.layout.item_purchase, null, false, component);
  }

  public static ItemPurchaseBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_purchase root; the cast relies on bind returning this type.
    return (ItemPurchaseBinding)bind(component, view, R.layout.item_purchase);
  }
}
