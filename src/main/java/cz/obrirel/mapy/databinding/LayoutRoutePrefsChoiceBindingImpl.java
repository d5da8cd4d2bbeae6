/*
 * Binds one route-preference choice row, made of a ConstraintLayout root, title and subtitle
 * TextViews and an ImageView, to the isSelected, title, subtitle and onClick variables. Each
 * setter stores its value, ORs one bit into mDirtyFlags under the object's lock, notifies the
 * property id and requests a rebind. executeBindings later takes the flags, clears them, and
 * writes to the views only the groups whose bits are set. invalidateAll sets the 0x20 bit, which
 * every group mask includes, so the first pass after construction writes every view.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutRoutePrefsChoiceBindingImpl extends LayoutRoutePrefsChoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public LayoutRoutePrefsChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views, indices 0 to 3, from the root. Both lookup tables are
        // null, so no included layouts or extra id lookups are involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRoutePrefsChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes choiceSubtitle and bindings[1] becomes choiceTitle in the
        // superclass. The local observed field count is 0, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that were used to locate each view while mapping, so the bound views
        // carry no leftover layout tags.
        this.choiceSubtitle.setTag(null);
        this.choiceTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll must come last, after
        // every view field is assigned, because the pass it schedules writes to all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 appears in each mask tested in
                // executeBindings (0x21, 0x24, 0x30 and 0x28), so every view group is refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit 0x20, counts as pending work until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false and changes nothing. A null for id 23 or 21 throws when it is unboxed to
        // boolean.
        if (23 == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (21 == variableId) {
            setIsBeta((boolean) variable);
        }
        else if (42 == variableId) {
            setTitle((String) variable);
        }
        else if (32 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (40 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Example: after only setIsSelected, dirtyFlags is 0x1. Then 0x1 & 0x21 is nonzero, so
            // only the root's selected state and the icon's visibility are rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsBeta(boolean IsBeta) {
        this.mIsBeta = IsBeta;
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during the bind
        // sets a fresh bit for the next pass and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String subtitle = mSubtitle;
        // Example: after only setTitle, dirtyFlags is 0x4. 0x4 & 0x21 is 0, but 0x4 & 0x24 is 0x4,
        // so only choiceTitle's text is written.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView0.setSelected(isSelected);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView3, isSelected);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.choiceTitle, title);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.choiceSubtitle, subtitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // onClick is attached to the whole row root, and a null listener is passed through
            // unchanged.
            this.mboundView0.setOnClickListener(onClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to the superclass is 0), so there
        // is no field change to handle.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): isBeta
        flag 2 (0x4L): title
        flag 3 (0x8L): onClick
        flag 4 (0x10L): subtitle
        flag 5 (0x20L): null
    flag mapping end*/
}
