/*
 * Binds the fragment_poidetail layout to a POI detail view model, a view-actions object and a view
 * controller, and exposes seven of its views as final fields. The card header is held as its own
 * DetailCompactHeaderBinding, so its inner views are reached through that nested binding. Callers
 * create an instance through inflate or bind, then assign the three variables through the abstract
 * setters, which a concrete subclass implements. The getters return the last stored value, or null
 * before any setter runs.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.obrirel.mapy.R;

public abstract class FragmentPoidetailBinding extends ViewDataBinding {
    @NonNull
    public final View cardDragHolder;
    @NonNull
    public final ImageButton collapseButton;
    /**
     * Typed as a binding rather than a view, so the header's own views and variables are reached
     * through this object instead of through fields of this class.
     */
    @NonNull
    public final DetailCompactHeaderBinding detailCardHeader;
    @NonNull
    public final Toolbar detailToolbar;
    @NonNull
    public final View detailToolbarInvisibleShadow;
    @NonNull
    public final RecyclerView sectionsList;
    @NonNull
    public final RelativeLayout toolbarContainer;

    /**
     * The subclass setters write these three fields; the getters below return them directly,
     * without any rebind or notification.
     */
    @Bindable
    protected cz.obrirel.mapy.poidetail.viewmodel.IPoiDetailViewModel mViewModel;
    @Bindable
    protected cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions mViewActions;
    @Bindable
    protected cz.obrirel.mapy.poidetail.view.IPoiDetailViewController mViewController;

    /**
     * Stores the views in the same order as the fields; _localFieldCount is passed on to the base
     * class for the subclass's observable registrations.
     */
    protected FragmentPoidetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View cardDragHolder,
            ImageButton collapseButton, DetailCompactHeaderBinding detailCardHeader, Toolbar detailToolbar,
            View detailToolbarInvisibleShadow, RecyclerView sectionsList, RelativeLayout toolbarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardDragHolder = cardDragHolder;
        this.collapseButton = collapseButton;
        this.detailCardHeader = detailCardHeader;
        this.detailToolbar = detailToolbar;
        this.detailToolbarInvisibleShadow = detailToolbarInvisibleShadow;
        this.sectionsList = sectionsList;
        this.toolbarContainer = toolbarContainer;
    }

    public abstract void setViewModel(@Nullable cz.obrirel.mapy.poidetail.viewmodel.IPoiDetailViewModel viewModel);

    @Nullable
    public cz.obrirel.mapy.poidetail.viewmodel.IPoiDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewActions(@Nullable cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions);

    @Nullable
    public cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions getViewActions() {
        return mViewActions;
    }

    public abstract void setViewController(@Nullable cz.obrirel.mapy.poidetail.view.IPoiDetailViewController viewController);

    @Nullable
    public cz.obrirel.mapy.poidetail.view.IPoiDetailViewController getViewController() {
        return mViewController;
    }

    /**
     * Inflates fragment_poidetail with the default binding component; root supplies layout
     * parameters and becomes the parent only when attachToRoot is true.
     */
    @NonNull
    public static FragmentPoidetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPoidetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot,
                                                   @Nullable Object component) {
        return ViewDataBinding.<FragmentPoidetailBinding>inflateInternal(inflater, R.layout.fragment_poidetail, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    @NonNull
    public static FragmentPoidetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPoidetailBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return ViewDataBinding.<FragmentPoidetailBinding>inflateInternal(inflater, R.layout.fragment_poidetail, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_poidetail; the cast in the two-argument overload
     * assumes the view came from that layout.
     */
    @NonNull
    public static FragmentPoidetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPoidetailBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        return (FragmentPoidetailBinding)bind(component, view, R.layout.fragment_poidetail);
    }
}
