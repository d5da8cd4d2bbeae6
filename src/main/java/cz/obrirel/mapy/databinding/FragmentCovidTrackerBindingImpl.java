/*
 * Binds the COVID tracker screen: a root RelativeLayout holding a content frame and a scroll view,
 * plus four included layouts (header, onboarding, infected, running) that all get the same
 * view-actions and view-model objects. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears that mask under the lock, sends
 * only the changed variables to the four included bindings, and runs their own pending bindings.
 * Changes reported by the included bindings come back through onFieldChange and set bits 0x1 to
 * 0x8; these cause a pass but select no forwarding branch.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

public class FragmentCovidTrackerBindingImpl extends FragmentCovidTrackerBinding {

    /**
     * Seven binding slots: slot 0 (the root) includes the header at slot 5, and slot 1 (the
     * content frame) includes onboarding, infected and running at slots 2, 3 and 4. These indexes
     * must match the casts in the private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"covid_tracker_header"},
            new int[] {5},
            new int[] {R.layout.covid_tracker_header});
        sIncludes.setIncludes(1, 
            new String[] {"covid_tracker_onboarding", "covid_tracker_infected", "covid_tracker_running"},
            new int[] {2, 3, 4},
            new int[] {R.layout.covid_tracker_onboarding,
                R.layout.covid_tracker_infected,
                R.layout.covid_tracker_running});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentScroll, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCovidTrackerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a seven-element array using the slot
        // tables above, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCovidTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per included binding, matching cases 0
        // to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ScrollView) bindings[6]
            , (cz.obrirel.mapy.databinding.CovidTrackerHeaderBinding) bindings[5]
            , (cz.obrirel.mapy.databinding.CovidTrackerInfectedBinding) bindings[3]
            , (cz.obrirel.mapy.databinding.CovidTrackerOnboardingBinding) bindings[2]
            , (cz.obrirel.mapy.databinding.CovidTrackerRunningBinding) bindings[4]
            );
        // Clears the tag each bound view carried from the layout; the root gets its binding tag
        // from setRootTag instead.
        this.content.setTag(null);
        setContainedBinding(this.covidHeaderLayout);
        setContainedBinding(this.covidInfectedLayout);
        setContainedBinding(this.covidOnboardingLayout);
        setContainedBinding(this.covidRunningLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because it calls into the included
        // bindings; it also replaces the all-ones initial mask with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here: bit 0x40 lies in both forwarding
                // masks (0x50 and 0x60), so the next pass sends both view actions and view model
                // again.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated too, so a full refresh reaches their views as well
        // as this binding's.
        covidOnboardingLayout.invalidateAll();
        covidInfectedLayout.invalidateAll();
        covidRunningLayout.invalidateAll();
        covidHeaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock; the included bindings are then asked in
        // turn, and the first one with work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (covidOnboardingLayout.hasPendingBindings()) {
            return true;
        }
        if (covidInfectedLayout.hasPendingBindings()) {
            return true;
        }
        if (covidRunningLayout.hasPendingBindings()) {
            return true;
        }
        if (covidHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.covid.view.ICovidTrackerViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.covid.viewmodel.ICovidTrackerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the actions, marks bit 0x10, notifies observers of property 48 and schedules a
     * rebind; the value reaches the included layouts only in executeBindings.
     */
    public void setViewActions(@Nullable cz.obrirel.mapy.covid.view.ICovidTrackerViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.obrirel.mapy.covid.viewmodel.ICovidTrackerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * Passes the owner on to every included binding, so the LiveData they observe follow the same
     * lifecycle as this one.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        covidOnboardingLayout.setLifecycleOwner(lifecycleOwner);
        covidInfectedLayout.setLifecycleOwner(lifecycleOwner);
        covidRunningLayout.setLifecycleOwner(lifecycleOwner);
        covidHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCovidOnboardingLayout((cz.obrirel.mapy.databinding.CovidTrackerOnboardingBinding) object, fieldId);
            case 1 :
                return onChangeCovidHeaderLayout((cz.obrirel.mapy.databinding.CovidTrackerHeaderBinding) object, fieldId);
            case 2 :
                return onChangeCovidInfectedLayout((cz.obrirel.mapy.databinding.CovidTrackerInfectedBinding) object, fieldId);
            case 3 :
                return onChangeCovidRunningLayout((cz.obrirel.mapy.databinding.CovidTrackerRunningBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the onboarding bit 0x1 and any other id is ignored; the three handlers
     * below do the same with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeCovidOnboardingLayout(cz.obrirel.mapy.databinding.CovidTrackerOnboardingBinding CovidOnboardingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCovidHeaderLayout(cz.obrirel.mapy.databinding.CovidTrackerHeaderBinding CovidHeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCovidInfectedLayout(cz.obrirel.mapy.databinding.CovidTrackerInfectedBinding CovidInfectedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCovidRunningLayout(cz.obrirel.mapy.databinding.CovidTrackerRunningBinding CovidRunningLayout, int fieldId) {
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
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a setter that runs during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.covid.view.ICovidTrackerViewActions viewActions = mViewActions;
        cz.obrirel.mapy.covid.viewmodel.ICovidTrackerViewModel viewModel = mViewModel;
        // 0x50 is view actions (0x10) or full invalidate (0x40). For example, after setViewModel
        // alone the mask is 0x20: 0x20 & 0x50 is 0, so the actions are not sent again, while 0x20
        // & 0x60 is 0x20, so the view model is.
        if ((dirtyFlags & 0x50L) != 0) {

                this.covidHeaderLayout.setViewActions(viewActions);
                this.covidInfectedLayout.setViewActions(viewActions);
                this.covidOnboardingLayout.setViewActions(viewActions);
                this.covidRunningLayout.setViewActions(viewActions);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                this.covidHeaderLayout.setViewModel(viewModel);
                this.covidInfectedLayout.setViewModel(viewModel);
                this.covidOnboardingLayout.setViewModel(viewModel);
                this.covidRunningLayout.setViewModel(viewModel);
        }
        // The included bindings run on every pass whatever the mask, because their own dirty state
        // decides what they update.
        executeBindingsOn(covidOnboardingLayout);
        executeBindingsOn(covidInfectedLayout);
        executeBindingsOn(covidRunningLayout);
        executeBindingsOn(covidHeaderLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): covidOnboardingLayout
        flag 1 (0x2L): covidHeaderLayout
        flag 2 (0x4L): covidInfectedLayout
        flag 3 (0x8L): covidRunningLayout
        flag 4 (0x10L): viewActions
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
