/*
 * Holds the speed panel's views, namely the actualSpeed container, its value and unit texts and
 * the maxAllowedSpeed text, plus the NavigationSpeedViewModel bound to them. The static inflate
 * and bind factories pass R.layout.layout_navigation_speed to ViewDataBinding, which produces the
 * concrete binding. Overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * view model is read through getViewModel() but set only through the abstract setViewModel, which
 * the implementing class provides.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.navigation.viewmodel.NavigationSpeedViewModel;

public abstract class LayoutNavigationSpeedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actualSpeed;

  @NonNull
  public final TextView actualSpeedUnit;

  @NonNull
  public final TextView actualSpeedValue;

  @NonNull
  public final TextView maxAllowedSpeed;

  /**
   * Null until setViewModel is called.
   */
  protected NavigationSpeedViewModel mViewModel;

  /**
   * Stores the views the subclass has already located. _localFieldCount tells ViewDataBinding how
   * many observable fields the subclass will register.
   */
  protected LayoutNavigationSpeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout actualSpeed, TextView actualSpeedUnit,
      TextView actualSpeedValue, TextView maxAllowedSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualSpeed = actualSpeed;
    this.actualSpeedUnit = actualSpeedUnit;
    this.actualSpeedValue = actualSpeedValue;
    this.maxAllowedSpeed = maxAllowedSpeed;
  }

  @Nullable
  public NavigationSpeedViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable NavigationSpeedViewModel viewModel);

  /**
   * When attachToRoot is true, the inflated layout is added to root, as with LayoutInflater.
   */
  @NonNull
  public static LayoutNavigationSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavigationSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNavigationSpeedBinding>inflateInternal(inflater, R.layout.layout_navigation_speed, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (null root, attachToRoot false), so the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static LayoutNavigationSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavigationSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNavigationSpeedBinding>inflateInternal(inflater, R.layout.layout_navigation_speed, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, and casts the result to this type.
   */
  public static LayoutNavigationSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNavigationSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNavigationSpeedBinding)bind(component, view, R.layout.layout_navigation_speed);
  }
}
