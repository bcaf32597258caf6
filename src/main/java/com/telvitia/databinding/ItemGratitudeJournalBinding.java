/*
 * Generated-form data-binding holder for the item_gratitude_journal layout: one public final field per view with an
 * id, and the static inflate/bind factories.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvitia.R;

/**
 * Keeps references to the two text views of item_gratitude_journal, set once in the constructor,
 * with static factories to inflate or bind the layout.
 */
public abstract class ItemGratitudeJournalBinding extends ViewDataBinding {
  /**
   * Final, so it keeps the view chosen at construction for the life of the binding.
   */
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the views already cast, tvDescription first then tvTime; _localFieldCount is the number
   * of observable fields the base tracks.
   */
  protected ItemGratitudeJournalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDescription,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemGratitudeJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Looks up DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGratitudeJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through DataBindingUtil; with attachToRoot true the layout joins root, but
    // the binding returned still covers only the inflated layout.
    return ViewDataBinding.<ItemGratitudeJournalBinding>inflateInternal(inflater, R.layout.item_gratitude_journal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGratitudeJournalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are not applied and the view comes
    // back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGratitudeJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like the four-argument form with parent null and attachToRoot false.
    return ViewDataBinding.<ItemGratitudeJournalBinding>inflateInternal(inflater, R.layout.item_gratitude_journal, null, false, component);
  }

  public static ItemGratitudeJournalBinding bind(@NonNull View view) {
    // For a view already inflated from item_gratitude_journal that still carries the layout's tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGratitudeJournalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the implementation DataBindingUtil builds; the cast holds only for
    // views of this layout.
    return (ItemGratitudeJournalBinding)bind(component, view, R.layout.item_gratitude_journal);
  }
}
