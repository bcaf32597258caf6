/*
 * Generated-form data-binding holder for the activity_course_list layout: one public final field per view with an
 * id, and the static inflate/bind factories.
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
import androidx.viewpager2.widget.ViewPager2;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.telvitia.R;

/**
 * Abstract: a subclass locates the views and passes them to the constructor, and the static
 * factories return the binding the data-binding library builds for activity_course_list, typed as
 * this class.
 */
public abstract class ActivityCourseListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView rvCourses;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final DotsIndicator vpCourseDotIndicator;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
   * the five views arrive already located and cast.
   */
  protected ActivityCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack,
      ProgressBar loader,
      RecyclerView rvCourses,
      ViewPager2 viewPager,
      DotsIndicator vpCourseDotIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.loader = loader;
    this.rvCourses = rvCourses;
    this.viewPager = viewPager;
    this.vpCourseDotIndicator = vpCourseDotIndicator;
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null
    // unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_course_list and builds its binding in one step; attachToRoot is passed
    // straight through, so with true the inflated tree is added to root.
    return ViewDataBinding.<ActivityCourseListBinding>inflateInternal(inflater, R.layout.activity_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates with no parent and no attach, so the root gets no layout params from a
    // container and the caller must add getRoot() to a view tree.
    return ViewDataBinding.<ActivityCourseListBinding>inflateInternal(inflater, R.layout.activity_course_list, null, false, component);
  }

  public static ActivityCourseListBinding bind(@NonNull View view) {
    // Binds an already inflated tree with the default component; unlike the inflate overloads this
    // result carries no @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for the activity_course_list layout id
    // passed here.
    return (ActivityCourseListBinding)bind(component, view, R.layout.activity_course_list);
  }
}
