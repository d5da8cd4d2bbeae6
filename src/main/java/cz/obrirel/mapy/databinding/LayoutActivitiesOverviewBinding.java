/*
 * Declares the typed view holder for the activities overview layout, which the header binding
 * includes and feeds with an overview view model. It holds final references to the layout's views
 * and one bindable view model. The subclass setter stores the model and schedules a rebind, and
 * the static helpers inflate or attach an instance for R.layout.layout_activities_overview.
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
import cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel.MyActivitiesOverviewViewModel;

public abstract class LayoutActivitiesOverviewBinding extends ViewDataBinding {

    /**
     * Points at the layout's root constraint layout (slot 0 in the subclass), not at a child view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout activitiesOverview;

    @NonNull
    public final TextView activityCountTitle;

    @NonNull
    public final TextView countTitle;

    @NonNull
    public final TextView countValue;

    /**
     * Guidelines only position other views and receive no bound data.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineFirst;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineSecond;

    @NonNull
    public final TextView likesTitle;

    @NonNull
    public final TextView likesValue;

    @NonNull
    public final TextView totalDurationTitle;

    @NonNull
    public final TextView totalLengthTitle;

    @NonNull
    public final TextView viewsValue;

    /**
     * Set by the subclass setter; the header binding passes the current value of its view model's
     * overview here, so null is a normal state.
     */
    @Bindable
    protected MyActivitiesOverviewViewModel mViewModel;

    /**
     * Stores the views in field order; _localFieldCount is how many observed slots the subclass
     * uses.
     */
    protected LayoutActivitiesOverviewBinding(Object _bindingComponent, View _root,
        int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout activitiesOverview,
        TextView activityCountTitle, TextView countTitle, TextView countValue,
        androidx.constraintlayout.widget.Guideline guidelineFirst,
        androidx.constraintlayout.widget.Guideline guidelineSecond, TextView likesTitle,
        TextView likesValue, TextView totalDurationTitle, TextView totalLengthTitle,
        TextView viewsValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activitiesOverview = activitiesOverview;
        this.activityCountTitle = activityCountTitle;
        this.countTitle = countTitle;
        this.countValue = countValue;
        this.guidelineFirst = guidelineFirst;
        this.guidelineSecond = guidelineSecond;
        this.likesTitle = likesTitle;
        this.likesValue = likesValue;
        this.totalDurationTitle = totalDurationTitle;
        this.totalLengthTitle = totalLengthTitle;
        this.viewsValue = viewsValue;
    }

    /**
     * Implementations store the model and schedule a rebind; the getter only reflects the last
     * stored value.
     */
    public abstract void setViewModel(@Nullable MyActivitiesOverviewViewModel viewModel);

    @Nullable
    public MyActivitiesOverviewViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates through the default binding component; with attachToRoot false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static LayoutActivitiesOverviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutActivitiesOverviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutActivitiesOverviewBinding>inflateInternal(inflater, R.layout.layout_activities_overview, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutActivitiesOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutActivitiesOverviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutActivitiesOverviewBinding>inflateInternal(inflater, R.layout.layout_activities_overview, null, false, component);
    }

    /**
     * Attaches to an existing view from layout_activities_overview without inflating; the overload
     * below casts the result to this type.
     */
    public static LayoutActivitiesOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutActivitiesOverviewBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (LayoutActivitiesOverviewBinding)bind(component, view, R.layout.layout_activities_overview);
    }
}
