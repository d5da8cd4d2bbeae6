/*
 * Declares the view holder for a search-history suggestion row. It exposes the divider and
 * overflow-button views plus six layout variables: the query text, the history item, the
 * context-menu resource and its listener, the click callbacks and the divider flag. Each variable
 * has a getter here and an abstract setter that the subclass implements, turning each update into
 * a rebind. Static factories inflate the list_suggestion_history_item layout or bind an existing
 * view, with or without an explicit binding component.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.search.data.SearchHistoryItem;
import cz.obrirel.mapy.search.view.ISuggestionPoiViewCallbacks;

public abstract class ListSuggestionHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton moreButton;

  @Bindable
  protected String mQuery;

  @Bindable
  protected SearchHistoryItem mItem;

  @Bindable
  protected Integer mContextMenuRes;

  @Bindable
  protected PopupMenu.OnMenuItemClickListener mContextMenuListener;

  @Bindable
  protected ISuggestionPoiViewCallbacks mCallbacks;

  @Bindable
  protected boolean mWithDivider;

  protected ListSuggestionHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageButton moreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.moreButton = moreButton;
  }

  public abstract void setQuery(@Nullable String query);

  @Nullable
  public String getQuery() {
    return mQuery;
  }

  public abstract void setItem(@Nullable SearchHistoryItem item);

  @Nullable
  public SearchHistoryItem getItem() {
    return mItem;
  }

  public abstract void setContextMenuRes(@Nullable Integer contextMenuRes);

  @Nullable
  public Integer getContextMenuRes() {
    return mContextMenuRes;
  }

  public abstract void setContextMenuListener(@Nullable PopupMenu.OnMenuItemClickListener listener);

  @Nullable
  public PopupMenu.OnMenuItemClickListener getContextMenuListener() {
    return mContextMenuListener;
  }

  public abstract void setCallbacks(@Nullable ISuggestionPoiViewCallbacks callbacks);

  @Nullable
  public ISuggestionPoiViewCallbacks getCallbacks() {
    return mCallbacks;
  }

  public abstract void setWithDivider(boolean withDivider);

  public boolean getWithDivider() {
    return mWithDivider;
  }

  @NonNull
  public static ListSuggestionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and inflates the same layout as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSuggestionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListSuggestionHistoryItemBinding>inflateInternal(inflater, R.layout.list_suggestion_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListSuggestionHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSuggestionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<ListSuggestionHistoryItemBinding>inflateInternal(inflater, R.layout.list_suggestion_history_item, null, false, component);
  }

  @NonNull
  public static ListSuggestionHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSuggestionHistoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the generic result for this layout's id to this type.
    return (ListSuggestionHistoryItemBinding)bind(component, view, R.layout.list_suggestion_history_item);
  }
}
