/*
 * Binds a search result and its display options to a list row. Each setter stores its value, sets
 * one bit in a dirty mask and requests a rebind. executeBindings then derives the visibility, text
 * and bold state for only the views whose input bits are set, and finally runs the nested image
 * binding. Bit 0x200 forces a full refresh and is set at construction. Five click listeners share
 * _internalCallbackOnClick; it uses the source id to pick which callback method receives the
 * current search item.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

public class ListSearchBindingImpl extends ListSearchBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 15 binding slots. The root (slot 0) includes layout_list_image, whose
        // binding goes into slot 11. Three views with no bound expressions are looked up by id
        // into slots 12, 13 and 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_image"},
            new int[] {11},
            new int[] {cz.obrirel.mapy.R.layout.layout_list_image});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.obrirel.mapy.R.id.collapseButton, 12);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.phoneWebBarrier, 13);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.dividerBarrier, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The row root (slot 0), which takes the whole-row click, and the distance text (slot 2) are
     * kept here because the base class has no fields for them.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The listener source ids are 4 for mCallback114, 2 for mCallback112, 5 for mCallback115, 3
     * for mCallback113 and 1 for mCallback111; _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    public ListSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the image binding be observed as local field 0, which is
        // why onFieldChange handles only that id.
        super(bindingComponent, root, 1
            , (cz.obrirel.mapy.widget.CustomMaterialButton) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (cz.obrirel.mapy.databinding.LayoutListImageBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (cz.obrirel.mapy.widget.CustomMaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (cz.obrirel.mapy.widget.CustomMaterialButton) bindings[8]
            );
        // Clears the tags of the mapped views in slots 0 to 10; the id-mapped slots 12 to 14 are
        // left alone.
        this.bookingReserve.setTag(null);
        this.category.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.navigateButton.setTag(null);
        this.phone.setTag(null);
        this.subtitle.setTag(null);
        this.subtitle2.setTag(null);
        this.title.setTag(null);
        this.web.setTag(null);
        setRootTag(root);
        // listeners
        mCallback114 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 4);
        mCallback112 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 2);
        mCallback115 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 5);
        mCallback113 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 3);
        mCallback111 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every block that reads a bound variable directly has 0x200 in its mask, so this
                // bit refreshes the whole row. The image binding is invalidated as well, so it
                // refreshes too.
                mDirtyFlags = 0x200L;
        }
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
        // Reports pending work if this row's mask is non-zero or if the nested image binding has
        // bindings still to apply.
        if (image.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Passing null for the boolean ids 24 or 9 throws a NullPointerException when it is
        // unboxed; unknown ids return false.
        boolean variableSet = true;
        if (41 == variableId) {
            setTypeName((String) variable);
        }
        else if (24 == variableId) {
            setDividerEnabled((boolean) variable);
        }
        else if (9 == variableId) {
            setRoutePlannerEnabled((boolean) variable);
        }
        else if (55 == variableId) {
            setSearchResultSubtitle((String) variable);
        }
        else if (46 == variableId) {
            setSearch((cz.obrirel.mapy.search.data.SearchResultItem) variable);
        }
        else if (31 == variableId) {
            setImageSource((cz.obrirel.mapy.imgloading.model.IImageSource) variable);
        }
        else if (30 == variableId) {
            setDistanceToPoi((String) variable);
        }
        else if (8 == variableId) {
            setCallbacks((cz.obrirel.mapy.search.view.ISearchItemViewCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same pattern: store the value, OR its bit into the mask under the
     * lock, notify with the same id that setVariable uses, then request a rebind. The bits are
     * typeName 0x2, dividerEnabled 0x4, routePlannerEnabled 0x8, searchResultSubtitle 0x10, search
     * 0x20, imageSource 0x40, distanceToPoi 0x80 and callbacks 0x100.
     */
    public void setTypeName(@Nullable String TypeName) {
        this.mTypeName = TypeName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setDividerEnabled(boolean DividerEnabled) {
        this.mDividerEnabled = DividerEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setRoutePlannerEnabled(boolean RoutePlannerEnabled) {
        this.mRoutePlannerEnabled = RoutePlannerEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setSearchResultSubtitle(@Nullable String SearchResultSubtitle) {
        this.mSearchResultSubtitle = SearchResultSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setSearch(@Nullable cz.obrirel.mapy.search.data.SearchResultItem Search) {
        this.mSearch = Search;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setImageSource(@Nullable cz.obrirel.mapy.imgloading.model.IImageSource ImageSource) {
        this.mImageSource = ImageSource;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setDistanceToPoi(@Nullable String DistanceToPoi) {
        this.mDistanceToPoi = DistanceToPoi;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * No block in executeBindings tests bit 0x100, because the click cases read mCallbacks at
     * click time.
     */
    public void setCallbacks(@Nullable cz.obrirel.mapy.search.view.ISearchItemViewCallbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the nested image binding, so both follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        image.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImage((cz.obrirel.mapy.databinding.LayoutListImageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change. It sets bit 0x1 so that hasPendingBindings reports work;
     * no view block tests 0x1, but each pass ends by running executeBindingsOn(image).
     */
    private boolean onChangeImage(cz.obrirel.mapy.databinding.LayoutListImageBinding Image, int fieldId) {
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
        // Snapshots and clears the mask under the lock. The derived bits 0x400 to 0x8000 are added
        // only to this local copy, so they never leak into mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // typeName
        java.lang.String typeName = mTypeName;
        // dividerEnabled
        boolean dividerEnabled = mDividerEnabled;
        // routePlannerEnabled
        boolean routePlannerEnabled = mRoutePlannerEnabled;
        // searchResultSubtitle
        java.lang.String searchResultSubtitle = mSearchResultSubtitle;
        // search
        cz.obrirel.mapy.search.data.SearchResultItem search = mSearch;
        // typeName != null
        boolean typeNameJavaLangObjectNull = false;
        // typeName.isEmpty()
        boolean typeNameIsEmpty = false;
        // imageSource
        cz.obrirel.mapy.imgloading.model.IImageSource imageSource = mImageSource;
        // search.hasSubtitle2()
        boolean searchHasSubtitle2 = false;
        // search.hasBoldTitle()
        boolean searchHasBoldTitle = false;
        // search.subtitle2
        java.lang.String searchSubtitle2 = null;
        // search.title
        java.lang.String searchTitle = null;
        // search.note
        java.lang.String searchNote = null;
        // distanceToPoi
        java.lang.String distanceToPoi = mDistanceToPoi;
        // navigate_distance_cd
        java.lang.String navigateDistanceCd = null;
        // search.hasPhoneNumber()
        boolean searchHasPhoneNumber = false;
        // search.hasWebUrl()
        boolean searchHasWebUrl = false;
        // search.hasBookingUrl()
        boolean searchHasBookingUrl = false;
        // search.hasFullInfo()
        boolean searchHasFullInfo = false;
        // typeName != null ? !typeName.isEmpty() : false
        boolean typeNameJavaLangObjectNullTypeNameIsEmpty = false;
        // search.hasWebUrl() && search.hasFullInfo()
        boolean searchHasWebUrlSearchHasFullInfo = false;
        // search.hasPhoneNumber() && search.hasFullInfo()
        boolean searchHasPhoneNumberSearchHasFullInfo = false;

        // Records whether typeName is non-null (0x800) or null (0x400); only 0x800 leads to the
        // isEmpty call, which avoids calling it on null.
        if ((dirtyFlags & 0x202L) != 0) {
            typeNameJavaLangObjectNull = (typeName) != (null);


            if ((dirtyFlags & 0x202L) != 0) {
                if (typeNameJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // If search is null, every derived flag stays false and every text stays null, so the
        // optional buttons and subtitle2 are hidden and the texts are cleared.
        if ((dirtyFlags & 0x220L) != 0) {

                if (search != null) {
                    // read search.hasSubtitle2()
                    searchHasSubtitle2 = search.hasSubtitle2();
                    // read search.hasBoldTitle()
                    searchHasBoldTitle = search.hasBoldTitle();
                    // read search.subtitle2
                    searchSubtitle2 = search.getSubtitle2();
                    // read search.title
                    searchTitle = search.getTitle();
                    // read search.note
                    searchNote = search.getNote();
                    // read search.hasPhoneNumber()
                    searchHasPhoneNumber = search.hasPhoneNumber();
                    // read search.hasWebUrl()
                    searchHasWebUrl = search.hasWebUrl();
                    // read search.hasBookingUrl()
                    searchHasBookingUrl = search.hasBookingUrl();
                }


                // Phone presence sets 0x2000 or 0x1000, and web presence sets 0x8000 or 0x4000.
                // The 0xa000 mask below uses the presence bits to decide whether hasFullInfo is
                // needed at all.
                if ((dirtyFlags & 0x220L) != 0) {
                    if (searchHasPhoneNumber) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x220L) != 0) {
                    if (searchHasWebUrl) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
        }
        // Formats the navigate button's content description from R.string.navigate_distance_cd
        // with distanceToPoi as the argument.
        if ((dirtyFlags & 0x280L) != 0) {
                // read navigate_distance_cd
                navigateDistanceCd = navigateButton.getResources().getString(R.string.navigate_distance_cd, distanceToPoi);
        }
        // With typeName "" the 0x800 bit is set and isEmpty is true, so the category is hidden.
        // With null, 0x400 is set and isEmpty is never called, so it is also hidden. With a
        // non-empty name it is shown.
        if ((dirtyFlags & 0x800L) != 0) {
                if(typeName != null) {
                    // read typeName.isEmpty()
                    typeNameIsEmpty = typeName.isEmpty();
                }
        }
        // hasFullInfo is read only when the item has a phone or a web URL. For an item with
        // neither, only 0x1000 and 0x4000 are set, the call is skipped, and the flag stays false.
        if ((dirtyFlags & 0xa000L) != 0) {
                if(search != null) {
                    // read search.hasFullInfo()
                    searchHasFullInfo = search.hasFullInfo();
                }
        }
        // The category is visible only when typeName is non-null and non-empty.
        if ((dirtyFlags & 0x202L) != 0) {
                // read typeName != null ? !typeName.isEmpty() : false
                typeNameJavaLangObjectNullTypeNameIsEmpty = typeNameJavaLangObjectNull ? !typeNameIsEmpty : false;
        }
        // The phone and web buttons each require their own data and full info. For example, an
        // item with a phone number but hasFullInfo false keeps the phone button hidden.
        if ((dirtyFlags & 0x220L) != 0) {
                // read search.hasPhoneNumber() && search.hasFullInfo()
                searchHasPhoneNumberSearchHasFullInfo = searchHasPhoneNumber && searchHasFullInfo;
                // read search.hasWebUrl() && search.hasFullInfo()
                searchHasWebUrlSearchHasFullInfo = searchHasWebUrl && searchHasFullInfo;
        }

        if ((dirtyFlags & 0x202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, typeName);
            cz.obrirel.mapy.viewbinding.ViewBindAdapters.setVisible(this.category, typeNameJavaLangObjectNullTypeNameIsEmpty);
        }
        // Listeners are attached only on a full refresh; they resolve the callbacks and item at
        // click time, so later setter calls do not need to reattach them.
        if ((dirtyFlags & 0x200L) != 0) {
            this.bookingReserve.setOnClickListener(mCallback115);
            this.mboundView0.setOnClickListener(mCallback111);
            this.navigateButton.setOnClickListener(mCallback112);
            this.phone.setOnClickListener(mCallback113);
            this.web.setOnClickListener(mCallback114);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            cz.obrirel.mapy.viewbinding.ViewBindAdapters.setVisible(this.divider, dividerEnabled);
        }
        // All views driven by the search item update together whenever search or the full-refresh
        // bit changes.
        if ((dirtyFlags & 0x220L) != 0) {
            cz.obrirel.mapy.viewbinding.ViewBindAdapters.setVisible(this.bookingReserve, searchHasBookingUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, searchNote);
            cz.obrirel.mapy.viewbinding.ViewBindAdapters.setVisible(this.phone, searchHasPhoneNumberSearchHasFullInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle2, searchSubtitle2);
            cz.obrirel.mapy.viewbinding.ViewBindAdapters.setVisible(this.subtitle2, searchHasSubtitle2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, searchTitle);
            cz.obrirel.mapy.viewbinding.ViewBindAdapters.setBold(this.title, searchHasBoldTitle);
            cz.obrirel.mapy.viewbinding.ViewBindAdapters.setVisible(this.web, searchHasWebUrlSearchHasFullInfo);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            cz.obrirel.mapy.viewbinding.ViewBindAdapters.setVisible(this.navigateButton, routePlannerEnabled);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.image.setImageSource(imageSource);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, distanceToPoi);
            // Sets the content description only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.navigateButton.setContentDescription(navigateDistanceCd);
            }
        }
        if ((dirtyFlags & 0x210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, searchResultSubtitle);
        }
        // Runs on every pass whatever the mask, so the nested image binding applies its own
        // pending changes, including the image source set above.
        executeBindingsOn(image);
    }

    /**
     * Source id 1 is the whole-row click and goes to onSearchItemClicked; 2 is navigate
     * (onRouteClicked); 3 is phone; 4 is web; 5 is booking reserve. Each case reads search and
     * callbacks at click time, and a null callbacks makes the click a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // callbacks != null
                boolean callbacksJavaLangObjectNull = false;
                // search
                cz.obrirel.mapy.search.data.SearchResultItem search = mSearch;
                // callbacks
                cz.obrirel.mapy.search.view.ISearchItemViewCallbacks callbacks = mCallbacks;



                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {




                    callbacks.onWebClicked(search);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // callbacks != null
                boolean callbacksJavaLangObjectNull = false;
                // search
                cz.obrirel.mapy.search.data.SearchResultItem search = mSearch;
                // callbacks
                cz.obrirel.mapy.search.view.ISearchItemViewCallbacks callbacks = mCallbacks;



                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {




                    callbacks.onRouteClicked(search);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // callbacks != null
                boolean callbacksJavaLangObjectNull = false;
                // search
                cz.obrirel.mapy.search.data.SearchResultItem search = mSearch;
                // callbacks
                cz.obrirel.mapy.search.view.ISearchItemViewCallbacks callbacks = mCallbacks;



                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {




                    callbacks.onBookingReserveClicked(search);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // callbacks != null
                boolean callbacksJavaLangObjectNull = false;
                // search
                cz.obrirel.mapy.search.data.SearchResultItem search = mSearch;
                // callbacks
                cz.obrirel.mapy.search.view.ISearchItemViewCallbacks callbacks = mCallbacks;



                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {




                    callbacks.onPhoneClicked(search);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // callbacks != null
                boolean callbacksJavaLangObjectNull = false;
                // search
                cz.obrirel.mapy.search.data.SearchResultItem search = mSearch;
                // callbacks
                cz.obrirel.mapy.search.view.ISearchItemViewCallbacks callbacks = mCallbacks;



                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {




                    callbacks.onSearchItemClicked(search);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
