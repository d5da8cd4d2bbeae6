/*
 * Declares the single bindable input, a search correction view model, for the
 * corrected-result-original-empty layout, plus the static factories that inflate or bind that
 * layout. It has no view actions and exposes no view fields. setViewModel is abstract and
 * getViewModel returns the field that setter fills. Each factory without a component argument
 * forwards DataBindingUtil's default component to the deprecated overload.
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
import cz.obrirel.mapy.search.viewmodel.item.SearchCorrectionViewModel;

public abstract class ListSearchCorrectedResultOriginalEmptyBinding extends ViewDataBinding {
    /**
     * Filled by the subclass setter, which also marks the binding dirty; writing the field
     * directly skips the rebind.
     */
    @Bindable
    protected SearchCorrectionViewModel mViewModel;

    /**
     * No view arguments are taken because this type exposes none of the layout's views.
     */
    protected ListSearchCorrectedResultOriginalEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable SearchCorrectionViewModel ViewModel);
    @Nullable
    public SearchCorrectionViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ListSearchCorrectedResultOriginalEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSearchCorrectedResultOriginalEmptyBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
        // parent.
        return (ListSearchCorrectedResultOriginalEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_search_corrected_result_original_empty, null, false, component);
    }
    @NonNull
    public static ListSearchCorrectedResultOriginalEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSearchCorrectedResultOriginalEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With a parent given, that parent supplies the layout params, and attachToRoot true also
        // adds the view to it.
        return (ListSearchCorrectedResultOriginalEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_search_corrected_result_original_empty, root, attachToRoot, component);
    }
    @NonNull
    public static ListSearchCorrectedResultOriginalEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSearchCorrectedResultOriginalEmptyBinding bind(@NonNull View view, Object component) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (ListSearchCorrectedResultOriginalEmptyBinding)bind(component, view, R.layout.list_search_corrected_result_original_empty);
    }
}
