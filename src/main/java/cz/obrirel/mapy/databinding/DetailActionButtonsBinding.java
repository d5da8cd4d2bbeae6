/*
 * Declares the typed binding for the detail_action_buttons layout. It has no view fields of its
 * own and two bindable variables: an ActionButtonsViewModel and the view actions handler, which
 * the subclass hands to the root widget. The inflate overloads create the tree from that layout,
 * and the bind overloads wrap an existing view. Overloads without a component fall back to
 * DataBindingUtil's default.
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
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.item.ActionButtonsViewModel;

public abstract class DetailActionButtonsBinding extends ViewDataBinding {
  /**
   * Written only through setViewModel in the subclass. Its actions LiveData is what the subclass
   * observes.
   */
  @Bindable
  protected ActionButtonsViewModel mViewModel;

  @Bindable
  protected IPoiDetailViewActions mViewActions;

  /**
   * DetailActionButtonsBindingImpl passes 1 here, reserving one observer slot for the model's
   * actions LiveData.
   */
  protected DetailActionButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the value in mViewModel, because getViewModel returns that field
   * directly.
   */
  public abstract void setViewModel(ActionButtonsViewModel viewModel);

  public ActionButtonsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewActions(IPoiDetailViewActions viewActions);

  public IPoiDetailViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static DetailActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are passed through as they are, and only the component is
    // defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.detail_action_buttons fixes which view tree is inflated for this
    // binding.
    return ViewDataBinding.<DetailActionButtonsBinding>inflateInternal(inflater, R.layout.detail_action_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static DetailActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach flag give a detached view that the caller must add to a parent.
    return ViewDataBinding.<DetailActionButtonsBinding>inflateInternal(inflater, R.layout.detail_action_buttons, null, false, component);
  }

  public static DetailActionButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailActionButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the cast holds only for views inflated from
    // detail_action_buttons.
    return (DetailActionButtonsBinding)bind(component, view, R.layout.detail_action_buttons);
  }
}
