/*
 * Binds a list row with a home title and a work title to a HomeWorkViewModel and to search view
 * actions. Setters and LiveData change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, then re-reads only the
 * parts of the view model those bits cover. It also re-registers the four observed LiveData slots
 * and writes title text and visibility into the two views. Clicks reach _internalCallbackOnClick
 * through two listeners told apart by source id, 1 for home and 2 for work, which pass the
 * matching RouteDestinationViewModel to the view actions.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements OnClickListener.Listener so that both click listeners built in the constructor call
 * back into this instance with their source id.
 */
public class ListSearchHomeWorkSimpleBindingImpl extends ListSearchHomeWorkSimpleBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views found by id alone;
        // all three views are found by tag in mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView homeTitleView;
    @NonNull
    private final android.widget.TextView workTitleView;
    // listeners
    private final cz.obrirel.mapy.generated.callback.OnClickListener homeClickCallback;
    private final cz.obrirel.mapy.generated.callback.OnClickListener workClickCallback;

    public ListSearchHomeWorkSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the three tagged views into an array that the private constructor
        // reads as 0 root, 1 home title, 2 work title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListSearchHomeWorkSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots: the LiveData fields that executeBindings
        // registers under ids 0 to 3.
        super(bindingComponent, root, 4
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched this view by.
        this.rootLayout.setTag(null);
        this.homeTitleView = (android.widget.TextView) bindings[1];
        this.homeTitleView.setTag(null);
        this.workTitleView = (android.widget.TextView) bindings[2];
        this.workTitleView.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // listeners
        homeClickCallback = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        workClickCallback = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 2);
        // runs a binding update on the pending bindings;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value; 0x40 alone is
                // enough because every mask tested in executeBindings contains 0x40, so this one
                // bit forces every read, listener install and view write.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit has not yet been consumed by executeBindings; there are no
            // included child bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 48 selects viewActions and 51 selects viewModel; any other id returns false so the
        // caller learns this layout has no such variable.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.search.view.ISearchViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.search.viewmodel.item.HomeWorkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which no mask in executeBindings contains, so a new viewActions alone redraws
     * nothing; _internalCallbackOnClick reads mViewActions at click time instead.
     */
    public void setViewActions(@Nullable cz.obrirel.mapy.search.view.ISearchViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in every view-model mask, so a new view model makes executeBindings re-read both
     * child view models, swap all four LiveData registrations and rewrite both titles and both
     * visibilities.
     */
    public void setViewModel(@Nullable cz.obrirel.mapy.search.viewmodel.item.HomeWorkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 work isEmpty, 1 home
        // title, 2 work title, 3 home isEmpty; each cast must match that slot order. Returning
        // true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWorkViewModelIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHomeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWorkViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHomeViewModelIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot marks nothing and asks for no rebind.
        return false;
    }
    private boolean onChangeViewModelWorkViewModelIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWorkViewModelIsEmpty, int fieldId) {
        // Only fieldId 0 marks the dirty bit; any other id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHomeViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWorkViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeViewModelIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHomeViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHomeViewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWorkViewModelIsEmpty = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHomeViewModelIsEmpty = null;
        java.lang.Boolean viewModelWorkViewModelIsEmptyGetValue = null;
        java.lang.Boolean viewModelHomeViewModelIsEmptyGetValue = null;
        java.lang.String viewModelWorkViewModelTitleGetValue = null;
        cz.obrirel.mapy.search.viewmodel.item.RouteDestinationViewModel viewModelWorkViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWorkViewModelTitle = null;
        // The view model is read once into a local so every read in this pass uses the same
        // instance.
        cz.obrirel.mapy.search.viewmodel.item.HomeWorkViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelHomeViewModelIsEmptyIsVisibleAndroidDatabindingSafeUnboxAndroidDatabindingCallbackViewModelWorkViewModelIsEmpty = null;
        java.lang.String viewModelHomeViewModelTitleGetValue = null;
        cz.obrirel.mapy.search.viewmodel.item.RouteDestinationViewModel viewModelHomeViewModel = null;
        boolean viewModelWorkViewModelIsEmptyGetValueIsVisibleAndroidDatabindingSafeUnboxAndroidDatabindingCallbackViewModelWorkViewModelIsEmpty = false;

        // 0x6f is every bit except 0x10 (viewActions), so a pass started only by a viewActions
        // change skips all view-model reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x65 is 0x40, 0x20, 0x4 and 0x1: the bits whose updates need the work view model.
            // For example, if only the home title changed (0x2), 0x2 & 0x65 is 0 and the work side
            // is not read at all.
            if ((dirtyFlags & 0x65L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.workViewModel
                        viewModelWorkViewModel = viewModel.getWorkViewModel();
                    }


                // 0x61 covers work isEmpty, a new view model or a full invalidation.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModelWorkViewModel != null) {
                            // read viewModel.workViewModel.isEmpty()
                            viewModelWorkViewModelIsEmpty = viewModelWorkViewModel.isEmpty();
                        }
                        // Called even with null, so the registration held in slot 0 is replaced
                        // whenever the work view model or its LiveData changes.
                        updateLiveDataRegistration(0, viewModelWorkViewModelIsEmpty);


                        // A missing child view model, a missing LiveData and a null value all
                        // leave the Boolean null, which unboxes to false; the negation then gives
                        // true, so the work title is shown unless isEmpty holds an explicit true.
                        if (viewModelWorkViewModelIsEmpty != null) {
                            // read viewModel.workViewModel.isEmpty().getValue()
                            viewModelWorkViewModelIsEmptyGetValue = viewModelWorkViewModelIsEmpty.getValue();
                        }


                        // read !viewModel.workViewModel.isEmpty().getValue()
                        viewModelWorkViewModelIsEmptyGetValueIsVisibleAndroidDatabindingSafeUnboxAndroidDatabindingCallbackViewModelWorkViewModelIsEmpty = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelWorkViewModelIsEmptyGetValue);
                }
                // 0x64 covers work title, a new view model or a full invalidation.
                if ((dirtyFlags & 0x64L) != 0) {


                        if (viewModelWorkViewModel != null) {
                            // read viewModel.workViewModel.title()
                            viewModelWorkViewModelTitle = viewModelWorkViewModel.getTitle();
                        }
                        // Slot 2 must match the work-title case in onFieldChange.
                        updateLiveDataRegistration(2, viewModelWorkViewModelTitle);


                        // With no LiveData the title stays null and the view is given null text.
                        if (viewModelWorkViewModelTitle != null) {
                            // read viewModel.workViewModel.title().getValue()
                            viewModelWorkViewModelTitleGetValue = viewModelWorkViewModelTitle.getValue();
                        }
                }
            }
            // 0x6a is 0x40, 0x20, 0x8 and 0x2: the bits whose updates need the home view model.
            if ((dirtyFlags & 0x6aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.homeViewModel
                        viewModelHomeViewModel = viewModel.getHomeViewModel();
                    }


                // 0x62 covers home title, a new view model or a full invalidation.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModelHomeViewModel != null) {
                            // read viewModel.homeViewModel.title()
                            viewModelHomeViewModelTitle = viewModelHomeViewModel.getTitle();
                        }
                        // Slot 1 must match the home-title case in onFieldChange.
                        updateLiveDataRegistration(1, viewModelHomeViewModelTitle);


                        if (viewModelHomeViewModelTitle != null) {
                            // read viewModel.homeViewModel.title().getValue()
                            viewModelHomeViewModelTitleGetValue = viewModelHomeViewModelTitle.getValue();
                        }
                }
                // 0x68 covers home isEmpty, a new view model or a full invalidation.
                if ((dirtyFlags & 0x68L) != 0) {


                        if (viewModelHomeViewModel != null) {
                            // read viewModel.homeViewModel.isEmpty()
                            viewModelHomeViewModelIsEmpty = viewModelHomeViewModel.isEmpty();
                        }
                        // Slot 3 must match the home-isEmpty case in onFieldChange.
                        updateLiveDataRegistration(3, viewModelHomeViewModelIsEmpty);


                        // As on the work side, a null anywhere along the chain ends as visible,
                        // and only an explicit true hides the home title.
                        if (viewModelHomeViewModelIsEmpty != null) {
                            // read viewModel.homeViewModel.isEmpty().getValue()
                            viewModelHomeViewModelIsEmptyGetValue = viewModelHomeViewModelIsEmpty.getValue();
                        }


                        // read !viewModel.homeViewModel.isEmpty().getValue()
                        viewModelHomeViewModelIsEmptyIsVisibleAndroidDatabindingSafeUnboxAndroidDatabindingCallbackViewModelWorkViewModelIsEmpty = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelHomeViewModelIsEmptyGetValue);
                }
            }
        }
        // Listeners are installed only on a full invalidation; they need no reinstalling, because
        // they read mViewActions and mViewModel when clicked.
        if ((dirtyFlags & 0x40L) != 0) {

            this.homeTitleView.setOnClickListener(homeClickCallback);
            this.workTitleView.setOnClickListener(workClickCallback);
        }
        // Each view write tests the same mask as the block that computed its value, so a view is
        // never written with a local left at its null default by a skipped read.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTitleView, viewModelHomeViewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Visibility is the negated home isEmpty value computed under mask 0x68.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.homeTitleView, androidx.databinding.ViewDataBinding.safeUnbox(viewModelHomeViewModelIsEmptyIsVisibleAndroidDatabindingSafeUnboxAndroidDatabindingCallbackViewModelWorkViewModelIsEmpty));
        }
        // Work title text comes from the block guarded by 0x64.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workTitleView, viewModelWorkViewModelTitleGetValue);
        }
        // Work visibility comes from the negated work isEmpty value computed under 0x61.
        if ((dirtyFlags & 0x61L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.workTitleView, androidx.databinding.ViewDataBinding.safeUnbox(viewModelWorkViewModelIsEmptyGetValueIsVisibleAndroidDatabindingSafeUnboxAndroidDatabindingCallbackViewModelWorkViewModelIsEmpty));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewActions
        cz.obrirel.mapy.search.view.ISearchViewActions viewActions = mViewActions;
        // viewModel
        cz.obrirel.mapy.search.viewmodel.item.HomeWorkViewModel viewModel = mViewModel;
        // viewActions == null
        boolean viewActionsJavaLangObjectNull = false;
        // viewActions != null
        boolean viewActionsJavaLangObjectNotNull = false;
        // viewModel == null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNotNull = false;
        // viewModel.workViewModel
        cz.obrirel.mapy.search.viewmodel.item.RouteDestinationViewModel viewModelWorkViewModel = null;
        // viewModel.homeViewModel
        cz.obrirel.mapy.search.viewmodel.item.RouteDestinationViewModel viewModelHomeViewModel = null;


        // sourceId is the id given to each listener in the constructor, 1 for home and 2 for work;
        // the clicked view argument is not used.
        switch(sourceId) {
            case 1: {
                // viewActions != null
                viewActionsJavaLangObjectNotNull = (viewActions) != (null);
                // viewModel != null
                viewModelJavaLangObjectNotNull = (viewModel) != (null);

                viewActionsJavaLangObjectNull = !viewActionsJavaLangObjectNotNull;
                viewModelJavaLangObjectNull = !viewModelJavaLangObjectNotNull;

                // A click does nothing while either viewActions or viewModel is unset, so clicks
                // that arrive before both setters have run are dropped.
                if (viewActionsJavaLangObjectNull||viewModelJavaLangObjectNull) {
                    return;
                }


                if (viewActionsJavaLangObjectNotNull) {

                    if (viewModel != null) {
                        // read viewModel.homeViewModel
                        viewModelHomeViewModel = viewModel.getHomeViewModel();
                    }

                    // Home and work clicks call the same action; only the passed
                    // RouteDestinationViewModel tells them apart.
                    viewActions.onRouteDestinationClicked(viewModelHomeViewModel);
                }
                break;
            }
            case 2: {
                // viewActions != null
                viewActionsJavaLangObjectNotNull = (viewActions) != (null);
                // viewModel != null
                viewModelJavaLangObjectNotNull = (viewModel) != (null);

                viewActionsJavaLangObjectNull = !viewActionsJavaLangObjectNotNull;
                viewModelJavaLangObjectNull = !viewModelJavaLangObjectNotNull;

                // Same early return as the home case when either variable is unset.
                if (viewActionsJavaLangObjectNull||viewModelJavaLangObjectNull) {
                    return;
                }


                if (viewActionsJavaLangObjectNotNull) {

                    if (viewModel != null) {
                        // read viewModel.workViewModel
                        viewModelWorkViewModel = viewModel.getWorkViewModel();
                    }

                    // Passes the work child view model to the same action the home click uses.
                    viewActions.onRouteDestinationClicked(viewModelWorkViewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.workViewModel.isEmpty()
        flag 1 (0x2L): viewModel.homeViewModel.title()
        flag 2 (0x4L): viewModel.workViewModel.title()
        flag 3 (0x8L): viewModel.homeViewModel.isEmpty()
        flag 4 (0x10L): viewActions
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
