/*
 * Generated-form data-binding holder for the fragment_programs layout: one public final field per view with an
 * id, and the static inflate/bind factories.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.telvitia.R;

/**
 * Holds nine fragment_programs views found by id. The layout declares no variables, so there is no
 * listener field or setter, and handlers must be set on the views through these fields.
 */
public abstract class FragmentProgramsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circleImageView;

  /**
   * A RecyclerView; its adapter and layout manager must be set by the code that holds the binding.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * A ProgressBar that this binding never shows or hides.
   */
  @NonNull
  public final ProgressBar loadingPrograms;

  @NonNull
  public final MaterialCardView materialCardView3;

  /**
   * An EditText, so its text is read as Editable through getText and not through a query API.
   */
  @NonNull
  public final EditText searchView;

  @NonNull
  public final TextView tvCurrentProgramAutor;

  @NonNull
  public final TextView tvCurrentProgramDays;

  @NonNull
  public final TextView tvCurrentProgramTitle;

  /**
   * A VideoView, which the binding only exposes; nothing here starts or stops playback.
   */
  @NonNull
  public final VideoView videoViewPrograms;

  /**
   * The parameters follow field order, and the subclass that calls this must cast its slot entries
   * to match. A change to the views must update the fields, the parameters and the assignments
   * together.
   */
  protected FragmentProgramsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circleImageView,
      RecyclerView list,
      ProgressBar loadingPrograms,
      MaterialCardView materialCardView3,
      EditText searchView,
      TextView tvCurrentProgramAutor,
      TextView tvCurrentProgramDays,
      TextView tvCurrentProgramTitle,
      VideoView videoViewPrograms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
    this.list = list;
    this.loadingPrograms = loadingPrograms;
    this.materialCardView3 = materialCardView3;
    this.searchView = searchView;
    this.tvCurrentProgramAutor = tvCurrentProgramAutor;
    this.tvCurrentProgramDays = tvCurrentProgramDays;
    this.tvCurrentProgramTitle = tvCurrentProgramTitle;
    this.videoViewPrograms = videoViewPrograms;
  }

  @NonNull
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramsBinding>inflateInternal(inflater, R.layout.fragment_programs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so layout params from a parent are not
    // applied until the caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramsBinding>inflateInternal(inflater, R.layout.fragment_programs, null, false, component);
  }

  public static FragmentProgramsBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_programs root, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgramsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for fragment_programs on the given view and casts it to this type.
    return (FragmentProgramsBinding)bind(component, view, R.layout.fragment_programs);
  }
}
