/*
 * Abstract data-binding holder for the item_courses layout. It exposes two TextViews: a course
 * name and a description. The static inflate and bind overloads use DataBindingUtil's default
 * component and pass the item_courses resource id to the base class. A subclass finds the views
 * and passes them to the protected constructor, description first and name second.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitia.R;

/**
 * Binding for the item_courses layout.
 */
public abstract class ItemCoursesBinding extends ViewDataBinding {

  /**
   * Assigned once from the constructor's first view parameter.
   */
  @NonNull
  public final TextView tvCourseDesc;

  /**
   * Assigned from the second view parameter, even though the layout lists it first.
   */
  @NonNull
  public final TextView tvCourseName;

  /**
   * Class constructor.
   */
  protected ItemCoursesBinding(Object object, View root, int index,
      @NonNull TextView tvCourseDesc, @NonNull TextView tvCourseName) {
    // The base class records the binding's component, root and index before these fields are set.
    super(object, root, index);
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseName = tvCourseName;
  }

  /**
   * Method used to inflate layout into an android view.
   */
  @NonNull
  public static ItemCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent and leaves it detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Method used to inflate layout into a container android view.
   */
  @NonNull
  public static ItemCoursesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean atChild) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, parent, atChild, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Method used to inflate layout into a container android view.
   */
  @Deprecated
  @NonNull
  public static ItemCoursesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean atChild, Object component) {
    // Adds the inflated root to parent only when atChild is true.
    return ViewDataBinding.<ItemCoursesBinding>inflateInternal(inflater, R.layout.item_courses, parent, atChild, component);
  }

  /**
   * Method used to inflate layout into an android view.
   */
  @Deprecated
  @NonNull
  public static ItemCoursesBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form with a null parent and atChild false.
    return ViewDataBinding.<ItemCoursesBinding>inflateInternal(inflater, R.layout.item_courses, null, false, component);
  }

  /**
   * Method used to bind the layout to its model.
   */
  @NonNull
  public static ItemCoursesBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Method used to bind the layout to its model.
   */
  @Deprecated
  @NonNull
  public static ItemCoursesBinding bind(@NonNull View view,
      Object component) {
    // The cast fails with ClassCastException if the view did not come from item_courses.
    return (ItemCoursesBinding)bind(component, view, R.layout.item_courses);
  }
}
