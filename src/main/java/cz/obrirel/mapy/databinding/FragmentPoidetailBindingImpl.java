/*
 * Connects the POI detail fragment layout to three variables (view actions, a view controller and
 * a view model) and to the included compact header binding. Setters and LiveData change callbacks
 * record each change as a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock. It reads only the LiveData values whose bits are set,
 * re-registers observers for them and pushes the results to the views. The included header gets
 * its variables, the lifecycle owner and invalidation from here, and its own bindings run at the
 * end of each pass. Clicks on the collapse button reach _internalCallbackOnClick, which calls
 * close on the view actions.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.generated.callback.OnClickListener;

/**
 * Also serves as the target of the click adapter created in the constructor, so collapse-button
 * clicks arrive in _internalCallbackOnClick with source id 1.
 */
public class FragmentPoidetailBindingImpl extends FragmentPoidetailBinding implements OnClickListener.Listener {

    /**
     * Include table for the eight-slot bindings array: the root layout in slot 0 includes
     * detail_compact_header, and that header's binding is placed in slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expressions to slots; sectionsList goes to slot 7
     * so it can be handed to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"detail_compact_header"},
            new int[] {6},
            new int[] {R.layout.detail_compact_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sectionsList, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings walks the inflated view tree and fills an array of eight slots using the two
     * tables above; the private constructor then unpacks that array.
     */
    public FragmentPoidetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPoidetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the local field count, matching the ids 0 to 5 handled in onFieldChange.
        // Each slot is cast to the view type the superclass expects, so the slot numbers must
        // agree with the tables above.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (cz.obrirel.mapy.databinding.DetailCompactHeaderBinding) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Tags on the bound views are cleared once the views have been mapped into fields.
        this.cardDragHolder.setTag(null);
        this.collapseButton.setTag(null);
        // Registers the included header as a child binding of this one, so its rebinds are tied to
        // this binding.
        setContainedBinding(this.detailCardHeader);
        this.detailToolbar.setTag(null);
        this.detailToolbarInvisibleShadow.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarContainer.setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with flag 9 rather than OR-ing it in. Every mask tested in
                // executeBindings includes 0x200, except 0x4000, which is set during the pass
                // itself, so each branch runs on the next pass.
                mDirtyFlags = 0x200L;
        }
        // The header is invalidated too, because its views are written by its own binding.
        detailCardHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits under the same lock the setters use, then asks the header, so
        // pending work in either one makes this return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailCardHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by numeric variable id: 48, 50 and 51 go to the typed setters. Any other id
        // returns false, telling the caller this layout has no such variable. A value of the wrong
        // type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions) variable);
        }
        else if (50 == variableId) {
            setViewController((cz.obrirel.mapy.poidetail.view.IPoiDetailViewController) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.poidetail.viewmodel.IPoiDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions ViewActions) {
        // All three setters follow the same steps: store the field, set that variable's bit under
        // the lock, notify listeners of the property id, then schedule a rebind. The views
        // themselves change only in executeBindings.
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewController(@Nullable cz.obrirel.mapy.poidetail.view.IPoiDetailViewController ViewController) {
        this.mViewController = ViewController;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.poidetail.viewmodel.IPoiDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the header's LiveData observers follow the same lifecycle as
        // this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        detailCardHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 4 are the slots passed to updateLiveDataRegistration, and 5 is the
        // included header. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewControllerToolbarVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelWhiteTrailPoi((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewControllerCompactHeaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewControllerToolbarBackgroundColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTrafficPoi((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDetailCardHeader((cz.obrirel.mapy.databinding.DetailCompactHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewControllerToolbarVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewControllerToolbarVisible, int fieldId) {
        // Only field id 0, the id used when a LiveData value changes, marks bit 0x1; returning
        // true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWhiteTrailPoi(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWhiteTrailPoi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewControllerCompactHeaderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewControllerCompactHeaderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewControllerToolbarBackgroundColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewControllerToolbarBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrafficPoi(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTrafficPoi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the header, only field id 0 (all properties) marks bit 0x20; changes reported with any
     * specific property id return false here.
     */
    private boolean onChangeDetailCardHeader(cz.obrirel.mapy.databinding.DetailCompactHeaderBinding DetailCardHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock. A change that arrives
            // while views are being written then sets fresh bits and triggers another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewControllerToolbarVisibleGetValue = null;
        boolean viewModelWhiteTrailPoiGetValueSafeUnbox = false;
        cz.obrirel.mapy.poidetail.viewmodel.CompactHeaderViewModel viewModelCompactHeaderViewModel = null;
        java.lang.Boolean viewModelTrafficPoiGetValue = null;
        // Each variable is read once into a local and may be null. Every read below is guarded, so
        // a null variable yields null LiveData and a false or 0 value after safeUnbox.
        cz.obrirel.mapy.poidetail.viewmodel.IPoiDetailViewModel viewModel = mViewModel;
        float viewControllerToolbarVisibleViewVisibleToolbarInvisibleShadow = 0f;
        float viewControllerToolbarVisibleViewVisibleToolbar = 0f;
        boolean viewControllerCompactHeaderVisibleInverseGetValueSafeUnboxViewCompactHeaderVisibleInt = false;
        int viewControllerToolbarBackgroundColorGetValueSafeUnboxViewControllerToolbarBackgroundColor = 0;
        boolean viewControllerToolbarVisibleGetValueSafeUnboxViewControllerToolbarVisible = false;
        java.lang.Boolean viewControllerCompactHeaderVisibleGetValue = null;
        cz.obrirel.mapy.poidetail.view.IPoiDetailViewController viewController = mViewController;
        boolean viewControllerCompactHeaderVisibleInverse = false;
        boolean viewModelTrafficPoiViewModelTrafficPoi = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewControllerToolbarVisible = null;
        java.lang.Boolean viewModelWhiteTrailPoiGetValue = null;
        cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewControllerCompactHeaderVisible = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewControllerToolbarBackgroundColor = null;
        java.lang.Integer viewControllerToolbarBackgroundColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWhiteTrailPoi = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTrafficPoi = null;

        // 0x28d groups everything read from viewController: its own bit 0x80, the full rebind
        // 0x200 and the three LiveData bits 0x1, 0x4 and 0x8.
        if ((dirtyFlags & 0x28dL) != 0) {


                // 0x281: toolbarVisible is re-read when its LiveData fires, when the controller is
                // replaced, or on a full rebind.
                if ((dirtyFlags & 0x281L) != 0) {
                        if (viewController != null) {
                            // read viewController.toolbarVisible
                            viewControllerToolbarVisible = viewController.getToolbarVisible();
                        }
                    // Points observer slot 0 at the current LiveData, replacing the one taken from
                    // an earlier controller; with null the old observer is only removed.
                    updateLiveDataRegistration(0, viewControllerToolbarVisible);


                    if (viewControllerToolbarVisible != null) {
                        // read viewController.toolbarVisible.getValue()
                        viewControllerToolbarVisibleGetValue = viewControllerToolbarVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewController.toolbarVisible.getValue())
                    viewControllerToolbarVisibleGetValueSafeUnboxViewControllerToolbarVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewControllerToolbarVisibleGetValue);
                // Records in the local copy of the bits which toolbarVisible branch was taken:
                // 0x800 and 0x2000 for true, 0x400 and 0x1000 for false. mDirtyFlags itself is not
                // touched.
                if((dirtyFlags & 0x281L) != 0) {
                    if(viewControllerToolbarVisibleGetValueSafeUnboxViewControllerToolbarVisible) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read (!androidx.databinding.ViewDataBinding.safeUnbox(viewController.toolbarVisible.getValue())) ? 1.0f : 0.0f
                    viewControllerToolbarVisibleViewVisibleToolbarInvisibleShadow = ((!viewControllerToolbarVisibleGetValueSafeUnboxViewControllerToolbarVisible) ? (1.0f) : (0.0f));


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewController.toolbarVisible.getValue())) ? 1.0f : 0.0f
                    viewControllerToolbarVisibleViewVisibleToolbar = ((viewControllerToolbarVisibleGetValueSafeUnboxViewControllerToolbarVisible) ? (1.0f) : (0.0f));
                }
            // 0x284: compactHeaderVisible feeds two targets, its raw Boolean and its negation.
            if ((dirtyFlags & 0x284L) != 0) {
                        if (viewController != null) {
                            // read viewController.compactHeaderVisible
                            viewControllerCompactHeaderVisible = viewController.getCompactHeaderVisible();
                        }
                    updateLiveDataRegistration(2, viewControllerCompactHeaderVisible);


                    if (viewControllerCompactHeaderVisible != null) {
                        // read viewController.compactHeaderVisible.getValue()
                        viewControllerCompactHeaderVisibleGetValue = viewControllerCompactHeaderVisible.getValue();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewController.compactHeaderVisible.getValue())
                    viewControllerCompactHeaderVisibleInverse = !androidx.databinding.ViewDataBinding.safeUnbox(viewControllerCompactHeaderVisibleGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewController.compactHeaderVisible.getValue()))
                    viewControllerCompactHeaderVisibleInverseGetValueSafeUnboxViewCompactHeaderVisibleInt = androidx.databinding.ViewDataBinding.safeUnbox(viewControllerCompactHeaderVisibleInverse);
                }
            // 0x288: a null controller, LiveData or value leaves the color at 0 after safeUnbox.
            if ((dirtyFlags & 0x288L) != 0) {
                        if (viewController != null) {
                            // read viewController.toolbarBackgroundColor
                            viewControllerToolbarBackgroundColor = viewController.getToolbarBackgroundColor();
                        }
                    updateLiveDataRegistration(3, viewControllerToolbarBackgroundColor);


                    if (viewControllerToolbarBackgroundColor != null) {
                        // read viewController.toolbarBackgroundColor.getValue()
                        viewControllerToolbarBackgroundColorGetValue = viewControllerToolbarBackgroundColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewController.toolbarBackgroundColor.getValue())
                    viewControllerToolbarBackgroundColorGetValueSafeUnboxViewControllerToolbarBackgroundColor = androidx.databinding.ViewDataBinding.safeUnbox(viewControllerToolbarBackgroundColorGetValue);
                }
        }


        // 0x312 covers viewModel, trafficPoi and whiteTrailPoi together, because the toolbar
        // container depends on the two LiveData values combined.
        if ((dirtyFlags & 0x312L) != 0) {



                    // The header's sub view model is re-read only when viewModel itself changes or
                    // on a full rebind, not on a LiveData change alone.
                    if ((dirtyFlags & 0x300L) != 0) {


                            if (viewModel != null) {
                                // read viewModel.compactHeaderViewModel
                                viewModelCompactHeaderViewModel = viewModel.getCompactHeaderViewModel();
                            }
                    }


                    if (viewModel != null) {
                        // read viewModel.trafficPoi
                        viewModelTrafficPoi = viewModel.getTrafficPoi();
                    }
                // Observer slot 4 follows the current trafficPoi LiveData, or is cleared when it
                // is null.
                updateLiveDataRegistration(4, viewModelTrafficPoi);


                if (viewModelTrafficPoi != null) {
                    // read viewModel.trafficPoi.getValue()
                    viewModelTrafficPoiGetValue = viewModelTrafficPoi.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.trafficPoi.getValue())
                viewModelTrafficPoiViewModelTrafficPoi = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrafficPoiGetValue);
            // Sets 0x4000 only when trafficPoi is false, and null counts as false. That local bit
            // is what lets the block below read whiteTrailPoi, which gives short-circuit OR
            // behaviour.
            if((dirtyFlags & 0x312L) != 0) {
                if(viewModelTrafficPoiViewModelTrafficPoi) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
            // Runs only in a pass where trafficPoi was false. When trafficPoi is true,
            // whiteTrailPoi is neither read nor re-registered in that pass.
            if ((dirtyFlags & 0x4000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.whiteTrailPoi
                        viewModelWhiteTrailPoi = viewModel.getWhiteTrailPoi();
                    }
                // Observer slot 1 follows whiteTrailPoi, so a later change to it alone still sets
                // bit 0x2 and re-enters the 0x312 block.
                updateLiveDataRegistration(1, viewModelWhiteTrailPoi);


                if (viewModelWhiteTrailPoi != null) {
                    // read viewModel.whiteTrailPoi.getValue()
                    viewModelWhiteTrailPoiGetValue = viewModelWhiteTrailPoi.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.whiteTrailPoi.getValue())
                viewModelWhiteTrailPoiGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWhiteTrailPoiGetValue);
            }

        // Computes trafficPoi OR whiteTrailPoi. For example, trafficPoi false with whiteTrailPoi
        // true gives true, while both null gives false.
        boolean whiteTrailPoiTrafficPoi = false;
        if((dirtyFlags & 0x312L) != 0) {
            if(viewModelTrafficPoiViewModelTrafficPoi) {
                    whiteTrailPoiTrafficPoi = true;
            }
            else {
                    whiteTrailPoiTrafficPoi = viewModelWhiteTrailPoiGetValueSafeUnbox;
            }
        }
        if ((dirtyFlags & 0x284L) != 0) {

            // Example: compactHeaderVisible holding true gives false for the drag holder while the
            // header's setVisible gets true. A null value gives the drag holder true and the
            // header null.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisibleWithAnim(this.cardDragHolder, viewControllerCompactHeaderVisibleInverseGetValueSafeUnboxViewCompactHeaderVisibleInt);
            this.detailCardHeader.setVisible(viewControllerCompactHeaderVisibleGetValue);
        }
        // These bits are set only by invalidateAll. The click adapter and the white tint on the
        // collapse button depend on no variable, so they are applied once per full rebind.
        if ((dirtyFlags & 0x200L) != 0) {

            this.collapseButton.setOnClickListener(mCallback9);
            // getColorFromResource resolves the color resource through the button's context.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersImageViewKt.setImageTint(this.collapseButton, androidx.databinding.ViewDataBinding.getColorFromResource(collapseButton, R.color.color_white));
        }
        // The header receives the same view actions object whenever viewActions changes.
        if ((dirtyFlags & 0x240L) != 0) {

            this.detailCardHeader.setViewActions(viewActions);
        }
        // This is null when viewModel is null, so the header's view model is cleared as well.
        if ((dirtyFlags & 0x300L) != 0) {

            this.detailCardHeader.setViewModel(viewModelCompactHeaderViewModel);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            // Applies the unboxed color, which is 0 when no color is available.
            this.detailToolbar.setBackgroundColor(viewControllerToolbarBackgroundColorGetValueSafeUnboxViewControllerToolbarBackgroundColor);
        }
        // The toolbar and its shadow view fade to opposite alphas. toolbarVisible true gives the
        // toolbar 1.0 and the shadow 0.0; false or null gives the toolbar 0.0 and the shadow 1.0.
        if ((dirtyFlags & 0x281L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.animAlphaTo(this.detailToolbar, viewControllerToolbarVisibleViewVisibleToolbar, 100L);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.animAlphaTo(this.detailToolbarInvisibleShadow, viewControllerToolbarVisibleViewVisibleToolbarInvisibleShadow, 100L);
        }
        if ((dirtyFlags & 0x312L) != 0) {

            // Passes the combined trafficPoi/whiteTrailPoi flag computed above for
            // toolbarContainer.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setGone(this.toolbarContainer, whiteTrailPoiTrafficPoi);
        }
        // Runs the header's pending bindings after its variables were set above, so they take
        // effect in the same pass.
        executeBindingsOn(detailCardHeader);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;
        // viewActions
        cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;



        // Reads mViewActions once into a local, so the null check and the call use the same
        // object. sourceId is not checked because only one click callback, id 1, is created. With
        // no actions set, the click does nothing.
        viewActionsJavaLangObjectNull = (viewActions) != (null);
        if (viewActionsJavaLangObjectNull) {


            // A click on the collapse button is handed to the view actions' close.
            viewActions.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewController.toolbarVisible
        flag 1 (0x2L): viewModel.whiteTrailPoi
        flag 2 (0x4L): viewController.compactHeaderVisible
        flag 3 (0x8L): viewController.toolbarBackgroundColor
        flag 4 (0x10L): viewModel.trafficPoi
        flag 5 (0x20L): detailCardHeader
        flag 6 (0x40L): viewActions
        flag 7 (0x80L): viewController
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): full rebind
        flags 10-13 (0x400L-0x2000L): branches of viewController.toolbarVisible
        flag 14 (0x4000L): viewModel.trafficPoi is false
        flag 15 (0x8000L): viewModel.trafficPoi is true
    flag mapping end*/
}
