/*
 * Generated-form data-binding holder for the fragment_gratitude_journal layout: one public final field per view with an
 * id, a click listener that it sets on each view tagged for it (set by the subclass), and the static inflate/bind factories.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvitia.R;

/**
 * Abstract holder for the four fragment_gratitude_journal views that have ids.
 * FragmentGratitudeJournalBindingImpl fills these fields from its slot array and puts the click
 * listener on the views that are bound to it.
 */
public abstract class FragmentGratitudeJournalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText textDescription;

  @NonNull
  public final TextView tvGuide;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The views arrive already cast, in field order (btnBack, btnSave, textDescription, tvGuide),
   * not in slot order. The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected FragmentGratitudeJournalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack,
      Button btnSave,
      EditText textDescription,
      TextView tvGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.textDescription = textDescription;
    this.tvGuide = tvGuide;
  }

  /**
   * FragmentGratitudeJournalBindingImpl implements this: it stores the listener, sets dirty bit
   * 0x1 and schedules a rebind.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns the last listener given to setOnClick, so it can be null even after the views are
    // bound.
    return mOnClick;
  }

  @NonNull
  public static FragmentGratitudeJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. When attachToRoot is
    // true, the inflated tree is added to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGratitudeJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGratitudeJournalBinding>inflateInternal(inflater, R.layout.fragment_gratitude_journal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGratitudeJournalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the new tree is not attached. The caller adds binding.getRoot()
    // where it belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGratitudeJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGratitudeJournalBinding>inflateInternal(inflater, R.layout.fragment_gratitude_journal, null, false, component);
  }

  public static FragmentGratitudeJournalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGratitudeJournalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a root view of fragment_gratitude_journal that was inflated elsewhere, and casts the
    // binding it finds for that layout to this type.
    return (FragmentGratitudeJournalBinding)bind(component, view, R.layout.fragment_gratitude_journal);
  }
}
