/*
 * Abstract binding for a search-report row made of a single TextView, correctionMessage. It holds
 * two variables, a SearchReportViewModel and ISearchViewActions, whose setters a subclass
 * implements. Static inflate and bind helpers load R.layout.list_search_report through
 * ViewDataBinding. The overloads without a component use the default component from
 * DataBindingUtil.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public abstract class ListSearchReportBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView correctionMessage;
    // variables
    @Nullable
    protected cz.obrirel.mapy.search.viewmodel.item.SearchReportViewModel mViewModel;
    @Nullable
    protected cz.obrirel.mapy.search.view.ISearchViewActions mViewActions;

    protected ListSearchReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView correctionMessage
    ) {
        // _localFieldCount is the number of observable slots the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
            this.correctionMessage = correctionMessage;
    }
    /**
     * Abstract so the implementation can mark itself dirty and request a rebind after storing the
     * value.
     */
    public abstract void setViewModel(@Nullable cz.obrirel.mapy.search.viewmodel.item.SearchReportViewModel ViewModel);
    @Nullable
    public cz.obrirel.mapy.search.viewmodel.item.SearchReportViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewActions(@Nullable cz.obrirel.mapy.search.view.ISearchViewActions ViewActions);
    @Nullable
    public cz.obrirel.mapy.search.view.ISearchViewActions getViewActions() {
        return mViewActions;
    }

    @NonNull
    public static ListSearchReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSearchReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The row is attached to root only when attachToRoot is true and root is not null.
        return (ListSearchReportBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_search_report, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListSearchReportBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSearchReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach the row.
        return (ListSearchReportBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_search_report, null, false, bindingComponent);
    }
    @NonNull
    public static ListSearchReportBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSearchReportBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from list_search_report.
        return (ListSearchReportBinding)bind(bindingComponent, view, R.layout.list_search_report);
    }
}
