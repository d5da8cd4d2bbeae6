/*
 * Declares the typed binding for detail_navigation_controls. It holds two buttons and two nullable
 * bindable variables: an IPoiDetailViewActions that receives button presses and a
 * CompactHeaderViewModel. Static inflate and bind overloads resolve
 * R.layout.detail_navigation_controls through the data binding library and return the concrete
 * subclass, which implements both setters.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.CompactHeaderViewModel;

public abstract class DetailNavigationControlsBinding extends ViewDataBinding {
  @NonNull
  public final Button addToNavigationButton;

  @NonNull
  public final Button navigateHereButton;

  /**
   * The subclass reads this when a button is clicked, so it can be set or replaced after binding.
   */
  @Bindable
  protected IPoiDetailViewActions mViewActions;

  /**
   * Kept for the getter below; the subclass's setter only assigns it.
   */
  @Bindable
  protected CompactHeaderViewModel mViewModel;

  /**
   * Both button fields are fixed for the binding's lifetime; the subclass passes 0 as
   * _localFieldCount because it observes nothing.
   */
  protected DetailNavigationControlsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addToNavigationButton, Button navigateHereButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToNavigationButton = addToNavigationButton;
    this.navigateHereButton = navigateHereButton;
  }

  public abstract void setViewActions(@Nullable IPoiDetailViewActions viewActions);

  @Nullable
  public IPoiDetailViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setViewModel(@Nullable CompactHeaderViewModel viewModel);

  @Nullable
  public CompactHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailNavigationControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailNavigationControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater's root and attachToRoot rules; the three-argument form above passes
    // the default component here.
    return ViewDataBinding.<DetailNavigationControlsBinding>inflateInternal(inflater, R.layout.detail_navigation_controls, root, attachToRoot, component);
  }

  @NonNull
  public static DetailNavigationControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailNavigationControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailNavigationControlsBinding>inflateInternal(inflater, R.layout.detail_navigation_controls, null, false, component);
  }

  @NonNull
  public static DetailNavigationControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailNavigationControlsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps views already inflated from this layout rather than inflating new ones.
    return (DetailNavigationControlsBinding)bind(component, view, R.layout.detail_navigation_controls);
  }
}
