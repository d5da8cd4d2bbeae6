/*
 * Routes clicks on the save and share buttons to whichever ICardActions is current at click time.
 * Two OnClickListener objects, with source ids 1 and 2, call back into _internalCallbackOnClick,
 * which reads mActions on each click. Because of this, the listeners are attached once and
 * setActions never needs to reattach them. executeBindings acts only on the full-invalidate bit
 * 0x2, where it attaches the listeners and hides the share button.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.obrirel.mapy.generated.callback.OnClickListener;
import cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt;
import cz.obrirel.mapy.widget.ICardActions;

public class LayoutCardActionsBindingImpl extends LayoutCardActionsBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Listener for the save button, with source id 1.
   */
  @Nullable
  private final View.OnClickListener mCallback96;
  /**
   * Listener for the share button, with source id 2.
   */
  @Nullable
  private final View.OnClickListener mCallback97;

  /**
   * Bit 0x1 marks an actions change and bit 0x2 a full invalidate. The initial -1 sets all bits.
   */
  private long mDirtyFlags = -1L;

  public LayoutCardActionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root at 0 and the two buttons at 1 and 2, found by binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutCardActionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[1]
        , (MaterialButton) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.saveButton.setTag(null);
    this.shareButton.setTag(null);
    setRootTag(root);
    // Created before invalidateAll, so the first binding pass attaches non-null listeners.
    mCallback96 = new OnClickListener(this, 1);
    mCallback97 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 outright, which is the only bit executeBindings acts on.
        mDirtyFlags = 0x2L;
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
    // 1 is the id also passed to notifyPropertyChanged in setActions; other ids return false.
    if (1 == variableId) {
      setActions((ICardActions) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActions(@Nullable ICardActions Actions) {
    // Stores before flagging. The flag only marks the binding pending; clicks pick up the new
    // value by reading mActions directly.
    this.mActions = Actions;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only 0x2 triggers view work. For example, setActions(a) sets 0x1, and the pass clears it
    // without touching the buttons. A later save click still calls a.saveToFavourites through the
    // listener.
    if ((dirtyFlags & 0x2L) != 0) {

        this.saveButton.setOnClickListener(mCallback96);
        this.shareButton.setOnClickListener(mCallback97);
        // The share button gets setVisible(false) on every full invalidate, whatever actions are
        // set.
        ViewBindAdaptersViewKt.setVisible(this.shareButton, false);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // sourceId is the id given when each OnClickListener was created: 1 for save and 2 for share.
    // Any other id does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        ICardActions actions1 = mActions;
        boolean actionsJavaLangObjectNull1 = false;

        actionsJavaLangObjectNull1 = (actions1) != (null);
        // With no actions set, a save click is dropped silently.
        if (actionsJavaLangObjectNull1) {
          actions1.saveToFavourites();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        ICardActions actions = mActions;
        boolean actionsJavaLangObjectNull = false;

        actionsJavaLangObjectNull = (actions) != (null);
        // With no actions set, a share click is dropped silently.
        if (actionsJavaLangObjectNull) {
          actions.share();
        }
        break;
      }
    }
  }

}
