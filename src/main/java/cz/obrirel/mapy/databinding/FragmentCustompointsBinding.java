/*
 * Declares the custom points screen binding: public handles for the layout's views, three bindable
 * variables (view model, view actions, card actions) whose setters are left to the implementing
 * class, and static factories for the fragment_custompoints layout. The shorter inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated overloads that take an
 * explicit component, and those hand off to ViewDataBinding.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.custompoints.viewmodel.ICustomPointsViewModel;
import cz.obrirel.mapy.mvvm.CardViewActions;
import cz.obrirel.mapy.widget.ICardActions;

public abstract class FragmentCustompointsBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a view, so its variables are set through this
   * binding object.
   */
  @NonNull
  public final LayoutCardActionsBinding bottomActions;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView favouriteInfo;

  @NonNull
  public final RecyclerView poiList;

  @NonNull
  public final TextView sharedByInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarContainer;

  /**
   * Protected so the implementation's setters can assign it; the getters below return the stored
   * value as it is, which may be null.
   */
  @Bindable
  protected ICustomPointsViewModel mViewModel;

  @Bindable
  protected CardViewActions mViewActions;

  @Bindable
  protected ICardActions mCardActions;

  /**
   * ViewDataBinding receives only the component, root and local field count; the view arguments
   * arrive already unpacked from the implementation's binding array and are stored here.
   */
  protected FragmentCustompointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCardActionsBinding bottomActions, ImageButton closeButton, TextView favouriteInfo,
      RecyclerView poiList, TextView sharedByInfo, Toolbar toolbar, LinearLayout toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomActions = bottomActions;
    this.closeButton = closeButton;
    this.favouriteInfo = favouriteInfo;
    this.poiList = poiList;
    this.sharedByInfo = sharedByInfo;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  public abstract void setViewModel(@Nullable ICustomPointsViewModel viewModel);

  @Nullable
  public ICustomPointsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewActions(@Nullable CardViewActions viewActions);

  @Nullable
  public CardViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setCardActions(@Nullable ICardActions cardActions);

  @Nullable
  public ICardActions getCardActions() {
    return mCardActions;
  }

  /**
   * root and attachToRoot have the same meaning as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentCustompointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustompointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustompointsBinding>inflateInternal(inflater, R.layout.fragment_custompoints, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent's layout parameters are applied to
   * the root.
   */
  @NonNull
  public static FragmentCustompointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustompointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustompointsBinding>inflateInternal(inflater, R.layout.fragment_custompoints, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout and casts the result to this type.
   */
  public static FragmentCustompointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustompointsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustompointsBinding)bind(component, view, R.layout.fragment_custompoints);
  }
}
