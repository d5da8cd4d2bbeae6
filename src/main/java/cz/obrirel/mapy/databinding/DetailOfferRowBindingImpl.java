/*
 * Implements the offer row by keeping a bit set of changed inputs and, on each rebind pass,
 * writing the item's icon, title, subtitle, link-dependent text colour and clickability into the
 * views. Setters and the LiveData observer only mark bits and request a rebind. executeBindings
 * later takes and clears the bits and writes the views. Clicks are handled in
 * _internalCallbackOnClick, the Listener method this class implements, which reads the current
 * actions from the LiveData and opens the item's offer. The view actions change only what a click
 * does, never what is shown.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DetailOfferRowBindingImpl extends DetailOfferRowBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two guideline ids map to binding slots 5 and 4, the indices the constructor reads
        // them from; mapBindings fills the other slots from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.obrirel.mapy.R.id.guidelineStart, 4);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.guidelineEnd, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callback of the root view
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DetailOfferRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, the icon, two text views and two guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DetailOfferRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the view-actions LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, so no leftover tag stays on
        // them.
        this.buttonIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.note.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with the single invalidate-all bit, so the first
        // pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 makes every group in executeBindings run on the next pass.
                mDirtyFlags = 0x4L;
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
        // Id 24 selects the item and id 48 the view actions; any other id returns false, telling
        // the caller this layout has no such variable.
        if (24 == variableId) {
            setItem((cz.obrirel.mapy.poidetail.viewmodel.item.OfferData) variable);
        }
        else if (48 == variableId) {
            setViewActions((androidx.lifecycle.LiveData<cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cz.obrirel.mapy.poidetail.viewmodel.item.OfferData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewActions(@Nullable androidx.lifecycle.LiveData<cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions> ViewActions) {
        // Observes the new LiveData in local field slot 0 in place of any previous one, so a later
        // change of its value reaches onFieldChange.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions>) ViewActions);
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings never tests alone, so a new actions source
            // redraws nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewActions((androidx.lifecycle.LiveData<cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewActions(androidx.lifecycle.LiveData<cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions> ViewActions, int fieldId) {
        // Field id 0 denotes a change of the whole observed value; marking the actions bit keeps
        // hasPendingBindings true until the next pass, although no view depends on it.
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
        // Takes and clears the bits under the lock, so a setter running during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemSubtitle = null;
        boolean itemHasLink = false;
        int itemIcon = 0;
        int itemHasLinkTextColorAttr = 0;
        cz.obrirel.mapy.poidetail.viewmodel.item.OfferData item = mItem;

        // 0x6 means item or invalidate-all. For example, setItem sets 0x2, and 0x2 & 0x6 = 0x2, so
        // every view is rewritten; setViewActions alone gives 0x1 & 0x6 = 0, so nothing is
        // touched.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item the defaults stand: null texts, icon 0 and no link. The title
                // then gets the primary text colour and the row is not clickable.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.hasLink
                    itemHasLink = item.getHasLink();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemHasLink) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read item.hasLink ? R.attr.accentedTextColor : R.attr.primaryTextColor
            itemHasLinkTextColorAttr = ((itemHasLink) ? (cz.obrirel.mapy.R.attr.accentedTextColor) : (cz.obrirel.mapy.R.attr.primaryTextColor));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersImageViewKt.setImageRes(this.buttonIcon, itemIcon);
            // The third argument makes the root clickable only when the item has a link; the
            // listener is set in either case.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, this.mCallback1, itemHasLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note, itemSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, itemTitle);
            // The colour is a theme attribute: the accented text colour for an item with a link,
            // and the primary text colour otherwise.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setTextColorAttribute(this.text, itemHasLinkTextColorAttr);
        }
    }
    /**
     * Fields are copied to locals first, so a setter on another thread cannot change them between
     * the null checks and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        cz.obrirel.mapy.poidetail.viewmodel.item.OfferData item = mItem;
        // viewActions
        androidx.lifecycle.LiveData<cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions> viewActions = mViewActions;

        // The LiveData, its current value and the item must all be non-null; otherwise the click
        // does nothing.
        if ((viewActions) != (null)) {
            // read viewActions.getValue()
            cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActionsValue = viewActions.getValue();
            if ((viewActionsValue) != (null)) {
                if ((item) != (null)) {
                    // read viewActions.getValue().openOffer(item.url, item.raw)
                    viewActionsValue.openOffer(item.getUrl(), item.getRaw());
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewActions
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): item.hasLink ? R.attr.accentedTextColor : R.attr.primaryTextColor
        flag 4 (0x10L): item.hasLink ? R.attr.accentedTextColor : R.attr.primaryTextColor
    flag mapping end*/
}
