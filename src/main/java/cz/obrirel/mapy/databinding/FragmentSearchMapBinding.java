/*
 * Holds the views of the search-map layout (a background, a floating action button, a constraint
 * layout, a SearchInputView and a status-bar placeholder) and offers static ways to inflate or
 * bind that layout. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_search_map, and the concrete subclass constructor supplies the view
 * references.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.widget.SearchInputView;

public abstract class FragmentSearchMapBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final FloatingActionButton mapSearchButton;

  @NonNull
  public final ConstraintLayout searchInputLayout;

  @NonNull
  public final SearchInputView searchView;

  @NonNull
  public final View statusBarPlaceholder;

  /**
   * Receives views already looked up by the subclass; _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected FragmentSearchMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, FloatingActionButton mapSearchButton, ConstraintLayout searchInputLayout,
      SearchInputView searchView, View statusBarPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.mapSearchButton = mapSearchButton;
    this.searchInputLayout = searchInputLayout;
    this.searchView = searchView;
    this.statusBarPlaceholder = statusBarPlaceholder;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated tree is added to
   * root.
   */
  @NonNull
  public static FragmentSearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchMapBinding>inflateInternal(inflater, R.layout.fragment_search_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentSearchMapBinding>inflateInternal(inflater, R.layout.fragment_search_map, null, false, component);
  }

  @NonNull
  public static FragmentSearchMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of fragment_search_map instead of inflating a new one.
    return (FragmentSearchMapBinding)bind(component, view, R.layout.fragment_search_map);
  }
}
