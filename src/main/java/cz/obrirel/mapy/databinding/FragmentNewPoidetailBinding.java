/*
 * Declares the binding base for the fragment_new_poidetail layout. It exposes the RecyclerView
 * sectionsList and two bindable variables: a POI detail view model and its view actions. Setters
 * are abstract for a subclass to implement, while getters return the stored fields. Every static
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or bind for that layout id,
 * using the default component unless one is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.newpoidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.newpoidetail.viewmodel.IPoiDetailViewModel;

public abstract class FragmentNewPoidetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView sectionsList;
    /**
     * Both fields are protected so the subclass's setters can assign them; the getters below just
     * return them.
     */
    @Bindable
    protected IPoiDetailViewModel mViewModel;
    @Bindable
    protected IPoiDetailViewActions mViewActions;

    /**
     * _localFieldCount is the number of observable slots the subclass will use. sectionsList is
     * the view already located by the caller.
     */
    protected FragmentNewPoidetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          RecyclerView sectionsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionsList = sectionsList;
    }

    public abstract void setViewModel(@Nullable IPoiDetailViewModel viewModel);

    @Nullable
    public IPoiDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewActions(@Nullable IPoiDetailViewActions actions);

    @Nullable
    public IPoiDetailViewActions getViewActions() {
        return mViewActions;
    }

    @NonNull
    public static FragmentNewPoidetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // Takes the component from DataBindingUtil and delegates to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewPoidetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is added to it.
        return ViewDataBinding.<FragmentNewPoidetailBinding>inflateInternal(inflater, R.layout.fragment_new_poidetail,
                root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewPoidetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewPoidetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated detached.
        return ViewDataBinding.<FragmentNewPoidetailBinding>inflateInternal(inflater, R.layout.fragment_new_poidetail,
                null, false, component);
    }

    @NonNull
    public static FragmentNewPoidetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewPoidetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of fragment_new_poidetail, because bind selects
        // the binding class by that layout id.
        return (FragmentNewPoidetailBinding)bind(component, view, R.layout.fragment_new_poidetail);
    }
}
