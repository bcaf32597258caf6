/*
 * Generated-form data-binding holder for the bottom_sheet_number_picker layout: one public final field per view with an
 * id, and the static inflate/bind factories.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvitia.R;

/**
 * Holds the number picker and the two text views of the bottom_sheet_number_picker layout, and
 * supplies static factories that inflate or bind it through ViewDataBinding. The layout declares
 * no variables, so the binding is only a typed view holder. Any values or listeners must be set on
 * the fields directly.
 */
public abstract class BottomSheetNumberPickerBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHealthText;

  /**
   * The subclass passes 0 as _localFieldCount because nothing in this layout is observed.
   */
  protected BottomSheetNumberPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker numberPicker,
      TextView tvConfirm,
      TextView tvHealthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberPicker = numberPicker;
    this.tvConfirm = tvConfirm;
    this.tvHealthText = tvHealthText;
  }

  @NonNull
  public static BottomSheetNumberPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetNumberPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout parameters of the inflated view.
    return ViewDataBinding.<BottomSheetNumberPickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_number_picker, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetNumberPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the sheet's root has no parent layout parameters until something
    // adds it.
    return ViewDataBinding.<BottomSheetNumberPickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_number_picker, null, false, component);
  }

  public static BottomSheetNumberPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetNumberPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, passing the component through.
    return (BottomSheetNumberPickerBinding)bind(component, view, R.layout.bottom_sheet_number_picker);
  }
}
