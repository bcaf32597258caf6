/*
 * Binds the exo_view layout, whose only required child is the view with the ExoPlayer library id
 * exo_controls_background. inflate() attaches the layout to the given parent and binds the parent
 * itself, so getRoot() returns that parent. bind() throws a NullPointerException naming the id
 * when that child is absent.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvitia.R;

public final class ExoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View exoControlsBackground;

  private ExoViewBinding(@NonNull View rootView, @NonNull View exoControlsBackground) {
    this.rootView = rootView;
    this.exoControlsBackground = exoControlsBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.exo_view, parent);
    // With a non-null parent the inflater attaches the content, so the lookup runs over the
    // parent's descendants.
    return bind(parent);
  }

  @NonNull
  public static ExoViewBinding bind(@NonNull View rootView) {
    int id = com.google.android.exoplayer2.R.id.exo_controls_background;
    View exoControlsBackground = ViewBindings.findChildViewById(rootView, id);
    if (exoControlsBackground == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ExoViewBinding(rootView, exoControlsBackground);
  }
}
