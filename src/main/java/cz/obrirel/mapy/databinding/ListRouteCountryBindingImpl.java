/*
 * Binds one country row to a RouteCountryViewModel and sends the paid-roads switch back to it. The
 * row shows the region name, the region image through the included image binding, a description
 * subtitle and the switch. Setters and observable-field callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, reads only
 * the values the set bits cover, and writes them to the views. Invalidation, the lifecycle owner
 * and each binding pass are forwarded to the image binding.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListRouteCountryBindingImpl extends ListRouteCountryBinding implements cz.obrirel.mapy.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 5 slots match the view count given to mapBindings; the layout_list_image include
        // under root index 0 lands at binding index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"layout_list_image"}
            , new int[] {4}
            , new int[] {cz.obrirel.mapy.R.layout.layout_list_image});
        // No view is found by id alone, so every entry in the bindings array comes from a tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback141;
    /**
     * Bits: 0x1 image binding, 0x2 description value, 0x4 avoidingPaidRoads value, 0x8 view model
     * replaced, 0x10 full rebind. The constructor's invalidateAll replaces the -1 start value with
     * 0x10.
     */
    private long mDirtyFlags = -1L;

    public ListRouteCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListRouteCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observed slots are matched in onFieldChange: 0 image, 1 description, 2
        // avoidingPaidRoads.
        super(bindingComponent, root, 3
            , (cz.obrirel.mapy.databinding.LayoutListImageBinding) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Makes this binding the container of the image binding, so the image binding's rebind
        // requests go through this one.
        setContainedBinding(this.image);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found these views by their tags; clearing the tags frees them for other
        // uses.
        this.mboundView0.setTag(null);
        this.paidSwitch.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback141 = new cz.obrirel.mapy.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x10 alone hits every mask tested in
                // executeBindings (0x18, 0x1a, 0x1c, 0x10), so other bits add nothing.
                mDirtyFlags = 0x10L;
        }
        // The image binding keeps its own flags, so it is invalidated separately.
        image.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included image row also counts as pending for this row.
        if (image.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 51 is accepted; any other id returns false and nothing is stored.
        if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.route.viewmodel.RouteCountryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.route.viewmodel.RouteCountryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside the masks 0x18, 0x1a and 0x1c, so a new model rereads region info,
            // description and the switch value. It does not reattach the listener, which needs
            // 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        image.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot ids match the updateRegistration calls in executeBindings: 1 for description,
        // 2 for avoidingPaidRoads.
        switch (localFieldId) {
            case 0 :
                return onChangeImage((cz.obrirel.mapy.databinding.LayoutListImageBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAvoidingPaidRoads((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImage(cz.obrirel.mapy.databinding.LayoutListImageBinding Image, int fieldId) {
        // fieldId 0 means the whole object changed; any other property id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvoidingPaidRoads(androidx.databinding.ObservableBoolean ViewModelAvoidingPaidRoads, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescriptionGet = null;
        java.lang.String viewModelRegionInfoName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        boolean viewModelDescriptionNotNull = false;
        boolean viewModelAvoidingPaidRoadsGet = false;
        cz.obrirel.mapy.route.viewmodel.RouteCountryViewModel viewModel = mViewModel;
        cz.obrirel.mapy.region.RegionInfo viewModelRegionInfo = null;
        cz.obrirel.mapy.imgloading.model.IImageSource viewModelRegionInfoImageSource = null;
        androidx.databinding.ObservableBoolean viewModelAvoidingPaidRoads = null;

        // 0x1e is every bit except 0x1, so a change only in the image skips all reads and just
        // runs the image binding.
        if ((dirtyFlags & 0x1eL) != 0) {
            // Region info is not observed, so it is reread only when the model is replaced (0x8)
            // or on a full rebind (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.regionInfo
                        viewModelRegionInfo = viewModel.getRegionInfo();
                    }


                    // A null model or region leaves the name and image source null, and those
                    // nulls are still written to the title and image.
                    if (viewModelRegionInfo != null) {
                        // read viewModel.regionInfo.name
                        viewModelRegionInfoName = viewModelRegionInfo.getName();
                        // read viewModel.regionInfo.imageSource
                        viewModelRegionInfoImageSource = viewModelRegionInfo.getImageSource();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    // Registering on each pass moves the listener to whatever ObservableField the
                    // current model returns; passing null drops the old one.
                    updateRegistration(1, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }


                    viewModelDescriptionNotNull = viewModelDescriptionGet != null;
                // 0x40 marks a non-null description, so the emptiness test runs only when it can
                // call isEmpty; 0x20 marks null.
                if((dirtyFlags & 0x1aL) != 0) {
                    // the emptiness check below only runs for a non-null description
                    if(viewModelDescriptionNotNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avoidingPaidRoads
                        viewModelAvoidingPaidRoads = viewModel.getAvoidingPaidRoads();
                    }
                    updateRegistration(2, viewModelAvoidingPaidRoads);


                    // A null ObservableBoolean leaves the value false, so the switch is unchecked.
                    if (viewModelAvoidingPaidRoads != null) {
                        // read viewModel.avoidingPaidRoads.get()
                        viewModelAvoidingPaidRoadsGet = viewModelAvoidingPaidRoads.get();
                    }
            }
        }

        boolean viewModelDescriptionNotEmpty = false;
        if ((dirtyFlags & 0x40L) != 0) {

                // For example, "" gives isEmpty true, so the flag is false; "Toll" gives true.
                viewModelDescriptionNotEmpty = !(viewModelDescriptionGet != null ? viewModelDescriptionGet.isEmpty() : false);
        }
        boolean VM_subtitleVisible = false;
        if ((dirtyFlags & 0x1aL) != 0) {

                // The subtitle is visible only when the description is non-null and non-empty; a
                // null description hides it.
                VM_subtitleVisible = viewModelDescriptionNotNull ? viewModelDescriptionNotEmpty : false;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.image.setImageSource(viewModelRegionInfoImageSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelRegionInfoName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.paidSwitch, viewModelAvoidingPaidRoadsGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener never changes, so it is attached only on a full rebind. The null
            // inverse listener means the switch state goes back only through mCallback141.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.paidSwitch, mCallback141, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelDescriptionGet);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.subtitle, VM_subtitleVisible);
        }
        // Runs on every pass so any pending change in the included image row is also applied.
        executeBindingsOn(image);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cz.obrirel.mapy.route.viewmodel.RouteCountryViewModel viewModel = mViewModel;



        // The model is read when the switch changes; with no model set, the toggle is not passed
        // on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setAvoidPaidRoads(callbackArg_1);
        }
    }
}
