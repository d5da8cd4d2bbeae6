/*
 * Binds one debug event row. It copies a DebugEventViewModel's date, title, type and short
 * description into text views, shows the expand icon and description by the expanded state,
 * colours the row background, and wires a click and a long-press. Setters and the observed
 * isExpanded value only raise bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views that depend on them. A
 * root click toggles expansion through the view model, and a long-press on the description asks
 * the view actions to show the full text.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

public class ListDebugEventBindingImpl extends ListDebugEventBinding implements cz.obrirel.mapy.generated.callback.Function0.Listener, cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a change of the observed isExpanded value, 0x2 new view actions, 0x4 a new
     * view model and 0x8 a full invalidation. Higher bits are set only on the local copy in
     * executeBindings, to record which branch was chosen. Starting at all ones keeps
     * hasPendingBindings true until the constructor's invalidateAll narrows the flags.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ListDebugEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are the root layout at index 0 and the five child views at 1 to 5; no views
        // are looked up by id here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListDebugEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the isExpanded value, which
        // executeBindings registers as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags on the mapped views are cleared once the views are held in fields.
        this.eventDateTime.setTag(null);
        this.eventDescription.setTag(null);
        this.eventExpandIcon.setTag(null);
        this.eventTitle.setTag(null);
        this.eventType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new cz.obrirel.mapy.generated.callback.Function0(this, 2);
        mCallback3 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Sets the 0x8 bit so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them, since 0x8 alone already falls
                // within every mask tested in executeBindings (0xd, 0xc and 0x8).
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
        // 48 and 51 are the variable ids handled here; any other id leaves the binding unchanged
        // and returns false.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.debug.view.DebugViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.debug.viewmodel.DebugEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.debug.view.DebugViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // No view update tests 0x2. The callbacks read mViewActions at the moment they fire,
            // so new actions take effect without redrawing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.debug.viewmodel.DebugEventViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls within both the 0xd and 0xc masks, so a new view model re-reads every
            // value and redraws every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isExpanded value, is observed; changes reported for any other
        // field id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsExpanded(androidx.databinding.ObservableBoolean ViewModelIsExpanded, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty. 0x1 falls in 0xd but not in
        // 0xc, so only the expand icon and the description visibility are redone, not the texts or
        // the background.
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock lets setters called during the update
        // raise new bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelType = null;
        boolean viewModelCritical = false;
        java.lang.String viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelIsExpanded = null;
        boolean viewModelIsExpandedGet = false;
        android.graphics.drawable.Drawable eventExpandIconAndroidDrawableIcExpandUpEventExpandIconAndroidDrawableIcExpandDown = null;
        java.lang.String viewModelShortDescription = null;
        cz.obrirel.mapy.debug.viewmodel.DebugEventViewModel viewModel = mViewModel;
        java.lang.String viewModelDateTime = null;
        boolean viewModelHasDescription = false;
        boolean viewModelEven = false;
        boolean expandIconVisible = false;
        boolean descriptionVisible = false;
        int backgroundColor = 0;

        // 0xd covers an isExpanded change, a new view model or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isExpanded
                    viewModelIsExpanded = viewModel.isExpanded();
                }
                // Registering on every pass moves observation to the current isExpanded object.
                // Observation is dropped when the view model or its value is null, and the row is
                // then treated as collapsed.
                updateRegistration(0, viewModelIsExpanded);

                if (viewModelIsExpanded != null) {
                    // read viewModel.isExpanded.get()
                    viewModelIsExpandedGet = viewModelIsExpanded.get();
                }

                // Branch bits on the local copy record the expanded state: 0x80 for expanded and
                // 0x40 for collapsed. Only 0x80 is tested later.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsExpandedGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // The icon points up while expanded and down while collapsed.
                if(viewModelIsExpandedGet) {
                        eventExpandIconAndroidDrawableIcExpandUpEventExpandIconAndroidDrawableIcExpandDown = androidx.appcompat.content.res.AppCompatResources.getDrawable(eventExpandIcon.getContext(), R.drawable.ic_expand_up);
                }
                else {
                        eventExpandIconAndroidDrawableIcExpandUpEventExpandIconAndroidDrawableIcExpandDown = androidx.appcompat.content.res.AppCompatResources.getDrawable(eventExpandIcon.getContext(), R.drawable.ic_expand_down);
                }
                // The texts, the critical flag and hasDescription are read only when the view
                // model changed or everything is invalidated, so a bare isExpanded change keeps
                // the old texts.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.critical
                        viewModelCritical = viewModel.isCritical();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.hasDescription
                        viewModelHasDescription = viewModel.getHasDescription();
                        // read viewModel.dateTime
                        viewModelDateTime = viewModel.getDateTime();
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                        // read viewModel.shortDescription
                        viewModelShortDescription = viewModel.getShortDescription();
                    }
                    if((dirtyFlags & 0xcL) != 0) {
                        // 0x800 marks a critical event and 0x400 a normal one; only 0x400 leads on
                        // to reading the even flag.
                        if(viewModelCritical) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
        }
        // When expanded, hasDescription is read again from the view model. Otherwise the value
        // read above is used, which stays false if the texts were not re-read on this pass.
        if (((dirtyFlags & 0x80L) != 0) && (viewModel != null)) {
            // read viewModel.hasDescription
            expandIconVisible = viewModel.getHasDescription();
        }
        else {
            expandIconVisible = viewModelHasDescription;
        }

        // Only non-critical rows get here, so critical rows never read the even flag.
        if ((dirtyFlags & 0x400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.even
                    viewModelEven = viewModel.isEven();
                }
                // Example: a normal row with isEven true gets color_dark_content_background_dark,
                // and with isEven false it gets color_dark_content_background.
                if((dirtyFlags & 0x400L) != 0) {
                    if(viewModelEven) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // non-critical rows alternate their background
                backgroundColor = getColorFromResource(this.mboundView0, (viewModelEven) ? (R.color.color_dark_content_background_dark) : (R.color.color_dark_content_background));
        }
        // The description shows only when the row is expanded and hasDescription is true;
        // collapsed rows keep descriptionVisible false.
        if (((dirtyFlags & 0xdL) != 0) && viewModelIsExpandedGet) {
            descriptionVisible = expandIconVisible;
        }
        // A critical row overrides the colour with color_alert. Outside the 0xc case the colour is
        // zeroed, but it is then not applied, because the background is set only under 0xc.
        if ((dirtyFlags & 0xcL) != 0) {
            if(viewModelCritical) {
                backgroundColor = getColorFromResource(this.mboundView0, R.color.color_alert);
            }
        }
        else {
            backgroundColor = 0;
        }
        // Under 0xc the expand icon's visibility equals hasDescription whether the row is expanded
        // or not, because both branches above then yield the same value.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventDateTime, viewModelDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventDescription, viewModelShortDescription);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.eventExpandIcon, expandIconVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventTitle, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventType, viewModelType);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
        }
        // Example: an expanded row with a description shows the description and the up icon; once
        // collapsed, the description is hidden and the down icon is shown.
        if ((dirtyFlags & 0xdL) != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.eventDescription, descriptionVisible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.eventExpandIcon, eventExpandIconAndroidDrawableIcExpandUpEventExpandIconAndroidDrawableIcExpandDown);
        }
        // Listeners are attached only on a full invalidation, which the constructor always
        // triggers, so they are set once rather than on each model change.
        if ((dirtyFlags & 0x8L) != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setOnLongClickListener(this.eventDescription, mCallback4);
            this.mboundView0.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // viewActions
        cz.obrirel.mapy.debug.view.DebugViewActions viewActions = mViewActions;
        // viewModel
        cz.obrirel.mapy.debug.viewmodel.DebugEventViewModel viewModel = mViewModel;
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The long-press shows the full description only when both the view actions and a view
        // model are set; otherwise it does nothing.
        viewActionsJavaLangObjectNull = (viewActions) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);

        if ((viewActionsJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {


            viewActions.showFullDescription(viewModel.getTitle(), viewModel.getFullDescription());
        }
        // The Unit-typed result is returned as null.
        return null;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cz.obrirel.mapy.debug.viewmodel.DebugEventViewModel viewModel = mViewModel;



        // A root click with no view model is ignored. Otherwise the view model toggles its
        // expanded state, and any resulting change to the registered isExpanded value comes back
        // through onFieldChange.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.toggleExpanded();
        }
    }
}
