/*
 * Binds a my-maps activity card to an ActivityItemViewModel and an IMyMapsActions handler. It
 * reads title, date, header image, public flag, activity icon, the description LiveData, context
 * menu resource and item source from the view model, and asks the handler for a context menu
 * listener for that item source. Dirty bits are 0x1 for a description value change, 0x2 for
 * viewActions, 0x4 for viewModel and 0x8 for a full invalidation. `executeBindings` groups views
 * by mask, so each change rewrites only the views that depend on it. Card and public button clicks
 * go through OnClickListener wrappers that call `_internalCallbackOnClick` with their source id.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListMymapsActivityBindingImpl extends ListMymapsActivityBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ListMymapsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root FrameLayout, 1 the card, 6 the description text, and the rest
        // are the six views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListMymapsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, for the description LiveData; the views map as image
        // 2, activityIcon 3, moreButton 4, publicButton 5, title 7 and date 8.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.activityIcon.setTag(null);
        this.date.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[6];
        this.mboundView2.setTag(null);
        this.moreButton.setTag(null);
        this.publicButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 2);
        mCallback1 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask used by `executeBindings`, so the next pass rewrites
                // every view and attaches both click listeners.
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
        // 48 is the viewActions variable and 51 the viewModel variable; any other id returns
        // false.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.mymaps.IMyMapsActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.mymaps.list.viewmodel.ActivityItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable cz.obrirel.mapy.mymaps.IMyMapsActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Bit 0x2 only reaches mask 0xe, so a new handler rebuilds just the context menu
            // listener; click handlers read `mViewActions` when they run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.obrirel.mapy.mymaps.list.viewmodel.ActivityItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xc, 0xd and 0xe, so a new view model refreshes every
            // data-driven view but leaves the click listeners as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is a change of the LiveData's value. It sets 0x1, which only mask 0xd contains, so
     * just the description text is rewritten.
     */
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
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
            // Taken and cleared under the lock so a change arriving mid-pass sets new bits and
            // schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateJavaLangObjectNull = null;
        java.lang.String viewModelTitleJavaLangObjectNull = null;
        cz.obrirel.mapy.imgloading.model.IImageSource viewModelHeaderImageSource = null;
        java.lang.String viewModelDescriptionGetValue = null;
        boolean viewModelPublic = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        int viewModelContextMenuRes = 0;
        cz.obrirel.mapy.mymaps.list.viewmodel.ActivityItemViewModel viewModel = mViewModel;
        int viewModelActivityIcon = 0;
        cz.obrirel.mapy.viewbinding.OnPopupMenuClickListener viewModelMenuListener = null;
        cz.obrirel.mapy.mymaps.IMyMapsActions viewActions = mViewActions;
        cz.obrirel.mapy.mymaps.data.FavouriteItemSource viewModelItemSource = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // These five properties are re-read only for a new view model or a full invalidation;
            // with a null view model they stay null, false and 0.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDateJavaLangObjectNull = viewModel.getDate();
                        // read viewModel.title
                        viewModelTitleJavaLangObjectNull = viewModel.getTitle();
                        // read viewModel.headerImageSource
                        viewModelHeaderImageSource = viewModel.getHeaderImageSource();
                        // read viewModel.public
                        viewModelPublic = viewModel.isPublic();
                        // read viewModel.activityIcon
                        viewModelActivityIcon = viewModel.getActivityIcon();
                    }
            }
            // The description is fetched and re-registered on a value change too, which keeps the
            // same LiveData observed. A new view model moves observation to its LiveData, or drops
            // it when that is null.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }


                    updateLiveDataRegistration(0, viewModelDescription);


                // A null LiveData or an unset value leaves the description text null.
                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }
            }
            // The menu listener depends on both the handler and the item source, so a change to
            // either, 0x2 or 0x4, recomputes it. Example: after only `setViewActions`, dirty is
            // 0x2; 0x2 & 0xe is nonzero while 0x2 & 0xc and 0x2 & 0xd are zero, so only moreButton
            // is rebound.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.contextMenuRes
                        viewModelContextMenuRes = viewModel.getContextMenuRes();
                        // read viewModel.itemSource
                        viewModelItemSource = viewModel.getItemSource();
                    }


                    // With no handler the menu resource is still passed, but with a null listener.
                    if (viewActions != null) {
                        // read viewActions.obtainContextMenuListener(viewModel.itemSource)
                        viewModelMenuListener = viewActions.obtainContextMenuListener(viewModelItemSource);
                    }
            }
        }
        // Icon, date, header image, public button visibility and title change together, only under
        // mask 0xc.
        if ((dirtyFlags & 0xcL) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersImageViewKt.setImageRes(this.activityIcon, viewModelActivityIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDateJavaLangObjectNull);
            cz.obrirel.mapy.viewbinding.ImageSourceBindAdaptersKt.setImageSource(this.image, viewModelHeaderImageSource, null, null);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.publicButton, viewModelPublic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full invalidation; they read the current fields at
            // click time, so later setters need not re-attach them.
            this.mboundView1.setOnClickListener(mCallback1);
            this.publicButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The resource and listener are always passed as a pair, so both reflect the same
            // pass.
            cz.obrirel.mapy.viewbinding.ContextMenuBindAdaptersKt.contextMenu(this.moreButton, viewModelContextMenuRes, viewModelMenuListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // The public button acts only when handler, view model and item source are all
            // non-null; otherwise the click is ignored.
            case 2: {
                // localize variables for thread safety
                // viewActions
                cz.obrirel.mapy.mymaps.IMyMapsActions viewActions = mViewActions;
                // viewActions != null
                boolean viewActionsJavaLangObjectNull = false;
                // viewModel
                cz.obrirel.mapy.mymaps.list.viewmodel.ActivityItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.itemSource != null
                boolean viewModelItemSourceJavaLangObjectNull = false;
                // viewModel.itemSource
                cz.obrirel.mapy.mymaps.data.FavouriteItemSource viewModelItemSource = null;



                viewActionsJavaLangObjectNull = (viewActions) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewActionsJavaLangObjectNull && viewModelJavaLangObjectNull) {


                    // read viewModel.itemSource
                    viewModelItemSource = viewModel.getItemSource();

                    viewModelItemSourceJavaLangObjectNull = (viewModelItemSource) != (null);
                    if (viewModelItemSourceJavaLangObjectNull) {


                        // read viewModel.itemSource.favourite
                        viewActions.editPublic(viewModelItemSource.getFavourite());
                    }
                }
                break;
            }
            // The card click needs a handler and a view model but does not check the item source,
            // so `open` may receive null.
            case 1: {
                // localize variables for thread safety
                // viewActions
                cz.obrirel.mapy.mymaps.IMyMapsActions viewActions = mViewActions;
                // viewActions != null
                boolean viewActionsJavaLangObjectNull = false;
                // viewModel
                cz.obrirel.mapy.mymaps.list.viewmodel.ActivityItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.itemSource
                cz.obrirel.mapy.mymaps.data.FavouriteItemSource viewModelItemSource = null;



                viewActionsJavaLangObjectNull = (viewActions) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewActionsJavaLangObjectNull && viewModelJavaLangObjectNull) {


                    // read viewModel.itemSource
                    viewModelItemSource = viewModel.getItemSource();


                    viewActions.open(viewModelItemSource);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
