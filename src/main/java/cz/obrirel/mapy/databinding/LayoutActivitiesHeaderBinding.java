/*
 * Declares the typed view holder for the activities header layout: final references to that
 * layout's views, including the nested overview binding, plus two bindable variables, the actions
 * handler and the view model. Subclasses fill the view fields through the constructor and
 * implement the two setters. The static inflate and bind helpers create or attach an instance for
 * R.layout.layout_activities_header. Callers obtain an instance from a helper, then set the view
 * model and actions, and the getters return whatever the setters last stored.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel.IMyActivitiesViewModel;
import cz.obrirel.mapy.widget.ClipableRelativeLayout;
import cz.obrirel.mapy.widget.ImageTabWidget;
import cz.obrirel.mapy.widget.time.TimePeriodView;

public abstract class LayoutActivitiesHeaderBinding extends ViewDataBinding {

    /**
     * This is the binding of the included overview layout rather than a plain view, so the header
     * can hand it a view model and run its bindings.
     */
    @NonNull
    public final LayoutActivitiesOverviewBinding activitiesOverview;

    @NonNull
    public final Button activitiesStartTracker;

    @NonNull
    public final ImageTabWidget activityTypes;

    @NonNull
    public final HorizontalScrollView activityTypesScroll;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView periodTitle;

    @NonNull
    public final MaterialButton showOnMapButton;

    @NonNull
    public final ClipableRelativeLayout timePeriod;

    @NonNull
    public final TimePeriodView timePeriodGraph;

    @NonNull
    public final HorizontalScrollView timePeriodScroll;

    @NonNull
    public final LinearLayout timePeriodSwitch;

    @NonNull
    public final ImageView timePeriodSwitchIcon;

    @NonNull
    public final ImageTabWidget timePeriodYears;

    @NonNull
    public final TextView typeAll;

    /**
     * Both variables are written only by the subclass setters, which also schedule a rebind; the
     * getters below just return them and give null before any setter has run.
     */
    @Bindable
    protected IMyMapsActions mViewActions;

    @Bindable
    protected IMyActivitiesViewModel mViewModel;

    /**
     * Receives every view already looked up from the inflated layout, plus the number of observed
     * slots the subclass tracks; each argument is stored as given into the field of the same name.
     */
    protected LayoutActivitiesHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutActivitiesOverviewBinding activitiesOverview, Button activitiesStartTracker,
        ImageTabWidget activityTypes, HorizontalScrollView activityTypesScroll, View divider,
        TextView periodTitle, MaterialButton showOnMapButton, ClipableRelativeLayout timePeriod,
        TimePeriodView timePeriodGraph, HorizontalScrollView timePeriodScroll,
        LinearLayout timePeriodSwitch, ImageView timePeriodSwitchIcon,
        ImageTabWidget timePeriodYears, TextView typeAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activitiesOverview = activitiesOverview;
        this.activitiesStartTracker = activitiesStartTracker;
        this.activityTypes = activityTypes;
        this.activityTypesScroll = activityTypesScroll;
        this.divider = divider;
        this.periodTitle = periodTitle;
        this.showOnMapButton = showOnMapButton;
        this.timePeriod = timePeriod;
        this.timePeriodGraph = timePeriodGraph;
        this.timePeriodScroll = timePeriodScroll;
        this.timePeriodSwitch = timePeriodSwitch;
        this.timePeriodSwitchIcon = timePeriodSwitchIcon;
        this.timePeriodYears = timePeriodYears;
        this.typeAll = typeAll;
    }

    public abstract void setViewActions(@Nullable IMyMapsActions viewActions);

    @Nullable
    public IMyMapsActions getViewActions() {
        return mViewActions;
    }

    public abstract void setViewModel(@Nullable IMyActivitiesViewModel viewModel);

    @Nullable
    public IMyActivitiesViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates a new header with the default binding component; with attachToRoot false, root only
     * supplies layout parameters, and the caller must add getRoot() to a parent itself.
     */
    @NonNull
    public static LayoutActivitiesHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutActivitiesHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutActivitiesHeaderBinding>inflateInternal(inflater, R.layout.layout_activities_header, root, attachToRoot, component);
    }

    /**
     * Inflates without any parent, so the caller has to place the root view.
     */
    @NonNull
    public static LayoutActivitiesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutActivitiesHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutActivitiesHeaderBinding>inflateInternal(inflater, R.layout.layout_activities_header, null, false, component);
    }

    /**
     * Wraps a view already inflated from layout_activities_header instead of inflating a new one;
     * the overload below casts the result to this type.
     */
    public static LayoutActivitiesHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutActivitiesHeaderBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (LayoutActivitiesHeaderBinding)bind(component, view, R.layout.layout_activities_header);
    }
}
