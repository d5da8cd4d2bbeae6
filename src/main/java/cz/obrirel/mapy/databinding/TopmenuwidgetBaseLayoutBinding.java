/*
 * Exposes ten views of topmenuwidget_base_layout: a ConstraintLayout bar, left and right
 * ClippableLinearLayout sections, middle and panel ClippableFrameLayout containers, three
 * ImageButtons and two divider views. The inflate and bind factories follow one path. Overloads
 * without a component argument supply DataBindingUtil's default component, and the
 * component-taking overloads pass R.layout.topmenuwidget_base_layout to ViewDataBinding's
 * inflateInternal or bind. Every field is final and assigned once in the constructor, so a binding
 * keeps referring to the same view objects for its whole life.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.widget.ClippableFrameLayout;
import cz.obrirel.mapy.widget.ClippableLinearLayout;

public abstract class TopmenuwidgetBaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton leftActionButton;

  /**
   * Typed as plain View, so callers get only View APIs without a cast.
   */
  @NonNull
  public final View leftDivider;

  @NonNull
  public final ClippableLinearLayout leftLayout;

  @NonNull
  public final ImageButton middleActionButton;

  @NonNull
  public final ClippableFrameLayout middleLayout;

  @NonNull
  public final ClippableFrameLayout panelLayout;

  @NonNull
  public final ImageButton rightActionButton;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final ClippableLinearLayout rightLayout;

  /**
   * The bar is a child of the layout's root and not the root itself. The root ConstraintLayout is
   * held privately by the concrete subclass.
   */
  @NonNull
  public final ConstraintLayout topMenuBar;

  /**
   * Parameters arrive in alphabetical order by field name, and the subclass maps each one from its
   * slot in the bindings array.
   */
  protected TopmenuwidgetBaseLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton leftActionButton, View leftDivider,
      ClippableLinearLayout leftLayout, ImageButton middleActionButton,
      ClippableFrameLayout middleLayout, ClippableFrameLayout panelLayout,
      ImageButton rightActionButton, View rightDivider, ClippableLinearLayout rightLayout,
      ConstraintLayout topMenuBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftActionButton = leftActionButton;
    this.leftDivider = leftDivider;
    this.leftLayout = leftLayout;
    this.middleActionButton = middleActionButton;
    this.middleLayout = middleLayout;
    this.panelLayout = panelLayout;
    this.rightActionButton = rightActionButton;
    this.rightDivider = rightDivider;
    this.rightLayout = rightLayout;
    this.topMenuBar = topMenuBar;
  }

  @NonNull
  public static TopmenuwidgetBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot adds the inflated tree to root only when true, and
    // a null root gives the views no parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopmenuwidgetBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal produces, and the cast type here
    // depends on it.
    return ViewDataBinding.<TopmenuwidgetBaseLayoutBinding>inflateInternal(inflater, R.layout.topmenuwidget_base_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TopmenuwidgetBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopmenuwidgetBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place getRoot() into a view hierarchy.
    return ViewDataBinding.<TopmenuwidgetBaseLayoutBinding>inflateInternal(inflater, R.layout.topmenuwidget_base_layout, null, false, component);
  }

  public static TopmenuwidgetBaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopmenuwidgetBaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from topmenuwidget_base_layout, and
    // the returned binding is cast to this type.
    return (TopmenuwidgetBaseLayoutBinding)bind(component, view, R.layout.topmenuwidget_base_layout);
  }
}
