/*
 * Binds the search-history header layout, holding typed references to its two MaterialButtons and
 * its title TextView, plus the ISearchViewActions handler that a subclass sets through
 * setViewActions. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.list_search_historyheader. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The view fields are fixed at construction, and only the
 * actions handler changes afterwards.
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

import com.google.android.material.button.MaterialButton;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.search.view.ISearchViewActions;

@SuppressWarnings("unused")
public abstract class ListSearchHistoryheaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton deleteHistory;

  @NonNull
  public final TextView title;

  /**
   * Read by getViewActions and written by the subclass's setViewActions, which also schedules the
   * rebind.
   */
  @Bindable
  protected ISearchViewActions mViewActions;

  protected ListSearchHistoryheaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, MaterialButton deleteHistory, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.deleteHistory = deleteHistory;
    this.title = title;
  }

  public abstract void setViewActions(@Nullable ISearchViewActions viewActions);

  @Nullable
  public ISearchViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static ListSearchHistoryheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, so root and attachToRoot keep
    // their LayoutInflater meaning: attachToRoot has effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchHistoryheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListSearchHistoryheaderBinding>inflateInternal(inflater, R.layout.list_search_historyheader, root, attachToRoot, component);
  }

  @NonNull
  public static ListSearchHistoryheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchHistoryheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root view is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ListSearchHistoryheaderBinding>inflateInternal(inflater, R.layout.list_search_historyheader, null, false, component);
  }

  public static ListSearchHistoryheaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSearchHistoryheaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id, so the view is expected to
    // come from list_search_historyheader.
    return (ListSearchHistoryheaderBinding)bind(component, view, R.layout.list_search_historyheader);
  }
}
