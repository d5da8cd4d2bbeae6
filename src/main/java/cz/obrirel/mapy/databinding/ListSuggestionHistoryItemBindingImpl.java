/*
 * Concrete binding for the search-history row that writes the query, divider visibility and
 * context menu into the views and forwards row clicks to the callbacks. Each setter stores its
 * value, ORs in its own dirty bit, announces the property and schedules a rebind. executeBindings
 * then snapshots and clears the bits and reruns only the view updates whose masks match. The
 * history item and the callbacks have bits but appear in no mask, because they are read only when
 * a click arrives through the generated listener.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.obrirel.mapy.generated.callback.OnClickListener;
import cz.obrirel.mapy.search.data.SearchHistoryItem;
import cz.obrirel.mapy.search.view.ISuggestionPoiViewCallbacks;
import cz.obrirel.mapy.viewbinding.ContextMenuBindAdapters;
import cz.obrirel.mapy.viewbinding.ViewBindAdapters;

public class ListSuggestionHistoryItemBindingImpl extends ListSuggestionHistoryItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no id table, mapBindings fills slots 0 to 3, which the constructor casts as the root,
    // title text, more button and divider.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  // listeners
  @NonNull
  private final View.OnClickListener mCallback90;

  /**
   * Bits: 0x1 menu listener, 0x2 item, 0x4 callbacks, 0x8 divider flag, 0x10 query, 0x20 menu
   * resource, 0x40 full invalidation.
   */
  private long mDirtyFlags = -1L;

  public ListSuggestionHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListSuggestionHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (View) bindings[3]
            , (ImageButton) bindings[2]
            );
      // Each mapped view's tag is reset to null once mapping is done.
      this.divider.setTag(null);
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (TextView) bindings[1];
      this.mboundView1.setTag(null);
      this.moreButton.setTag(null);
      setRootTag(root);
      // Created before invalidateAll schedules the first bind, which attaches it under bit 0x40.
      mCallback90 = new OnClickListener(this, 1);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Sets only 0x40, which every mask in executeBindings includes, so a full pass updates
            // every view.
            mDirtyFlags = 0x40L;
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
    // Maps each variable id to its setter, and an unknown id returns false. A value of the wrong
    // type throws ClassCastException, and a null for id 14 throws NullPointerException when
    // unboxed.
    if (32 == variableId) {
      setContextMenuListener((PopupMenu.OnMenuItemClickListener) variable);
    }
    else if (18 == variableId) {
      setItem((SearchHistoryItem) variable);
    }
    else if (8 == variableId) {
      setCallbacks((ISuggestionPoiViewCallbacks) variable);
    }
    else if (14 == variableId) {
      setWithDivider((Boolean) variable);
    }
    else if (25 == variableId) {
      setQuery((String) variable);
    }
    else if (60 == variableId) {
      setContextMenuRes((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContextMenuListener(@Nullable PopupMenu.OnMenuItemClickListener ContextMenuListener) {
    this.mContextMenuListener = ContextMenuListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable SearchHistoryItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Override
  public void setCallbacks(@Nullable ISuggestionPoiViewCallbacks Callbacks) {
    this.mCallbacks = Callbacks;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public void setWithDivider(boolean WithDivider) {
    this.mWithDivider = WithDivider;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setQuery(@Nullable String Query) {
    this.mQuery = Query;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  @Override
  public void setContextMenuRes(@Nullable Integer ContextMenuRes) {
    this.mContextMenuRes = ContextMenuRes;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(60);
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
    PopupMenu.OnMenuItemClickListener contextMenuListener = mContextMenuListener;
    int contextMenuResSafeUnboxInt = 0;
    boolean withDivider = mWithDivider;
    String query = mQuery;
    Integer contextMenuRes = mContextMenuRes;

    // 0x61 covers the listener, the resource and full invalidation; a null resource unboxes to 0.
    if ((dirtyFlags & 0x61L) != 0) {
            contextMenuResSafeUnboxInt = ViewDataBinding.safeUnbox(contextMenuRes);
    }

    // Example: setQuery followed by setWithDivider leaves 0x18. Then 0x18 & 0x48 is 0x8, so the
    // divider updates; 0x18 & 0x50 is 0x10, so the text updates; 0x18 & 0x61 is 0, so the menu is
    // skipped.
    if ((dirtyFlags & 0x48L) != 0) {
      ViewBindAdapters.setVisible(this.divider, withDivider);
    }
    if ((dirtyFlags & 0x40L) != 0) {
      // The listener reads item and callbacks at click time, so changing either needs no rebind.
      this.mboundView0.setOnClickListener(mCallback90);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, query);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      // Receives the listener and the resource together, so changing either one reapplies the menu
      // with the current pair.
      ContextMenuBindAdapters.contextMenu(this.moreButton, contextMenuResSafeUnboxInt, contextMenuListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View view) {
    // localize variables for thread safety
    SearchHistoryItem item = mItem;
    // sourceId goes unchecked because this class creates only one listener, with id 1.
    boolean callbacksNotNull = false;
    ISuggestionPoiViewCallbacks callbacks = mCallbacks;

    callbacksNotNull = (callbacks) != (null);
    // With null callbacks the click is dropped, while a null item is still passed through.
    if (callbacksNotNull) {
      callbacks.onHistoryItemClicked(item);
    }
  }
}
