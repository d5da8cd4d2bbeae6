/*
 * Holds handles to the expand icon and to the body and title texts of the list_user_licence
 * layout, plus one bindable LicenceViewModel. The constructor fixes the views. The model is
 * supplied through setViewModel, which a concrete binding implements, and read back with
 * getViewModel. Instances come from inflate, which calls ViewDataBinding.inflateInternal with
 * R.layout.list_user_licence, or from bind on a view already inflated from that layout.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.userlicence.viewmodel.LicenceViewModel;

public abstract class ListUserLicenceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextView licenceBody;

  @NonNull
  public final TextView licenceTitle;

  /**
   * Null until setViewModel stores a model; getViewModel simply returns it.
   */
  @Bindable
  protected LicenceViewModel mViewModel;

  /**
   * The argument order is expandIcon, licenceBody, licenceTitle, and a concrete binding must pass
   * the located views in that order.
   */
  protected ListUserLicenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView expandIcon, TextView licenceBody, TextView licenceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandIcon = expandIcon;
    this.licenceBody = licenceBody;
    this.licenceTitle = licenceTitle;
  }

  public abstract void setViewModel(@Nullable LicenceViewModel viewModel);

  @Nullable
  public LicenceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component form of the four-argument overload. When attachToRoot is false, root
   * contributes only layout parameters.
   */
  @NonNull
  public static ListUserLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListUserLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListUserLicenceBinding>inflateInternal(inflater, R.layout.list_user_licence, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ListUserLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListUserLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListUserLicenceBinding>inflateInternal(inflater, R.layout.list_user_licence, null, false, component);
  }

  /**
   * Wraps an existing list_user_licence view, using the default component.
   */
  public static ListUserLicenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListUserLicenceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListUserLicenceBinding)bind(component, view, R.layout.list_user_licence);
  }
}
