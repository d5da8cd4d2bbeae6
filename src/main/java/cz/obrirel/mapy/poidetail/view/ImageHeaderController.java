/*
 * Keeps the POI detail toolbar and header in step with scrolling. The constructor registers this
 * object as the scroll view's listener and starts the toolbar fully transparent. Each scroll
 * change then does three things: it fades the toolbar in once the scrolling header part is nearly
 * scrolled past, it clips that part from top and bottom by half the scroll offset, and it shifts
 * it down by the same half. When a photo palette arrives, the toolbar background takes the muted
 * color, with the dark content background as the fallback. A flag holds the last toolbar state, so
 * fades start only when that state changes.
 */
package cz.obrirel.mapy.poidetail.view;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.palette.graphics.Palette;

import cz.obrirel.kommons.kexts.ViewExtensionsKt;
import cz.obrirel.mapy.R;
import cz.obrirel.mapy.databinding.DetailHeaderBinding;
import cz.obrirel.mapy.databinding.FragmentPoidetailBinding;
import cz.obrirel.mapy.poidetail.PoiDetailFragment;
import cz.obrirel.mapy.poidetail.builder.HeaderBuilder;
import cz.obrirel.mapy.widget.OnViewScrollListener;

/**
 * Třída vykonávající animace poimage hlavičky při scrollování.
 */
public class ImageHeaderController implements OnViewScrollListener, HeaderBuilder.OnPhotoColorPaletteLoadListener {
    private static final int TRANSITION_DURATION = 100;

    private PoiDetailFragment mFragment;
    private DetailHeaderBinding mHeaderView;
    private FragmentPoidetailBinding mDetailView;

    private int mAccentColor;

    /**
     * Vnitřní flag určující, zda je viditelnost toolbaru aktivní.
     */
    private boolean mVisibleToolbar = false;

    /**
     * Offset hlavičky za jejím skrollující částí
     */
    private int mHeaderPaddingBottom;

    /**
     * Konstruktor.
     *
     * @param fragment    Fragment owner.
     * @param headerView  View hlavičky.
     * @param detailLayout Základní layout fragmentu.
     */
    public ImageHeaderController(@NonNull PoiDetailFragment fragment, @NonNull DetailHeaderBinding headerView, @NonNull FragmentPoidetailBinding detailLayout) {
        mFragment = fragment;
        mHeaderView = headerView;
        mDetailView = detailLayout;

        // Subtracted from the scrolling header's height to find where its visible part ends while
        // scrolling.
        mHeaderPaddingBottom = fragment.getResources().getDimensionPixelSize(R.dimen.detail_header_padding_bottom);

        // Fallback for the palette's muted color when the palette has no such swatch.
        mAccentColor = mHeaderView.getRoot().getContext().getResources().getColor(R.color.color_content_background_dark);

        // Registering here means scroll callbacks can arrive as soon as the constructor returns,
        // so every field above must already be set.
        mDetailView.detailScroll.setOnScrollChangedListener(this);
        // Starts hidden to match mVisibleToolbar being false.
        mDetailView.detailToolbar.setAlpha(0);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Half the scroll offset, used as both clip amounts.
        int toolbarPadding = (int) (mDetailView.detailScroll.getScrollY() * 0.5f);
        int scrolledBottom = mHeaderView.detailHeaderScrolling.getHeight() - mHeaderPaddingBottom;

        int toolbarHeight = mDetailView.detailToolbar.getHeight();
        float scrollY = mDetailView.detailScroll.getScrollY();
        // Example: header height 600 and padding 100 give scrolledBottom 500; with a 56 px toolbar
        // this branch runs once scrollY passes 444. Before layout the height is 0, so
        // scrolledBottom is not positive and the toolbar stays hidden.
        if (scrolledBottom > 0 && scrollY > scrolledBottom - toolbarHeight) {
            boolean visible = toolbarHeight > scrolledBottom - scrollY;
            // Fades start only on a change, so a running animation is not restarted on every
            // scroll event.
            if (mVisibleToolbar != visible) {
                if (visible) {
                    showToolbar();
                } else {
                    hideToolbar();
                }
                mVisibleToolbar = visible;
            }
        } else if (mVisibleToolbar) {
            hideToolbar();
            mVisibleToolbar = false;
        }

        mHeaderView.detailHeaderScrolling.setClipFromTop(toolbarPadding);
        mHeaderView.detailHeaderScrolling.setClipFromBottom(toolbarPadding);

        // A negative scroll offset, such as overscroll at the top, leaves the header unshifted
        // instead of moving it up.
        if (scrollY >= 0) {
            mHeaderView.detailHeaderScrolling.setTranslationY((float) scrollY / 2);
        } else {
            mHeaderView.detailHeaderScrolling.setTranslationY(0);
        }
    }

    @Override
    public void onPalletLoaded(Palette palette) {
        @ColorInt int mutedColor = palette.getMutedColor(mAccentColor);
        mDetailView.detailToolbar.setBackgroundColor(mutedColor);
    }

    /**
     * Each fade starts from the view's current alpha, so a fade that interrupts another continues
     * smoothly. The shadow view fades opposite to the toolbar.
     */
    private void showToolbar() {
        ViewExtensionsKt.animAlpha(mDetailView.detailToolbar, mDetailView.detailToolbar.getAlpha(), 1.0f)
                .setDuration(TRANSITION_DURATION).start();
        ViewExtensionsKt.animAlpha(mDetailView.detailToolbarInvisibleShadow, mDetailView.detailToolbarInvisibleShadow.getAlpha(), 0.0f)
                .setDuration(TRANSITION_DURATION).start();
    }

    private void hideToolbar() {
        ViewExtensionsKt.animAlpha(mDetailView.detailToolbar, mDetailView.detailToolbar.getAlpha(), 0.0f)
                .setDuration(TRANSITION_DURATION).start();
        ViewExtensionsKt.animAlpha(mDetailView.detailToolbarInvisibleShadow, mDetailView.detailToolbarInvisibleShadow.getAlpha(), 1.0f)
                .setDuration(TRANSITION_DURATION).start();
    }
}
