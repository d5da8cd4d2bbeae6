/*
 * Binds a card header layout to five values: click actions, an image source, a title, a subtitle
 * and a visibility flag. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and touches only
 * the views whose bits are set. Clicks on the root and on the close button arrive through two
 * OnClickListener callbacks that route into _internalCallbackOnClick, which reads the current
 * actions at click time.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutCardHeaderBindingImpl extends LayoutCardHeaderBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings finds all five views through their binding tags alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCardHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root layout, 1 the close button, 2 the image, 3 the
        // title and 4 the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCardHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each mapping tag has done its job once the view sits in its field, so it is cleared.
        this.description.setTag(null);
        this.headerCloseButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.poiImage.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback184 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 2);
        mCallback183 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // The first pass is a full invalidation, so it attaches the listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every mask in executeBindings includes it, so
                // all views refresh. For example, 0x20 & 0x24 = 0x20 updates the title.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags are read under the same lock the setters write them under.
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
        if (1 == variableId) {
            setActions((cz.obrirel.mapy.mvvm.ICardViewActions) variable);
        }
        else if (20 == variableId) {
            setImageSource((cz.obrirel.mapy.imgloading.model.IImageSource) variable);
        }
        else if (42 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (40 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActions(@Nullable cz.obrirel.mapy.mvvm.ICardViewActions Actions) {
        // Bit 0x1 is tested by no mask in executeBindings, because the click handler reads
        // mActions directly. A new value therefore takes effect on the next click without any view
        // update.
        this.mActions = Actions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified under the id that setVariable uses. requestRebind
        // then schedules executeBindings, so several setter calls before that pass merge into one
        // bind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setImageSource(@Nullable cz.obrirel.mapy.imgloading.model.IImageSource ImageSource) {
        this.mImageSource = ImageSource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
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
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step. A setter that runs during binding
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals keeps the whole pass on one consistent set of values.
        cz.obrirel.mapy.imgloading.model.IImageSource imageSource = mImageSource;
        java.lang.String title = mTitle;
        boolean visible = mVisible;
        java.lang.String subtitle = mSubtitle;

        // Each mask pairs one value bit with the full-refresh bit 0x20. After only setTitle,
        // dirtyFlags is 0x4: 0x4 & 0x24 is nonzero, so the title is set, while 0x4 & 0x30 is zero,
        // so the description is left alone.
        long dirtyFlagsAnd0x22L = dirtyFlags & 0x22L;
        long dirtyFlagsAnd0x24L = dirtyFlags & 0x24L;
        long dirtyFlagsAnd0x28L = dirtyFlags & 0x28L;    
        long dirtyFlagsAnd0x30L = dirtyFlags & 0x30L;

        if (dirtyFlagsAnd0x30L != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, subtitle);
        }
        // Listeners depend on no bound value, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.headerCloseButton.setOnClickListener(mCallback184);
            this.mboundView0.setOnClickListener(mCallback183);
        }
        if (dirtyFlagsAnd0x28L != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView0, visible);
        }
        if (dirtyFlagsAnd0x22L != 0) {
            cz.obrirel.mapy.viewbinding.ImageSourceBindAdaptersKt.setImageSource(this.poiImage, imageSource, "roundWhenCrop", null);
        }
        if (dirtyFlagsAnd0x24L != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // actions != null
        boolean actionsJavaLangObjectNull = false;
        cz.obrirel.mapy.mvvm.ICardViewActions actions;

        // Source id 2 is the close button and calls back(); id 1 is the root and calls openCard().
        // With no actions set, the click is dropped, and any other id does nothing.
        switch(sourceId) {
            case 2: {
                actions = mActions;
                // actions != null
                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {
                    actions.back();
                }
                break;
            }
            case 1: {
                actions = mActions;
                // actions != null
                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {
                    actions.openCard();
                }
                break;
            }
        }
    }
    // Listeners
    private final cz.obrirel.mapy.generated.callback.OnClickListener mCallback184;
    /**
     * Both callbacks are created once in the constructor and reused on every full refresh.
     */
    private final cz.obrirel.mapy.generated.callback.OnClickListener mCallback183;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actions
        flag 1 (0x2L): imageSource
        flag 2 (0x4L): title
        flag 3 (0x8L): visible
        flag 4 (0x10L): subtitle
        flag 5 (0x20L): null
    flag mapping end*/
}
