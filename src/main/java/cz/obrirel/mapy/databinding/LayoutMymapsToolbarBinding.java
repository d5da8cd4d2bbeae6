/*
 * Declares the typed handle for the layout_mymaps_toolbar layout: six view references fixed at
 * construction plus three bindable variables, a title string, a screen view model and a
 * view-actions object. The getters return the stored fields. The setters are abstract, so the
 * implementation can store a value, mark it dirty and trigger a rebind. Static inflate and bind
 * methods create an instance or attach one to existing views. The shorter overloads delegate to
 * the component-taking forms using DataBindingUtil's default component.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.mvvm.IScreenViewActions;
import cz.obrirel.mapy.mymaps.viewmodel.IMyMapsScreenViewModel;

public abstract class LayoutMymapsToolbarBinding extends ViewDataBinding
{
    @NonNull
    public final View cardDragHolder;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ImageButton syncButton;
    @NonNull
    public final ProgressBar syncIndicator;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FrameLayout toolbarContainer;
    /**
     * These fields are protected so the implementation's setters write them directly. They stay
     * null until set, which is why the getters are marked Nullable.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected IMyMapsScreenViewModel mViewModel;
    @Bindable
    protected IScreenViewActions mViewActions;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields the implementation
     * registers; the toolbar implementation passes 2, one for each LiveData it watches.
     */
    protected LayoutMymapsToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View cardDragHolder
        , ImageButton closeButton
        , ImageButton syncButton
        , ProgressBar syncIndicator
        , Toolbar toolbar
        , FrameLayout toolbarContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardDragHolder = cardDragHolder;
        this.closeButton = closeButton;
        this.syncButton = syncButton;
        this.syncIndicator = syncIndicator;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
    }

    //region getters
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public IMyMapsScreenViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public IScreenViewActions getViewActions() {
        return mViewActions;
    }
    //endregion

    //region setters
    public abstract void setTitle(@Nullable String Title);

    public abstract void setViewModel(@Nullable IMyMapsScreenViewModel ViewModel);

    public abstract void setViewActions(@Nullable IScreenViewActions ViewActions);
    //endregion

    @NonNull
    public static LayoutMymapsToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given, it supplies the parent. With attachToRoot false, the inflated view
        // is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMymapsToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutMymapsToolbarBinding>inflateInternal(inflater, R.layout.layout_mymaps_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMymapsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMymapsToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used and nothing is attached, so the caller must place the binding's root
        // itself.
        return ViewDataBinding.<LayoutMymapsToolbarBinding>inflateInternal(inflater, R.layout.layout_mymaps_toolbar, null, false, component);
    }

    public static LayoutMymapsToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMymapsToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from layout_mymaps_toolbar; the cast to this type relies
        // on that layout id.
        return (LayoutMymapsToolbarBinding) ViewDataBinding.bind(component, view, R.layout.layout_mymaps_toolbar);
    }
}
