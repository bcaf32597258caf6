/*
 * Generated-form data-binding holder for the fragment_frequencies layout: one public final field per view with an
 * id, a click listener that it sets on each view tagged for it (set by the subclass), and the static inflate/bind factories.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telvitia.R;

/**
 * Abstract type for fragment_frequencies, with FragmentFrequenciesBindingImpl as the concrete
 * class. The view fields are set once, and mOnClick holds the listener that the subclass applies
 * to the tagged buttons.
 */
public abstract class FragmentFrequenciesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAll;

  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final LinearLayout btnFavorites;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loadingFrequencies;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvFavorites;

  @NonNull
  public final VideoView videoViewFrequencies;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Takes the ten views in the parameter order that the subclass unpacks from its slots. The
   * local-field count is 0 because no observable fields exist.
   */
  protected FragmentFrequenciesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAll,
      LinearLayout btnDownload,
      LinearLayout btnFavorites,
      RecyclerView list,
      ProgressBar loadingFrequencies,
      EditText searchView,
      TextView tvAll,
      TextView tvDownload,
      TextView tvFavorites,
      VideoView videoViewFrequencies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.btnDownload = btnDownload;
    this.btnFavorites = btnFavorites;
    this.list = list;
    this.loadingFrequencies = loadingFrequencies;
    this.searchView = searchView;
    this.tvAll = tvAll;
    this.tvDownload = tvDownload;
    this.tvFavorites = tvFavorites;
    this.videoViewFrequencies = videoViewFrequencies;
  }

  /**
   * The subclass implementation stores the listener, marks it dirty and schedules a rebind; the
   * views change only when executeBindings runs.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns the stored listener, which may be null before setOnClick is called or after it is
    // called with null.
    return mOnClick;
  }

  @NonNull
  public static FragmentFrequenciesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFrequenciesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which creates the Impl. When attachToRoot
    // is true, the view is also added to root.
    return ViewDataBinding.<FragmentFrequenciesBinding>inflateInternal(inflater, R.layout.fragment_frequencies, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFrequenciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFrequenciesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are set.
    return ViewDataBinding.<FragmentFrequenciesBinding>inflateInternal(inflater, R.layout.fragment_frequencies, null, false, component);
  }

  public static FragmentFrequenciesBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFrequenciesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_frequencies, because the base bind picks
    // the class by layout id.
    return (FragmentFrequenciesBinding)bind(component, view, R.layout.fragment_frequencies);
  }
}
