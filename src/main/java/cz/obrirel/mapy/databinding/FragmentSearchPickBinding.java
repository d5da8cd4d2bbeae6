/*
 * Declares the typed binding for the search-pick layout, with final references to the search list,
 * the notification snackbar view and the search view, and no bindable variables. The static
 * inflate and bind methods all delegate to ViewDataBinding with this layout's id, which returns
 * the concrete binding for it. The overloads without a component pass the default component.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.widget.SearchView;
import cz.obrirel.mapy.widget.SnackBarView;

public abstract class FragmentSearchPickBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final SnackBarView searchNotificationSnackbar;

  @NonNull
  public final SearchView searchView;

  /**
   * The subclass finds the views and passes them in, and the fields then stay fixed for the life
   * of the binding.
   */
  protected FragmentSearchPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView searchList, SnackBarView searchNotificationSnackbar, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchList = searchList;
    this.searchNotificationSnackbar = searchNotificationSnackbar;
    this.searchView = searchView;
  }

  @NonNull
  public static FragmentSearchPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view stays detached while the root still supplies layout
    // params.
    return ViewDataBinding.<FragmentSearchPickBinding>inflateInternal(inflater, R.layout.fragment_search_pick, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return ViewDataBinding.<FragmentSearchPickBinding>inflateInternal(inflater, R.layout.fragment_search_pick, null, false, component);
  }

  public static FragmentSearchPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchPickBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout, and the cast relies on this layout id mapping
    // to this type.
    return (FragmentSearchPickBinding)bind(component, view, R.layout.fragment_search_pick);
  }
}
