/*
 * Declares the search-status layout's message TextView and ProgressBar along with a bindable
 * SearchStatusSuggestion. It also provides static factories for inflating or binding
 * layout_search_status. Overloads without a component argument pass DataBindingUtil's default
 * component. They finish in ViewDataBinding.inflateInternal or ViewDataBinding.bind. The subclass
 * implements setStatus and turns the status into view state.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.search.data.SearchStatusSuggestion;

public abstract class LayoutSearchStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchStatusMessage;

  @NonNull
  public final ProgressBar searchStatusProgress;

  /**
   * Set only through setStatus. Null is allowed, and in the subclass it yields a null message and
   * a false progress visibility.
   */
  @Bindable
  protected SearchStatusSuggestion mStatus;

  protected LayoutSearchStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView searchStatusMessage, ProgressBar searchStatusProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchStatusMessage = searchStatusMessage;
    this.searchStatusProgress = searchStatusProgress;
  }

  /**
   * The implementation stores the value, sets dirty bit 0, notifies observers with the same id
   * setVariable checks, and schedules a rebind.
   */
  public abstract void setStatus(@Nullable SearchStatusSuggestion status);

  @Nullable
  public SearchStatusSuggestion getStatus() {
    return mStatus;
  }

  @NonNull
  public static LayoutSearchStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_search_status. The view is attached to root only when attachToRoot is true
    // and root is non-null.
    return ViewDataBinding.<LayoutSearchStatusBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.layout_search_status, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must add the returned binding's root view itself.
    return ViewDataBinding.<LayoutSearchStatusBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.layout_search_status, null, false, component);
  }

  public static LayoutSearchStatusBinding bind(@NonNull View view) {
    // Uses the default component and forwards to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_search_status.
    return (LayoutSearchStatusBinding)bind(component, view, cz.obrirel.mapy.R.layout.layout_search_status);
  }
}
