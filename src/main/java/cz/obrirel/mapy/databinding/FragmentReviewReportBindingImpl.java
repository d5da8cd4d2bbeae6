/*
 * Binds the review-report screen's views to a report view model. The constructor maps the inflated
 * layout into view references. The view model's loading, remaining-message-length and
 * form-validity LiveData values are observed and pushed into visibility, text, max length and the
 * send button's state. setViewModel and onFieldChange set bits in mDirtyFlags and request a
 * rebind; executeBindings takes and clears those bits under the lock and updates only the views
 * whose bits are set. Clicks on the send button come back through _internalCallbackOnClick, which
 * forwards them to the view model's sendReport. Until a view model is set, every bound value falls
 * back to false or zero.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

public class FragmentReviewReportBindingImpl extends FragmentReviewReportBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist here, so null is handed to mapBindings.
        sIncludes = null;
        // Maps view ids to their slots in the bindings array. Slots 0 to 7 are located by tag, and
        // the constructor clears those tags; slots 8 to 16 are located by id. The slot numbers fix
        // which cast in the private constructor receives which view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reportProblemContainer, 8);
        sViewsWithIds.put(R.id.reasons, 9);
        sViewsWithIds.put(R.id.reasonInappropriateContent, 10);
        sViewsWithIds.put(R.id.reasonReportNotRelated, 11);
        sViewsWithIds.put(R.id.reasonPersonalInformation, 12);
        sViewsWithIds.put(R.id.reasonConflictOfInterest, 13);
        sViewsWithIds.put(R.id.reasonOther, 14);
        sViewsWithIds.put(R.id.messageInputLayout, 15);
        sViewsWithIds.put(R.id.remainContainer, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listener
    private final android.view.View.OnClickListener mCallback43;
    // dirty flags, all set until the first invalidateAll()
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentReviewReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each index 0 through 16 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentReviewReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the LiveData slots 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tags that were used to locate these views while mapping the layout.
        this.messageInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ScrollView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.reportReviewLoadingIndicator.setTag(null);
        this.sent.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Runs after the click callback exists because the first binding pass attaches mCallback43
        // to the send button; the id 1 given to it is the sourceId later passed to
        // _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20 alone is part of every mask tested in
                // executeBindings: 0x20 & 0x31, 0x30, 0x32, 0x34 and 0x20 are all non-zero, so the
                // next pass rebinds every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 48 and 51 are accepted; any other id returns false so the caller knows it was
        // not handled. A value of the wrong type makes the cast throw ClassCastException.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.poirating.reviewreport.view.IReviewReportViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.poirating.reviewreport.viewmodel.IReviewReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable cz.obrirel.mapy.poirating.reviewreport.view.IReviewReportViewActions ViewActions) {
        // Only stores the reference; unlike setViewModel, it sets no dirty bit and requests no
        // rebind.
        this.mViewActions = ViewActions;
    }

    public void setViewModel(@Nullable cz.obrirel.mapy.poirating.reviewreport.viewmodel.IReviewReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is the view-model bit and is contained in masks 0x31, 0x30, 0x32 and 0x34. A
            // new view model therefore re-reads all three LiveData values and the max length.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 loading, 1 remaining
        // length, 2 form validity. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRemainingMessageLength((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFormValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 counts as a change of the LiveData value; any other id leaves the flags
        // untouched and returns false. The two handlers below follow the same rule for their own
        // bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemainingMessageLength(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRemainingMessageLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFormValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFormValid, int fieldId) {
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
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRemainingMessageLengthAndroidStringsRemainingCountJavaLangObjectViewModelRemainingMessageLengthGetValue = null;
        java.lang.String androidPluralsRemaingCount2ViewModelRemainingMessageLengthGetValueIntViewModelRemainingMessageLengthGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRemainingMessageLength = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        cz.obrirel.mapy.poirating.reviewreport.viewmodel.IReviewReportViewModel viewModel = mViewModel;
        boolean viewModelLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFormValid = null;
        java.lang.Integer viewModelRemainingMessageLengthGetValue = null;
        boolean viewModelIsFormValidGetValue = false;
        boolean viewModelLoadingGetValueNot = false;
        int viewModelMaxMessageLength = 0;

        // 0x37 combines every bit the value reads below depend on: 0x1, 0x2, 0x4, 0x10 and 0x20.
        if ((dirtyFlags & 0x37L) != 0) {
            // Example: the loading LiveData posts true, so onFieldChange sets 0x1. Here 0x1 & 0x31
            // is non-zero and this block runs, while 0x1 & 0x32 and 0x1 & 0x34 are zero, so the
            // message texts and the send button are left alone.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                // Registers slot 0 again on each read, so a new view model's LiveData becomes the
                // observed source; null is passed when there is no view model.
                updateLiveDataRegistration(0, viewModelLoading);


                // safeUnbox turns a null value into false, so an unset loading state shows the
                // form and hides the progress bar.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                }
            viewModelLoadingGetValueNot = !(viewModelLoadingGetValue);
            }

            if ((dirtyFlags & 0x30L) != 0) {

                    // Max length is read directly rather than through LiveData, so it is refreshed
                    // only when the view model changes or a full rebind runs (mask 0x30).
                    if (viewModel != null) {
                        // read viewModel.getMaxMessageLength()
                        viewModelMaxMessageLength = viewModel.getMaxMessageLength();
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainingMessageLength
                        viewModelRemainingMessageLength = viewModel.getRemainingMessageLength();
                    }
                    updateLiveDataRegistration(1, viewModelRemainingMessageLength);


                    if (viewModelRemainingMessageLength != null) {
                        // read viewModel.remainingMessageLength.getValue()
                        viewModelRemainingMessageLengthGetValue = viewModelRemainingMessageLength.getValue();
                    }


                    // Both texts come from the same count. With a remaining value of 3,
                    // mboundView6 shows "3" and mboundView7 shows the remaing_count2 plural chosen
                    // for quantity 3. A null value unboxes to 0 for both.
                    androidPluralsRemaingCount2ViewModelRemainingMessageLengthGetValueIntViewModelRemainingMessageLengthGetValue = this.mboundView7.getResources().getQuantityString(R.plurals.remaing_count2, androidx.databinding.ViewDataBinding.safeUnbox(viewModelRemainingMessageLengthGetValue));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.remainingMessageLength.getValue())
                    viewModelRemainingMessageLengthAndroidStringsRemainingCountJavaLangObjectViewModelRemainingMessageLengthGetValue = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelRemainingMessageLengthGetValue));
            }

            // One validity value drives both the enabled and the activated state of the send
            // button; a null value unboxes to false, leaving it disabled.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFormValid()
                        viewModelIsFormValid = viewModel.isFormValid();
                    }
                    updateLiveDataRegistration(2, viewModelIsFormValid);


                    if (viewModelIsFormValid != null) {
                        // read viewModel.isFormValid().getValue()
                        viewModelIsFormValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFormValid.getValue());
                    }
            }
        }
        // Views are written only after all values are computed, each guarded by the same mask as
        // the read that produced its value.
        if ((dirtyFlags & 0x31L) != 0) {

            // The scroll view and the progress indicator get opposite visibilities from the same
            // loading value.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView4, viewModelLoadingGetValueNot);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.reportReviewLoadingIndicator, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRemainingMessageLengthAndroidStringsRemainingCountJavaLangObjectViewModelRemainingMessageLengthGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, androidPluralsRemaingCount2ViewModelRemainingMessageLengthGetValueIntViewModelRemainingMessageLengthGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.messageInput, viewModelMaxMessageLength);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.sent.setEnabled(viewModelIsFormValidGetValue);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setIsActivated(this.sent, viewModelIsFormValidGetValue);
        }
        // Only a full rebind (bit 0x20) sets the click listener and the toolbar's navigation icon
        // tint, since neither depends on the view model.
        if ((dirtyFlags & 0x20L) != 0) {

            this.sent.setOnClickListener(mCallback43);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersToolbarKt.setNavigationIconTintAttr(this.toolbar, R.attr.iconTintColor);
        }
    }
    /**
     * Called through mCallback43 when the send button is clicked. sourceId is not checked because
     * this binding creates one callback, and the click is dropped when no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        cz.obrirel.mapy.poirating.reviewreport.viewmodel.IReviewReportViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.sendReport();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.remainingMessageLength
        flag 2 (0x4L): viewModel.isFormValid()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
