/*
 * Keeps the onboarding views in step with an ICovidTrackerViewModel and forwards their clicks to
 * ICovidTrackerViewActions. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, reads and observes the
 * title, tracker-running and infection LiveData, and writes the title text and the root's
 * visibility; on a full invalidation it also attaches the four click listeners. Each listener
 * carries a source id that _internalCallbackOnClick maps to one action method, read from
 * mViewActions at click time. Every read and write of mDirtyFlags happens under the instance lock.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class CovidTrackerOnboardingBindingImpl extends CovidTrackerOnboardingBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so the bindings array has no include slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have IDs but no binding expression, each mapped to its slot in the bindings
        // array; slots 0 to 5 hold the root and the five views with expressions, so mapBindings
        // fills 14 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.covidDescription, 6);
        sViewsWithIds.put(R.id.covidAgreement, 7);
        sViewsWithIds.put(R.id.covidFaqButton, 8);
        sViewsWithIds.put(R.id.covidFaqExpandIcon, 9);
        sViewsWithIds.put(R.id.covidFaq, 10);
        sViewsWithIds.put(R.id.faqDivider, 11);
        sViewsWithIds.put(R.id.footer, 12);
        sViewsWithIds.put(R.id.footerDivider, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Forwards to _internalCallbackOnClick with source id 1 and is attached to notNowButton;
     * mCallback72, mCallback70 and mCallback71 use ids 4, 2 and 3 for the lexicon, start and
     * licence buttons.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    /**
     * mapBindings walks the root view and fills a 14-element array by binding tag and by the ID
     * table above; the private constructor then casts the entries into fields.
     */
    public CovidTrackerOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CovidTrackerOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of LiveData slots: 0 infection info, 1 config title, 2 tracker running,
        // matching the ids used by updateLiveDataRegistration and onFieldChange. Array indices
        // follow the slot layout above, e.g. slot 1 is bigTitle and slot 5 is lexikonButton.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        // Clearing the binding tags that mapping relied on frees the views' tags; setRootTag then
        // links the root view to this binding.
        this.bigTitle.setTag(null);
        this.lexikonButton.setTag(null);
        this.licenceButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notNowButton.setTag(null);
        this.startButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        mCallback72 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 4);
        mCallback70 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 2);
        mCallback71 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 3);
        // Sets flag 0x20 so the first executeBindings runs every branch, reading all values and
        // attaching the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x20 lies in every mask executeBindings tests
                // (0x37, 0x32, 0x35, 0x20), so this single bit redoes all work.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x8 from setViewActions, even though no binding step reads
            // that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the id setViewModel passes to notifyPropertyChanged and 48 the one setViewActions
        // passes; any other id returns false, telling the caller this layout has no such variable.
        if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.covid.viewmodel.ICovidTrackerViewModel) variable);
        }
        else if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.covid.view.ICovidTrackerViewActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.covid.view.ICovidTrackerViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // 0x8 enters no mask in executeBindings; the click handlers read mViewActions directly
            // when a button is pressed, so no view needs rebinding.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding, as an Observable, learn that the viewActions property
        // changed.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.covid.viewmodel.ICovidTrackerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls in masks 0x32 and 0x35, so the next pass rereads the title and recomputes
            // visibility from the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // library the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfectionInfo((androidx.lifecycle.LiveData<cz.obrirel.mapy.covid.tracker.CovidInfectionInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelConfigTitle((cz.obrirel.mapy.livedata.ExclusiveLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsTrackerRunning((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed object changed
    private boolean onChangeViewModelInfectionInfo(androidx.lifecycle.LiveData<cz.obrirel.mapy.covid.tracker.CovidInfectionInfo> ViewModelInfectionInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 belongs to mask 0x35, so an infection change also re-evaluates tracker
                    // state before infection info is reread.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfigTitle(cz.obrirel.mapy.livedata.ExclusiveLiveData<java.lang.String> ViewModelConfigTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTrackerRunning(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsTrackerRunning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while views are updated
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfigTitle = null;
        cz.obrirel.mapy.covid.viewmodel.ICovidTrackerViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.covid.tracker.CovidInfectionInfo> viewModelInfectionInfo = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelConfigTitle1 = null;
        cz.obrirel.mapy.covid.CovidConfig viewModelConfig = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsTrackerRunning = null;
        java.lang.Boolean viewModelIsTrackerRunningValue = null;
        boolean trackerNotRunning = false;
        cz.obrirel.mapy.covid.tracker.CovidInfectionInfo viewModelInfectionInfoValue = null;
        boolean viewModelInfectionInfoIsInfected = false;
        boolean notInfected = false;
        boolean onboardingVisible = false;

        // 0x37 combines every input bit except 0x8; when none is set, no branch below does any
        // work.
        if ((dirtyFlags & 0x37L) != 0) {


            // Title inputs are the title LiveData (0x2), a new view model (0x10) or a full refresh
            // (0x20); any null link in viewModel.config.title.value leaves the title null.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.config
                        viewModelConfig = viewModel.getConfig();
                    }


                    if (viewModelConfig != null) {
                        // read viewModel.config.title
                        viewModelConfigTitle1 = viewModelConfig.getTitle();
                    }
                    // Observes the title LiveData in slot 1 so later changes arrive as
                    // onFieldChange(1); passing null drops any earlier observer in that slot.
                    updateLiveDataRegistration(1, viewModelConfigTitle1);


                    if (viewModelConfigTitle1 != null) {
                        // read viewModel.config.title.value
                        viewModelConfigTitle = viewModelConfigTitle1.getValue();
                    }
            }
            // Visibility inputs are infection info (0x1), tracker running (0x4), a new view model
            // (0x10) or a full refresh (0x20).
            if ((dirtyFlags & 0x35L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTrackerRunning
                        viewModelIsTrackerRunning = viewModel.isTrackerRunning();
                    }
                    updateLiveDataRegistration(2, viewModelIsTrackerRunning);


                    if (viewModelIsTrackerRunning != null) {
                        // read viewModel.isTrackerRunning.value
                        viewModelIsTrackerRunningValue = viewModelIsTrackerRunning.getValue();
                    }


                    // read !viewModel.isTrackerRunning.value
                    trackerNotRunning = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTrackerRunningValue);
                // Adds a branch bit used only within this pass: 0x80 when the tracker is not
                // running, which makes infection info needed, else 0x40. A null LiveData or value
                // unboxes to false, so with no view model trackerNotRunning is true and the 0x80
                // branch runs.
                if ((dirtyFlags & 0x35L) != 0) {
                    if(trackerNotRunning) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }

        // Infection info is read and observed only when the tracker is not running; when it is
        // running, onboardingVisible is false whatever the infection state.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.infectionInfo
                    viewModelInfectionInfo = viewModel.getInfectionInfo();
                }
                updateLiveDataRegistration(0, viewModelInfectionInfo);


                if (viewModelInfectionInfo != null) {
                    // read viewModel.infectionInfo.value
                    viewModelInfectionInfoValue = viewModelInfectionInfo.getValue();
                }


                // A null value leaves isInfected false, so missing infection data counts as not
                // infected.
                if (viewModelInfectionInfoValue != null) {
                    // read viewModel.infectionInfo.value.isInfected
                    viewModelInfectionInfoIsInfected = viewModelInfectionInfoValue.isInfected();
                }


                // read !viewModel.infectionInfo.value.isInfected
                notInfected = !viewModelInfectionInfoIsInfected;
        }

        // Example: tracker not running and not infected gives true; running, or infected, gives
        // false.
        if ((dirtyFlags & 0x35L) != 0) {

                // read !viewModel.isTrackerRunning && !viewModel.infectionInfo.value.isInfected
                onboardingVisible = trackerNotRunning && notInfected;
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Written on every title-related pass, so a null anywhere in the chain sets a null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bigTitle, viewModelConfigTitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.lexikonButton.setOnClickListener(mCallback72);
            this.licenceButton.setOnClickListener(mCallback71);
            this.notNowButton.setOnClickListener(mCallback69);
            this.startButton.setOnClickListener(mCallback70);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // Applies the result to the whole layout through its root LinearLayout rather than to
            // single child views.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView0, onboardingVisible);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener got in the constructor: 1 not now, 2 start, 3
        // licences, 4 lexicon.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewActions
                cz.obrirel.mapy.covid.view.ICovidTrackerViewActions viewActions = mViewActions;
                // viewActions != null
                boolean viewActionsJavaLangObjectNull = false;



                // mViewActions is read once into a local and null-checked, so a click before
                // setViewActions does nothing.
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {



                    viewActions.onNotNowClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewActions
                cz.obrirel.mapy.covid.view.IBaseCovidViewActions viewActions = mViewActions;
                // viewActions != null
                boolean viewActionsJavaLangObjectNull = false;



                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {



                    // The local is typed IBaseCovidViewActions, to which mViewActions is
                    // assignable, and requestTrackerStart is called through that type.
                    viewActions.requestTrackerStart();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewActions
                cz.obrirel.mapy.covid.view.ICovidTrackerViewActions viewActions = mViewActions;
                // viewActions != null
                boolean viewActionsJavaLangObjectNull = false;



                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {



                    viewActions.showLicences();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewActions
                cz.obrirel.mapy.covid.view.ICovidTrackerViewActions viewActions = mViewActions;
                // viewActions != null
                boolean viewActionsJavaLangObjectNull = false;



                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {



                    viewActions.showLexicon();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.infectionInfo
        flag 1 (0x2L): viewModel.config.title
        flag 2 (0x4L): viewModel.isTrackerRunning
        flag 3 (0x8L): viewActions
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): !viewModel.isTrackerRunning is false
        flag 7 (0x80L): !viewModel.isTrackerRunning is true
    flag mapping end*/
}
