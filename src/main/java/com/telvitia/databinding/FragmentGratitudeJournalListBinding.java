/*
 * Generated-form data-binding holder for the fragment_gratitude_journal_list layout: one public final field per view with an
 * id, a click listener that it sets on each view tagged for it (set by the subclass), and the static inflate/bind factories.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telvitia.R;

/**
 * Abstract holder for the four fragment_gratitude_journal_list views that have ids.
 * FragmentGratitudeJournalListBindingImpl fills them and puts mOnClick on the two image buttons.
 */
public abstract class FragmentGratitudeJournalListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAddJournal;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The subclass puts this listener only on btnBack and btnAddJournal; pbLoader and rvList never
   * receive it. It is null until setOnClick runs.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The arguments follow field order, while FragmentGratitudeJournalListBindingImpl takes
   * btnAddJournal from slot 2, btnBack from slot 1, rvList from slot 3 and pbLoader from slot 4.
   */
  protected FragmentGratitudeJournalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAddJournal,
      ImageView btnBack,
      ProgressBar pbLoader,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddJournal = btnAddJournal;
    this.btnBack = btnBack;
    this.pbLoader = pbLoader;
    this.rvList = rvList;
  }

  /**
   * FragmentGratitudeJournalListBindingImpl implements this by storing the listener, setting bit
   * 0x1, notifying property 2 and requesting a rebind.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns whatever setOnClick last stored, including null.
    return mOnClick;
  }

  @NonNull
  public static FragmentGratitudeJournalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGratitudeJournalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGratitudeJournalListBinding>inflateInternal(inflater, R.layout.fragment_gratitude_journal_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGratitudeJournalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in the
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGratitudeJournalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGratitudeJournalListBinding>inflateInternal(inflater, R.layout.fragment_gratitude_journal_list, null, false, component);
  }

  public static FragmentGratitudeJournalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGratitudeJournalListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a root view of fragment_gratitude_journal_list that already exists; no inflation is
    // done here.
    return (FragmentGratitudeJournalListBinding)bind(component, view, R.layout.fragment_gratitude_journal_list);
  }
}
