/*
 * Base binding for the label-suggestion row: it exposes the title TextView, holds the bound
 * LabelSuggestionViewModel and offers static inflate and bind factories for
 * list_search_labelsuggestion. The overloads without a component pass DataBindingUtil's default
 * component on to ViewDataBinding.inflateInternal or bind.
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
import cz.obrirel.mapy.search.viewmodel.item.LabelSuggestionViewModel;

public abstract class ListSearchLabelsuggestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected LabelSuggestionViewModel mViewModel;

  protected ListSearchLabelsuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Implemented by the subclass, which also marks the title for rewrite.
   */
  public abstract void setViewModel(@Nullable LabelSuggestionViewModel viewModel);

  @Nullable
  public LabelSuggestionViewModel getViewModel() {
    // Returns the last value given to setViewModel, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static ListSearchLabelsuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchLabelsuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListSearchLabelsuggestionBinding>inflateInternal(inflater, R.layout.list_search_labelsuggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ListSearchLabelsuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchLabelsuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller adds the root view itself.
    return ViewDataBinding.<ListSearchLabelsuggestionBinding>inflateInternal(inflater, R.layout.list_search_labelsuggestion, null, false, component);
  }

  @NonNull
  public static ListSearchLabelsuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchLabelsuggestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind resolves the binding for this layout id.
    return (ListSearchLabelsuggestionBinding)bind(component, view, R.layout.list_search_labelsuggestion);
  }
}
