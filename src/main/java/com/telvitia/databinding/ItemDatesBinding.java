/*
 * Abstract data-binding holder for the item_dates layout. It exposes a parent LinearLayout and two
 * TextViews for the date and the day. The static factories use DataBindingUtil's default component
 * and pass the item_dates resource id to the base class's inflateInternal or bind. A subclass
 * finds the views and passes them into the protected constructor, which stores them in public
 * final fields.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitia.R;

/**
 * Binding for the item_dates layout.
 */
public abstract class ItemDatesBinding extends ViewDataBinding {

  /**
   * Holds the container view; it is assigned from the first view parameter.
   */
  @NonNull
  public final LinearLayout llParent;

  /**
   * The second view parameter, although the layout places the day before the date.
   */
  @NonNull
  public final TextView tvDate;

  /**
   * The third view parameter; the subclass fills it from a different slot than tvDate.
   */
  @NonNull
  public final TextView tvDay;

  /**
   * Class constructor.
   */
  protected ItemDatesBinding(Object object, View root, int index,
      @NonNull LinearLayout llParent, @NonNull TextView tvDate,
      @NonNull TextView tvDay) {
    // Lets the base class record the component, root and index before the fields are assigned.
    super(object, root, index);
    this.llParent = llParent;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
  }

  /**
   * Method used to inflate layout into an android view.
   */
  @NonNull
  public static ItemDatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Method used to inflate layout into a container android view.
   */
  @NonNull
  public static ItemDatesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean atChild) {
    // Delegates with the default component filled in.
    return inflate(inflater, parent, atChild, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Method used to inflate layout into a container android view.
   */
  @Deprecated
  @NonNull
  public static ItemDatesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean atChild, Object component) {
    // Attaches the new root to parent only when atChild is true.
    return ViewDataBinding.<ItemDatesBinding>inflateInternal(inflater, R.layout.item_dates, parent, atChild, component);
  }

  /**
   * Method used to inflate layout into an android view.
   */
  @Deprecated
  @NonNull
  public static ItemDatesBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form with a null parent and atChild false.
    return ViewDataBinding.<ItemDatesBinding>inflateInternal(inflater, R.layout.item_dates, null, false, component);
  }

  /**
   * Method used to bind the layout to its model.
   */
  @NonNull
  public static ItemDatesBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Method used to bind the layout to its model.
   */
  @Deprecated
  @NonNull
  public static ItemDatesBinding bind(@NonNull View view, Object component) {
    // Throws ClassCastException unless the view came from item_dates.
    return (ItemDatesBinding)bind(component, view, R.layout.item_dates);
  }
}
