/*
 * Offers typed ways to create the dialog_killswitch_info layout with androidx data binding, either
 * inflating it fresh or attaching to a view already inflated from it. Each short overload fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated component-taking twin,
 * which passes this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and
 * returns the result as this type.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

/**
 * Binding for dialog_killswitch_info. It names no views and has no variables.
 */
public abstract class DialogKillswitchInfoBinding extends ViewDataBinding {
  /**
   * Called only by subclasses; hands the component, root and observed-field count to
   * ViewDataBinding.
   */
  protected DialogKillswitchInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogKillswitchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKillswitchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogKillswitchInfoBinding>inflateInternal(inflater, R.layout.dialog_killswitch_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogKillswitchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKillswitchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogKillswitchInfoBinding>inflateInternal(inflater, R.layout.dialog_killswitch_info, null, false, component);
  }

  public static DialogKillswitchInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKillswitchInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for the layout id given here, so the cast holds only when
    // view came from dialog_killswitch_info.
    return (DialogKillswitchInfoBinding)bind(component, view, R.layout.dialog_killswitch_info);
  }
}
