/*
 * Concrete binding for the search-note row that copies a note suggestion's text into the row's
 * single text view. setNote stores the note, sets a dirty bit and schedules a rebind.
 * executeBindings later reads the bits under the lock and clears them, then updates the text only
 * when a new note or a full invalidation is pending.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.obrirel.mapy.search.data.SearchNoteSuggestion;

public class ListSearchNoteBindingImpl extends ListSearchNoteBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 marks a new note and 0x2 marks a full invalidation. Starting at -1, with all bits set,
   * makes hasPendingBindings true before the first bind.
   */
  private long mDirtyFlags = -1L;

  public ListSearchNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Maps one binding slot, and slot 0 is the root text view itself.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ListSearchNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
      this.correctionMessage.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Replaces the flags with the full-invalidation bit rather than ORing it in; the 0x3
            // mask in executeBindings covers that bit.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 37 is the id the setter announces through notifyPropertyChanged, and any other id returns
    // false. A value of the wrong type throws ClassCastException.
    if (37 == variableId) {
      setNote((SearchNoteSuggestion) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNote(@Nullable SearchNoteSuggestion Note) {
    this.mNote = Note;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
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
      // Clearing inside the lock means a setNote call that arrives during the bind sets its bit
      // again and triggers another pass.
      mDirtyFlags = 0;
    }
    String noteNote = null;
    SearchNoteSuggestion note = mNote;

    if ((dirtyFlags & 0x3L) != 0) {
            // A null note leaves noteNote null, so the view shows no text rather than keeping the
            // old one.
            if (note != null) {
              noteNote = note.getNote();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: after setNote(n) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text becomes
      // n.getNote().
      TextViewBindingAdapter.setText(this.correctionMessage, noteNote);
    }
  }
}
