/*
 * Declares the binding for the databinding layout, which exposes no view fields and one bindable
 * AppUi variable. The setter is abstract and the getter returns the protected field. Inflate
 * overloads build the binding from R.layout.databinding and bind attaches it to an existing view,
 * passing DataBindingUtil.getDefaultComponent() where no component is given.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.app.AppUi;

public abstract class DatabindingBinding extends ViewDataBinding {
  @Bindable
  protected AppUi mAppUi;

  /**
   * Passes only the base arguments, since this layout gives the class no views to hold.
   */
  protected DatabindingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * DatabindingBindingImpl only stores the value, so setting it updates no view.
   */
  public abstract void setAppUi(@Nullable AppUi appUi);

  @Nullable
  public AppUi getAppUi() {
    return mAppUi;
  }

  @NonNull
  public static DatabindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatabindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DatabindingBinding>inflateInternal(inflater, R.layout.databinding, root, attachToRoot, component);
  }

  @NonNull
  public static DatabindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatabindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach: the caller must add the returned root view itself.
    return ViewDataBinding.<DatabindingBinding>inflateInternal(inflater, R.layout.databinding, null, false, component);
  }

  @NonNull
  public static DatabindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatabindingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DatabindingBinding)bind(component, view, R.layout.databinding);
  }
}
