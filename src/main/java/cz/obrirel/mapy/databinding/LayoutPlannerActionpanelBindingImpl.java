/*
 * Binds the route planner action panel's views to three variables: an unsaved-changes flag, a
 * view-actions handler and a route summary view model. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the groups of views whose inputs changed. The four click listeners all report back to this
 * object with a numbered source id, and _internalCallbackOnClick turns that id into a call on the
 * view-actions handler that is current at click time.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

/**
 * Implementing OnClickListener.Listener lets every click listener built in the constructor route
 * its click back here, tagged with its own source id.
 */
public class LayoutPlannerActionpanelBindingImpl extends LayoutPlannerActionpanelBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.routePlanIndicator, 10);
        sViewsWithIds.put(R.id.shareButtonLabel, 11);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback158;
    /**
     * Each listener field holds a callback whose source id, fixed in the constructor, selects the
     * action in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback156;
    private final android.view.View.OnClickListener mCallback157;
    private final android.view.View.OnClickListener mCallback155;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root hierarchy and collects 12 views into an array, which the private
     * constructor unpacks by slot.
     */
    public LayoutPlannerActionpanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutPlannerActionpanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, since none of the three variables is
        // watched for internal changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Clears the layout tags that mapBindings used to locate these views, so the views keep no
        // marker tag once bound.
        this.closureIcon.setTag(null);
        this.closureInfo.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.navigationButton.setTag(null);
        this.panel.setTag(null);
        this.saveButton.setTag(null);
        this.saveButtonLabel.setTag(null);
        this.shareButton.setTag(null);
        this.summary.setTag(null);
        this.summaryContainer.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback158 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 4);
        mCallback156 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 2);
        mCallback157 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 3);
        mCallback155 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings pass fills every view and also
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit: executeBindings tests it inside the masks 0x9 and
                // 0xc and on its own for the listeners, so it forces all three groups of views to
                // update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one set by a setter whose rebind has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map as 19 to hasChangesToSave, 48 to viewActions and 51 to viewModel; any
        // other id changes nothing and returns false.
        if (19 == variableId) {
            // The cast unboxes to boolean, so passing null for id 19 throws a
            // NullPointerException.
            setHasChangesToSave((boolean) variable);
        }
        else if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.route.view.IRoutePlannerViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.route.viewmodel.RouteSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasChangesToSave(boolean HasChangesToSave) {
        this.mHasChangesToSave = HasChangesToSave;
        synchronized(this) {
            // Bit 0x1 drives the save icon tint and the save label's text and colour in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.route.view.IRoutePlannerViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // No view update reads bit 0x2; the click handler reads mViewActions when a click
            // happens, so a new handler applies from the next click on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.route.viewmodel.RouteSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 drives the closure icon and text, the navigation button margin and the
            // summary text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelClosureCount = 0;
        java.lang.String viewModelSummary = null;
        boolean viewModelClosureCountInt1 = false;
        boolean viewModelClosureCountInt0 = false;
        cz.obrirel.mapy.imgloading.model.IImageSource viewModelClosureIcon = null;
        float navigationButtonLayoutMarginVertical = 0f;
        int mboundView2Tint = 0;
        java.lang.String saveButtonLabelText = null;
        int saveButtonLabelTextColor = 0;
        boolean hasChangesToSave = mHasChangesToSave;
        cz.obrirel.mapy.route.viewmodel.RouteSummaryViewModel viewModel = mViewModel;
        // Mask 0x9 is true when hasChangesToSave changed (0x1) or on a full rebind (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                if(hasChangesToSave) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

            // save state is highlighted while there are unsaved changes
            mboundView2Tint = hasChangesToSave ? getColorFromResource(this.mboundView2, R.color.color_alert) : getColorFromResource(this.mboundView2, R.color.color_mapy_accent);
            // With unsaved changes the label reads mymaps_save_changes, otherwise favourite_save.
            saveButtonLabelText = hasChangesToSave ? this.saveButtonLabel.getResources().getString(R.string.mymaps_save_changes) : this.saveButtonLabel.getResources().getString(R.string.favourite_save);
            saveButtonLabelTextColor = hasChangesToSave ? getColorFromResource(this.saveButtonLabel, R.color.color_alert) : getColorFromResource(this.saveButtonLabel, R.color.color_mapy_accent);
        }
        // Mask 0xc is true when the view model changed (0x4) or on a full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model the count stays 0 and the icon and summary stay null, which
            // hides the closure views and clears the summary.
            if (viewModel != null) {
                // read viewModel.getClosureIcon()
                viewModelClosureIcon = viewModel.getClosureIcon();
                // read viewModel.getSummary()
                viewModelSummary = viewModel.getSummary();
                // read viewModel.getClosureCount()
                viewModelClosureCount = viewModel.getClosureCount();
            }


            // read viewModel.getClosureCount() == 1
            viewModelClosureCountInt1 = (viewModelClosureCount) == (1);
            // read viewModel.getClosureCount() > 0
            viewModelClosureCountInt0 = (viewModelClosureCount) > (0);
            // Bit 0x2000 means exactly one closure and 0x1000 any other count; 0x1000 is what
            // selects the counted text below.
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelClosureCountInt1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelClosureCountInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // The navigation button gets a dim_8dp vertical margin while closure info is shown and
            // dim_0dp when it is hidden.
            navigationButtonLayoutMarginVertical = this.navigationButton.getResources().getDimension(viewModelClosureCountInt0 ? R.dimen.dim_8dp : R.dimen.dim_0dp);
        }
        // Example: a count of 3 sets 0x1000, so the text is route_restriction_on_route formatted
        // with 3; a count of 1 sets 0x2000, leaving null here for the next step to replace.
        java.lang.String closureInfoText = (dirtyFlags & 0x1000L) != 0
                ? this.closureInfo.getResources().getString(R.string.route_restriction_on_route, viewModelClosureCount)
                : null;
        // When the view model did not change, the text is set to null, but it is applied only
        // inside the 0xc block below, so closureInfo keeps its current text.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModelClosureCountInt1) {
                closureInfoText = this.closureInfo.getResources().getString(R.string.route_restriction_on_route_only_one);
            }
        }
        else {
            closureInfoText = null;
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // With a count of 0 the icon and info are hidden, even though the info text was still
            // formatted with 0.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.closureIcon, viewModelClosureCountInt0);
            cz.obrirel.mapy.viewbinding.ImageSourceBindAdaptersKt.setImageSource(this.closureIcon, viewModelClosureIcon, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closureInfo, closureInfoText);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.closureInfo, viewModelClosureCountInt0);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setLayoutMarginVertical(this.navigationButton, navigationButtonLayoutMarginVertical);
            // The summary string is rendered as HTML through setHtmlText rather than set as plain
            // text.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setHtmlText(this.summary, viewModelSummary);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersImageViewKt.setImageTint(this.mboundView2, mboundView2Tint);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButtonLabel, saveButtonLabelText);
                this.saveButtonLabel.setTextColor(saveButtonLabelTextColor);
        }
        // Listeners are attached only on a full rebind, which first happens through the
        // constructor's invalidateAll; the setters never set 0x8, so they never re-attach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.navigationButton.setOnClickListener(mCallback157);
            this.saveButton.setOnClickListener(mCallback155);
            this.shareButton.setOnClickListener(mCallback156);
            this.summaryContainer.setOnClickListener(mCallback158);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;
        // viewActions
        cz.obrirel.mapy.route.view.IRoutePlannerViewActions viewActions = mViewActions;



        // Source ids come from the constructor: 1 is the save button, 2 share, 3 the navigation
        // button and 4 the summary container. For example, tapping share runs mCallback156 with id
        // 2, which calls share().
        switch(sourceId) {
            case 1: {
                // A click while no view-actions handler is set is ignored instead of throwing.
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {
                    // viewActions.saveToFavourites()
                    viewActions.saveToFavourites();
                }
                break;
            }
            case 2: {
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {
                    // viewActions.share()
                    viewActions.share();
                }
                break;
            }
            case 3: {
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {
                    // viewActions.onNavigationButtonClicked()
                    viewActions.onNavigationButtonClicked();
                }
                break;
            }
            case 4: {
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {
                    // viewActions.onCardToggleClicked()
                    viewActions.onCardToggleClicked();
                }
                break;
            }
        }
    }
}
