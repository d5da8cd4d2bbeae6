/*
 * Exposes the partners widget and its title text from detail_partners, and carries two bindable
 * inputs: the view actions and a PartnersViewModel. Setters are abstract so the implementation can
 * mark dirty bits and schedule a rebind, while the getters return the stored values. Static
 * inflate and bind overloads build the binding, and those without a component use
 * DataBindingUtil's default.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.item.PartnersViewModel;
import cz.obrirel.mapy.poidetail.widget.PartnersWidget;

public abstract class DetailPartnersBinding extends ViewDataBinding {
  @NonNull
  public final PartnersWidget partners;

  @NonNull
  public final TextView partnersTitle;

  /**
   * Stored by the implementation's setter and read on the next executeBindings, which hands it to
   * the partners widget.
   */
  @Bindable
  protected IPoiDetailViewActions mViewActions;

  /**
   * Like the actions, it reaches the partners widget only when bindings next execute.
   */
  @Bindable
  protected PartnersViewModel mViewModel;

  protected DetailPartnersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartnersWidget partners, TextView partnersTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partners = partners;
    this.partnersTitle = partnersTitle;
  }

  /**
   * Setting an input only stores it and marks it dirty, so the widget sees the new value on the
   * next rebind, not during this call.
   */
  public abstract void setViewActions(@Nullable IPoiDetailViewActions viewActions);

  @Nullable
  public IPoiDetailViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setViewModel(@Nullable PartnersViewModel viewModel);

  @Nullable
  public PartnersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through unchanged, so they keep their usual LayoutInflater meaning.
    return ViewDataBinding.<DetailPartnersBinding>inflateInternal(inflater, R.layout.detail_partners, root, attachToRoot, component);
  }

  @NonNull
  public static DetailPartnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DetailPartnersBinding>inflateInternal(inflater, R.layout.detail_partners, null, false, component);
  }

  public static DetailPartnersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailPartnersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from detail_partners, the layout id given to bind.
    return (DetailPartnersBinding)bind(component, view, R.layout.detail_partners);
  }
}
