/*
 * Declares typed access to the three views of simple_transparent_titlebar_layout (the menu image,
 * the navigation image and the title text), plus static factories that build the binding. Each
 * bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with that layout id
 * and casts the result. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.evnevio.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevio.baseui.R;

public abstract class SimpleTransparentTitlebarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final ImageView navImage;

  @NonNull
  public final TextView titleView;

  /**
   * Receives views that are already located. _localFieldCount is the number of observable fields
   * the binding tracks and is passed on to ViewDataBinding.
   */
  public SimpleTransparentTitlebarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView menuImage, ImageView navImage, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuImage = menuImage;
    this.navImage = navImage;
    this.titleView = titleView;
  }

  public static SimpleTransparentTitlebarLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from simple_transparent_titlebar_layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleTransparentTitlebarLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SimpleTransparentTitlebarLayoutBinding)bind(component, view, R.layout.simple_transparent_titlebar_layout);
  }

  @NonNull
  public static SimpleTransparentTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleTransparentTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters, following LayoutInflater
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleTransparentTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SimpleTransparentTitlebarLayoutBinding)inflateInternal(inflater, R.layout.simple_transparent_titlebar_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SimpleTransparentTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the view is inflated without parent layout
    // parameters.
    return (SimpleTransparentTitlebarLayoutBinding)inflateInternal(inflater, R.layout.simple_transparent_titlebar_layout, null, false, component);
  }
}
