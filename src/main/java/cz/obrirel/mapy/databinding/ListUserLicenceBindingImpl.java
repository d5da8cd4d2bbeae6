/*
 * Binds one licence list row (a title, an expandable HTML body and an expand icon) to a
 * LicenceViewModel. Changes are recorded as bits in mDirtyFlags: 0x1 when the view model's
 * isOpened value changes, 0x2 when a new view model is set, and 0x4 for a full invalidation.
 * executeBindings takes and clears those bits under the lock, then refreshes only the views whose
 * inputs changed. A click on the title goes through mCallback10 to _internalCallbackOnClick, which
 * toggles the view model.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListUserLicenceBindingImpl extends ListUserLicenceBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings finds no included layouts and no views that are
        // located only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;

    public ListUserLicenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the 4 tagged views into array slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListUserLicenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which is later used for isOpened. Slot 2 is
        // the icon, slot 3 the body and slot 1 the title.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that the views were located by, now that they are held in fields.
        this.expandIcon.setTag(null);
        this.licenceBody.setTag(null);
        this.licenceTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Sets 0x4, so the first pass also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any earlier bits are dropped. Example: 0x4 & 0x7 =
                // 0x4 and 0x4 & 0x6 = 0x4, so every branch of executeBindings still runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is
        // rejected and the method returns false.
        if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.userlicence.viewmodel.LicenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.userlicence.viewmodel.LicenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is matched by both the 0x7 and the 0x6 masks, so a new view model re-reads
            // every property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the isOpened observable registered in executeBindings, is watched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOpened((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOpened(androidx.databinding.ObservableBoolean ViewModelIsOpened, int fieldId) {
        // Only fieldId 0 marks the row dirty. Returning true lets the base class schedule a
        // rebind.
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
            // Taking and clearing the flags under the lock means a change made during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelIsOpenedExpandIconAndroidDrawableIcExpandDown = null;
        java.lang.String viewModelUserLicenceContent = null;
        androidx.databinding.ObservableBoolean viewModelIsOpened = null;
        boolean viewModelIsSingle = false;
        boolean viewModelIsOpenedGet = false;
        boolean viewModelIsSingleNot = false;
        java.lang.String viewModelUserLicenceTitle = null;
        cz.obrirel.mapy.userlicence.viewmodel.LicenceViewModel viewModel = mViewModel;
        cz.obrirel.mapapp.userlicence.UserLicence viewModelUserLicence = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isOpened
                    viewModelIsOpened = viewModel.isOpened();
                }
                // Points slot 0 at the current view model's isOpened, so after the view model is
                // replaced its flag is the one observed.
                updateRegistration(0, viewModelIsOpened);

                if (viewModelIsOpened != null) {
                    // read viewModel.isOpened.get()
                    viewModelIsOpenedGet = viewModelIsOpened.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsOpenedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.isOpened.get() ? @drawable/ic_expand_up : @drawable/ic_expand_down
                viewModelIsOpenedExpandIconAndroidDrawableIcExpandDown = ((viewModelIsOpenedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(expandIcon.getContext(), cz.obrirel.mapy.R.drawable.ic_expand_up)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(expandIcon.getContext(), cz.obrirel.mapy.R.drawable.ic_expand_down)));
            // A change to isOpened alone (0x1) fails this mask: 0x1 & 0x6 = 0. In that case the
            // title and content are not re-read, and only the icon and body visibility update.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSingle()
                        viewModelIsSingle = viewModel.isSingle();
                        // read viewModel.userLicence
                        viewModelUserLicence = viewModel.getUserLicence();
                    }
                    // read !viewModel.isSingle()
                    viewModelIsSingleNot = !viewModelIsSingle;
                    // With no licence, the title and content stay null and are bound as null.
                    if (viewModelUserLicence != null) {
                        // read viewModel.userLicence.title
                        viewModelUserLicenceTitle = viewModelUserLicence.getTitle();
                        // read viewModel.userLicence.content
                        viewModelUserLicenceContent = viewModelUserLicence.getContent();
                    }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.expandIcon, viewModelIsOpenedExpandIconAndroidDrawableIcExpandDown);
            // The body is shown only while isOpened is true, and the icon switches to match it.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.licenceBody, viewModelIsOpenedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The expand icon is hidden when the view model reports isSingle.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.expandIcon, viewModelIsSingleNot);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setHtmlText(this.licenceBody, viewModelUserLicenceContent, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenceTitle, viewModelUserLicenceTitle);
        }
        // Only a full invalidation sets this bit, so the listener is attached in the constructor's
        // first pass and again after each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.licenceTitle.setOnClickListener(mCallback10);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        cz.obrirel.mapy.userlicence.viewmodel.LicenceViewModel viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The field is read into a local once, and with no view model a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.toggle();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.isOpened
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): ViewModel.isOpened.get() ? @drawable/ic_expand_up : @drawable/ic_expand_down
        flag 4 (0x10L): ViewModel.isOpened.get() ? @drawable/ic_expand_up : @drawable/ic_expand_down
    flag mapping end*/
}
