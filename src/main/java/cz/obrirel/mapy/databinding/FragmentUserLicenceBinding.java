/*
 * Declares the typed view holder for the user licence layout. It exposes the layout's button, two
 * dividers, title and description texts, list and toolbar as final fields. It also keeps the
 * current view model and view actions for subclasses to bind through the abstract setters. Every
 * static factory ends in ViewDataBinding with R.layout.fragment_user_licence and casts the
 * returned binding to this type, so callers get the implementation registered for that layout.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.userlicence.view.IUserLicenceViewActions;
import cz.obrirel.mapy.userlicence.viewmodel.IUserLicenceViewModel;

public abstract class FragmentUserLicenceBinding extends ViewDataBinding {
  /**
   * Set by the subclass implementation of setViewActions and null until then.
   */
  protected IUserLicenceViewActions mViewActions;

  protected IUserLicenceViewModel mViewModel;

  @NonNull
  public final Button button;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView licenceDescription;

  @NonNull
  public final RecyclerView licenceList;

  @NonNull
  public final TextView licenceTitle;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Returns null until setViewModel has stored a model.
   */
  @Nullable
  public IUserLicenceViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public IUserLicenceViewActions getViewActions() {
    return mViewActions;
  }

  /**
   * Receives the views already located by the subclass and keeps them as final fields;
   * _localFieldCount is handed straight to ViewDataBinding.
   */
  protected FragmentUserLicenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, View divider, View divider2, TextView licenceDescription,
      RecyclerView licenceList, TextView licenceTitle,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.divider = divider;
    this.divider2 = divider2;
    this.licenceDescription = licenceDescription;
    this.licenceList = licenceList;
    this.licenceTitle = licenceTitle;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable IUserLicenceViewModel viewModel);

  public abstract void setViewActions(@Nullable IUserLicenceViewActions viewActions);

  @NonNull
  public static FragmentUserLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component; attachToRoot decides whether the inflated root
    // is added to root or only measured against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on the binding created for this layout being a subclass of this type.
    return ((FragmentUserLicenceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_licence, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static FragmentUserLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root view itself.
    return ((FragmentUserLicenceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_licence, null, false, bindingComponent));
  }

  /**
   * Wraps a view hierarchy already inflated from this layout instead of inflating a new one.
   */
  public static FragmentUserLicenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserLicenceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return ((FragmentUserLicenceBinding)bind(bindingComponent, view, R.layout.fragment_user_licence));
  }
}
