/*
 * Generated-form data-binding holder for the fragment_programs_list layout: one public final field per view with an
 * id, and the static inflate/bind factories.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.telvitia.R;

/**
 * Keeps one reference for each view with an id in fragment_programs_list; each is set once by the
 * constructor, and the static methods below decide which implementation builds them.
 */
public abstract class FragmentProgramsListBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so each field names the same view for as long as this
   * binding lives.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loadingPrograms;

  @NonNull
  public final RoundedImageView roundedImageView3;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView tvAutor;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView videoViewProgramsDetails;

  /**
   * Subclasses pass the views already cast to their types; _localFieldCount is how many observable
   * fields the base class tracks.
   */
  protected FragmentProgramsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      RecyclerView list,
      ProgressBar loadingPrograms,
      RoundedImageView roundedImageView3,
      Button startButton,
      TextView tvAutor,
      TextView tvDescription,
      TextView tvTitle,
      VideoView videoViewProgramsDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.list = list;
    this.loadingPrograms = loadingPrograms;
    this.roundedImageView3 = roundedImageView3;
    this.startButton = startButton;
    this.tvAutor = tvAutor;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.videoViewProgramsDetails = videoViewProgramsDetails;
  }

  @NonNull
  public static FragmentProgramsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_programs_list through DataBindingUtil; with attachToRoot
    // true the layout is added to root, but the returned binding still covers the inflated layout
    // and not root itself.
    return ViewDataBinding.<FragmentProgramsListBinding>inflateInternal(inflater, R.layout.fragment_programs_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the view comes back
    // unattached, so the caller supplies layout params when adding it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentProgramsListBinding>inflateInternal(inflater, R.layout.fragment_programs_list, null, false, component);
  }

  public static FragmentProgramsListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the view must still carry the layout's tag for
    // a binding to be built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgramsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which implementation to create; the cast holds only if
    // the view came from fragment_programs_list.
    return (FragmentProgramsListBinding)bind(component, view, R.layout.fragment_programs_list);
  }
}
