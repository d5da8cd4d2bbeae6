/*
 * Declares the binding for the planner save-info layout: the folderName, routeName and
 * sharedByInfo text views plus a bindable FavouriteDescription kept in mViewModel. setViewModel is
 * left to the implementing class. The static inflate and bind methods inflate
 * layout_planner_save_info, or attach to an existing view of it, through ViewDataBinding and cast
 * the result; the overloads without a component use DataBindingUtil's default component.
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
import cz.obrirel.mapy.mymaps.data.FavouriteDescription;

public abstract class LayoutPlannerSaveInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView folderName;
    @NonNull
    public final TextView routeName;
    @NonNull
    public final TextView sharedByInfo;
    /**
     * Holds a FavouriteDescription despite the field's name; the implementing class reads it on
     * each rebind, and getViewModel may return null.
     */
    @Bindable
    protected FavouriteDescription mViewModel;

    protected LayoutPlannerSaveInfoBinding(Object _bindingComponent, View _root ,int _localFieldCount, android.widget.TextView folderName, android.widget.TextView routeName, android.widget.TextView sharedByInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.folderName = folderName;
        this.routeName = routeName;
        this.sharedByInfo = sharedByInfo;
    }
    public abstract void setViewModel(@Nullable FavouriteDescription ViewModel);

    @Nullable
    public FavouriteDescription getViewModel() {
        return this.mViewModel;
    }    @NonNull
    public static LayoutPlannerSaveInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so that binding adapters registered on it take part in
        // this binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPlannerSaveInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is false the view is not added to root, but root still supplies its
        // layout parameters.
        return (LayoutPlannerSaveInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_planner_save_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutPlannerSaveInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPlannerSaveInfoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so no container layout parameters are applied.
        return (LayoutPlannerSaveInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_planner_save_info, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutPlannerSaveInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPlannerSaveInfoBinding bind(@NonNull View view, Object bindingComponent) {
        // Wraps a view that already holds this layout instead of inflating a new one.
        return (LayoutPlannerSaveInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_planner_save_info);
    }
}
