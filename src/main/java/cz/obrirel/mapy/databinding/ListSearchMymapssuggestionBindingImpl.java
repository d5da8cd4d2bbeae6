/*
 * Binds a My Maps suggestion row from a POI suggestion model and the search view actions. The
 * model's title, GPS distance and route-planning flag fill the title, the distance text, and the
 * navigate button's content description and visibility. The summary subtitle is a LiveData
 * observed through local slot 0, so its changes set their own dirty bit and rebind only the
 * subtitle. Setters and LiveData changes only set bits; executeBindings takes and clears them
 * under the lock and updates the views each mask selects. Clicks on the root and on the navigate
 * button call the actions object current at click time.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

public class ListSearchMymapssuggestionBindingImpl extends ListSearchMymapssuggestionBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // image and divider are located by id into slots 5 and 6 and are neither bound nor given
        // listeners. Slots 0 to 4 hold the root, distance, navigate button, title and subtitle.
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    @NonNull
    private final android.view.View.OnClickListener mCallback15;

    public ListSearchMymapssuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListSearchMymapssuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for the summary subtitle LiveData.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.navigateButton.setTag(null);
        this.poiDistance.setTag(null);
        this.root.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 let _internalCallbackOnClick tell the two views apart. Listener 1
        // goes on the root and listener 2 on the navigate button.
        mCallback15 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All three masks in executeBindings include 0x8, so the first pass sets every
                // bound view and both listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.search.view.ISearchViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.search.viewmodel.item.MyPoiSuggestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable cz.obrirel.mapy.search.view.ISearchViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // The actions are read only in click callbacks, so this bit triggers a pass that
            // changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.obrirel.mapy.search.viewmodel.item.MyPoiSuggestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd and 0xc. A new model therefore refreshes every bound view
            // and re-registers the subtitle observer for the new model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSummarySubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSummarySubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSummarySubtitle, int fieldId) {
        // A fieldId of 0 marks a change of the LiveData's value. It sets bit 0x1, and returning
        // true lets the base class schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.summarySubtitle
        androidx.lifecycle.LiveData<java.lang.String> viewModelSummarySubtitle = null;
        // viewModel.isRoutePlanningEnabled()
        boolean viewModelIsRoutePlanningEnabled = false;
        // viewModel.summarySubtitle.getValue()
        java.lang.String viewModelSummarySubtitleGetValue = null;
        // viewModel
        cz.obrirel.mapy.search.viewmodel.item.MyPoiSuggestionViewModel viewModel = mViewModel;
        // viewModel.gpsDistance
        cz.obrirel.mapy.utils.unit.ValueUnit viewModelGpsDistance = null;
        // viewModel.title
        java.lang.String viewModelTitle = null;
        // navigateButton.getResources()
        android.content.res.Resources navigateButtonResources = null;
        // viewModel.gpsDistance != null ? viewModel.gpsDistance.toString() : null
        java.lang.String viewModelGpsDistanceToString = null;
        // navigateButtonResources.getString(R.string.navigate_distance_cd, viewModel.gpsDistance)
        java.lang.String navigateButtonResourcesGetStringNavigateButtonResourcesR_string_navigate_distance_cdViewModelGpsDistance = null;
        // viewModel.summarySubtitle.getValue() != null ? viewModel.summarySubtitle.getValue().isEmpty() : false
        boolean viewModelSummarySubtitleGetValueIsEmpty = false;
        // !viewModelSummarySubtitleGetValueIsEmpty
        boolean viewModelSummarySubtitleNotGetValueIsEmpty = false;

        // Mask 0xd holds the subtitle, model and invalidate bits. A subtitle update alone (0x1)
        // reaches only this block and the final one, leaving title, distance and button untouched.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.summarySubtitle
                    viewModelSummarySubtitle = viewModel.getSummarySubtitle();
                }
                // Registration runs on every pass through this block, so slot 0 follows the
                // current model's LiveData. A null model passes null, which ends observation of
                // the previous one.
                updateLiveDataRegistration(0, viewModelSummarySubtitle);

                if (viewModelSummarySubtitle != null) {
                    // read viewModel.summarySubtitle.getValue()
                    viewModelSummarySubtitleGetValue = viewModelSummarySubtitle.getValue();
                }

                if (viewModelSummarySubtitleGetValue != null) {
                    // read viewModel.summarySubtitle.getValue().isEmpty()
                    viewModelSummarySubtitleGetValueIsEmpty = viewModelSummarySubtitleGetValue.isEmpty();
                }
                // A null value counts as not empty, so visibility follows this: null gives a
                // visible subtitle with null text, "" hides it, and "Open" shows it.
                viewModelSummarySubtitleNotGetValueIsEmpty = !viewModelSummarySubtitleGetValueIsEmpty;
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isRoutePlanningEnabled()
                    viewModelIsRoutePlanningEnabled = viewModel.isRoutePlanningEnabled();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.gpsDistance
                    viewModelGpsDistance = viewModel.getGpsDistance();
                }

                // read navigateButton.getResources()
                navigateButtonResources = navigateButton.getResources();
                // read viewModel.gpsDistance != null ? viewModel.gpsDistance.toString() : null
                viewModelGpsDistanceToString = ((viewModelGpsDistance) != (null)) ? (viewModelGpsDistance.toString()) : (null);
                // read navigateButtonResources.getString(R.string.navigate_distance_cd, viewModelGpsDistance)
                navigateButtonResourcesGetStringNavigateButtonResourcesR_string_navigate_distance_cdViewModelGpsDistance = navigateButtonResources.getString(R.string.navigate_distance_cd, viewModelGpsDistance);
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // The content description is written only when getBuildSdkInt() is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.navigateButton.setContentDescription(navigateButtonResourcesGetStringNavigateButtonResourcesR_string_navigate_distance_cdViewModelGpsDistance);
            }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poiDistance, viewModelGpsDistanceToString);
        this.title.setText(viewModelTitle);

            // A false route-planning flag, which is also the value when the model is null, is
            // passed to setVisible for the navigate button.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.navigateButton, viewModelIsRoutePlanningEnabled);
        }
        // Listeners are installed only on the invalidate pass. They read the model at click time,
        // so a model change needs no reinstall.
        if ((dirtyFlags & 0x8L) != 0) {

            this.navigateButton.setOnClickListener(mCallback15);
            this.root.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSummarySubtitleGetValue);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.subtitle, viewModelSummarySubtitleNotGetValueIsEmpty);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with: 1 for the row root, 2 for the navigate
        // button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cz.obrirel.mapy.search.viewmodel.item.MyPoiSuggestionViewModel viewModel = mViewModel;
                // viewActions
                cz.obrirel.mapy.search.view.ISearchViewActions viewActions = mViewActions;
                // viewActions != null
                boolean viewActionsJavaLangObjectNull = false;



                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {




                    // A row click passes the model, possibly null, and false to the actions. With
                    // no actions set, the click does nothing.
                    viewActions.onMyMapsPoiClicked(viewModel, false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                cz.obrirel.mapy.search.viewmodel.item.MyPoiSuggestionViewModel viewModel = mViewModel;
                // viewActions
                cz.obrirel.mapy.search.view.ISearchViewActions viewActions = mViewActions;
                // viewActions != null
                boolean viewActionsJavaLangObjectNull = false;



                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {




                    // The navigate button passes the model to onRouteToPoiClicked. Again, nothing
                    // happens while no actions are set.
                    viewActions.onRouteToPoiClicked(viewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.summarySubtitle
        flag 1 (0x2L): viewActions
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
