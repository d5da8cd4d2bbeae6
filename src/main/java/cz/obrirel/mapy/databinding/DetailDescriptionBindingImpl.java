/*
 * Connects the description layout to its variables. Setters store a value, set a bit in
 * mDirtyFlags and request a rebind, and executeBindings later copies and clears those bits and
 * pushes the view model's text into both text views. Only the link handler and view model setters
 * set bits; the view controller and view actions are stored without refreshing anything. Every
 * read and write of mDirtyFlags happens under the instance lock, so a setter on another thread
 * cannot lose its bit between the copy and the reset.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.linkhandler.ILinkHandler;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewController;
import cz.obrirel.mapy.poidetail.viewmodel.item.DescriptionViewModel;
import cz.obrirel.mapy.poidetail.widget.DescriptionWidget;
import cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt;

/**
 * Data binding of POI detail description.
 */
public class DetailDescriptionBindingImpl extends DetailDescriptionBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Maps layout ids to binding slots 3 to 5; slots 0 to 2 (the root and the two text views)
		// are found by tag rather than by id.
		sViewsWithIds.put(R.id.detailDescriptionContainer, 3);
		sViewsWithIds.put(R.id.descriptionBarrier, 4);
		sViewsWithIds.put(R.id.detailDescriptionExpandIcon, 5);
	}

	@NonNull
	private final DescriptionWidget mboundView0;
	/**
	 * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x10.
	 */
	private long mDirtyFlags = -1;

	public DetailDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
										@NonNull View root) {
		// 6 is the size of the bindings array, one slot per mapped view, indices 0 to 5.
		this(bindingComponent, root,
				mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private DetailDescriptionBindingImpl(DataBindingComponent bindingComponent, View root,
										 Object[] bindings) {
		super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Barrier)bindings[4],
				(cz.obrirel.mapy.widget.CustomTextView)bindings[1],
				(cz.obrirel.mapy.widget.CustomTextView)bindings[2],
				(androidx.constraintlayout.widget.ConstraintLayout)bindings[3],
				(android.widget.ImageView)bindings[5]);
		// The tags used to locate these views are cleared once mapping is done.
		this.detailDescription.setTag(null);
		this.detailDescriptionCollapsedCopy.setTag(null);
		this.mboundView0 = (cz.obrirel.mapy.poidetail.widget.DescriptionWidget)bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Schedules a first full bind even if no variable is ever set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x10 is the full-refresh bit and is part of the 0x1a mask in executeBindings, so the
			// text views are rebound with whatever the fields hold, null included.
			mDirtyFlags = 0x10L;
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
		boolean variableSet = true;
		// Routes a generic variable id to the typed setter and returns false for ids this layout
		// does not declare; a wrong object type for a known id throws ClassCastException.
		if (50 == variableId) {
			setViewController((cz.obrirel.mapy.poidetail.view.IPoiDetailViewController)variable);
		} else if (25 == variableId) {
			setLinkHandler((cz.obrirel.mapy.linkhandler.ILinkHandler)variable);
		} else if (48 == variableId) {
			setViewActions((cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions)variable);
		} else if (51 == variableId) {
			setViewModel((cz.obrirel.mapy.poidetail.viewmodel.item.DescriptionViewModel)variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewController(@Nullable IPoiDetailViewController viewController) {
		// Only stored: no dirty bit is set and no rebind is requested, so changing it alone does
		// not update any view.
		this.mViewController = viewController;
	}

	@Override
	public void setLinkHandler(@Nullable ILinkHandler linkHandler) {
		this.mLinkHandler = linkHandler;
		synchronized (this) {
			// Bit 0x2 marks the link handler; notifyPropertyChanged(25) then informs listeners,
			// and requestRebind schedules executeBindings.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(25);
		super.requestRebind();
	}

	@Override
	public void setViewActions(@Nullable IPoiDetailViewActions viewActions) {
		this.mViewActions = viewActions;
	}

	@Override
	public void setViewModel(@Nullable DescriptionViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			// Bit 0x8 marks the view model.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(51);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			// Copies and clears the flags in one locked step; a setter that runs after this adds
			// its bit for the next pass.
			mDirtyFlags = 0;
		}
		String viewModelText = null;
		cz.obrirel.mapy.linkhandler.ILinkHandler linkHandler = mLinkHandler;
		cz.obrirel.mapy.poidetail.viewmodel.item.DescriptionViewModel viewModel = mViewModel;

		// 0x1a is 0x2 | 0x8 | 0x10. For example, after setViewModel the flags hold 0x8, and 0x8 &
		// 0x1a = 0x8 is nonzero, so the text is read.
		if ((dirtyFlags & 0x1aL) != 0) {
			// A null view model leaves the text null, and that null is still handed to
			// setHtmlText.
			if (viewModel != null) {
				// read viewModel.text
				viewModelText = viewModel.getText();
			}
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			// Both the full and the collapsed copy get the same text and link handler, which keeps
			// them in step.
			ViewBindAdaptersTextViewKt.setHtmlText(this.detailDescription, viewModelText, linkHandler);
			ViewBindAdaptersTextViewKt.setHtmlText(this.detailDescriptionCollapsedCopy, viewModelText, linkHandler);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered (local field count 0), so field changes never cause
		// a rebind here.
		return false;
	}
}
