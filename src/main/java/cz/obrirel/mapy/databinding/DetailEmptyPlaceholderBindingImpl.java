/*
 * Binds the empty placeholder layout, whose only mapped view is the root FrameLayout and which has
 * no variables. Its dirty flag exists so the first pass can be scheduled and reported through
 * hasPendingBindings, and executeBindings does nothing but clear it.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of POI detail empty placeholder.
 */
public class DetailEmptyPlaceholderBindingImpl extends DetailEmptyPlaceholderBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	@NonNull
	private final FrameLayout mboundView0;
	private long mDirtyFlags = -1;

	public DetailEmptyPlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent,
											 @NonNull View root) {
		// Maps one slot, the root view at index 0; no id map is needed, hence sViewsWithIds is
		// null.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private DetailEmptyPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root,
											  Object[] bindings) {
		super(bindingComponent, root, 0);
		this.mboundView0 = (android.widget.FrameLayout)bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x1 is the only bit; once executeBindings resets it to 0, hasPendingBindings returns
			// false.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns true for every id without storing anything, since the layout declares no
		// variables.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No fields are observed, so this never requests a rebind.
		return false;
	}
}
