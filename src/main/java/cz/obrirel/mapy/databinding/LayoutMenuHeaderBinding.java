/*
 * Declares the typed handle for the menu header layout: it exposes five views of that layout as
 * final fields and holds two bindable variables, the view actions and the view model, whose
 * setters a concrete subclass implements. Each static inflate and bind method ends in a
 * ViewDataBinding call with R.layout.layout_menu_header, so callers get an instance without naming
 * the subclass.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.appmenu.view.IMenuDrawerViewActions;
import cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel;

public abstract class LayoutMenuHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountName;

  @NonNull
  public final ImageView accountPhoto;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView userName;

  /**
   * Returned by getViewActions; only the subclass setter assigns it, so the getter returns null
   * until a value is set.
   */
  @Bindable
  protected IMenuDrawerViewActions mViewActions;

  @Bindable
  protected IMenuViewModel mViewModel;

  /**
   * The view arguments are stored as given, and _localFieldCount tells the base class how many
   * observable slots it must track.
   */
  protected LayoutMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountName, ImageView accountPhoto, ImageButton closeButton, TextView login,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountName = accountName;
    this.accountPhoto = accountPhoto;
    this.closeButton = closeButton;
    this.login = login;
    this.userName = userName;
  }

  public abstract void setViewActions(@Nullable IMenuDrawerViewActions viewActions);

  @Nullable
  public IMenuDrawerViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setViewModel(@Nullable IMenuViewModel viewModel);

  @Nullable
  public IMenuViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated root is added to
   * root, which may be null.
   */
  @NonNull
  public static LayoutMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMenuHeaderBinding>inflateInternal(inflater, R.layout.layout_menu_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static LayoutMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMenuHeaderBinding>inflateInternal(inflater, R.layout.layout_menu_header, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated; the cast in the component overload
   * relies on that view coming from layout_menu_header.
   */
  @NonNull
  public static LayoutMenuHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMenuHeaderBinding)bind(component, view, R.layout.layout_menu_header);
  }
}
