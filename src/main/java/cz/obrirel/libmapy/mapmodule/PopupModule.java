/*
 * Draws a map popup bubble into a bitmap and shows it on the map as one textured native object
 * anchored at the described location. createPopupImage measures the bubble and arrow resources and
 * fills the size, text-width and arrow-offset fields. onCreateNativeObjects positions the object
 * with those fields, and getPopupSpace reads them too, so both give correct results only after the
 * image exists. While the popup is shown, a non-zero POI id from the description is added to the
 * map's hidden POI list and removed again on destruction. Taps reach InternalPopupClickListener,
 * which sends action-icon hits and body hits to different PopupListener callbacks.
 */
package cz.obrirel.libmapy.mapmodule;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import cz.obrirel.libmapy.core.MapSpaceInfo;
import cz.obrirel.libmapy.core.RectD;
import cz.obrirel.libmapy.core.jni.NMapControl;
import cz.obrirel.libmapy.core.jni.mapobject.NMapObject;
import cz.obrirel.libmapy.core.jni.mapobject.NTexturedObject;
import cz.obrirel.libmapy.location.AnuLocation;
import cz.obrirel.libmapy.util.DrawableUtils;
import cz.obrirel.maps.R;

import java.util.LinkedList;
import java.util.List;

public class PopupModule extends MapModule {

    /**
     * Drawing order given to the popup object when it is created.
     */
    public static short ORDER = Short.MAX_VALUE - 2;

    /**
     * The only native object this module shows; null before onCreateNativeObjects and after
     * onDestroyNativeObject.
     */
    private NTexturedObject mPopupImageObject;
    private PopupListener mPopupListener;

    /**
     * Bitmap pixel sizes filled by createPopupImage; they stay zero until it runs.
     */
    private int mPopupBubbleHeight;
    private int mPopupWidth;
    private int mPopupHeight;
    private ActionIcon mActionIconDrawable;

    private boolean mPopupArrowVisible;

    private PopupDescription mPopupDescription;
    private float mOffsetX;
    private float mOffsetY;

    private static final int MAX_SUBTITLE_LENGTH = 50;
    /**
     * NaN means unset, so createPopupImage computes it from the visible map space; any other value
     * is clamped there to the bubble width.
     */
    private float mArrowOffsetX = Float.NaN;
    private Context mContext;
    private Resources mResources;
    private boolean mCentered;
    private MapSpaceInfo mMapSpaceInfo;
    /**
     * Action icon hit area in bitmap pixels, also used as the divider position; null when there is
     * no action icon.
     */
    private Rect mActionIconBounds;
    private OnPopupDismissListener mOnPopupDismissListener;
    /**
     * Width in pixels left for title and subtitles after padding and any action icon.
     */
    private int mMaxTextLength;
    private PopupMetrics mMetrics;
    private float mDensityScale;

    private static final int DIVIDER_COLOR = 0xffececec;

    /**
     * Metrics are scaled once from the display density. The click listener registered here routes
     * every tap on the module through InternalPopupClickListener.
     */
    public PopupModule(Context context, PopupDescription popupDescription, boolean centered, float offsetX, float offsetY, MapSpaceInfo mapSpaceInfo, ActionIcon actionIconDrawable, boolean popupArrowVisible) {
        mContext = context;
        mResources = context.getResources();

        mPopupDescription = popupDescription;
        mMapSpaceInfo = mapSpaceInfo;
        mCentered = centered;
        mDensityScale = mResources.getDisplayMetrics().density;
        mMetrics = new PopupMetrics(mDensityScale);
        mOffsetX = offsetX;
        mOffsetY = offsetY;

        mActionIconDrawable = actionIconDrawable;

        mPopupArrowVisible = popupArrowVisible;

        setOnMapModuleClickListener(new InternalPopupClickListener());
    }

    @Override
    public List<? extends NMapObject> onCreateNativeObjects(NMapControl mapControl) {

        // The image must be built before setOffset, because createPopupImage sets mArrowOffsetX,
        // mPopupHeight and mPopupBubbleHeight, which the offset below reads.
        mPopupImageObject = new NTexturedObject(createPopupImage(), mDensityScale);
        mPopupImageObject.setPosition(mPopupDescription.location.getLatitude(), mPopupDescription.location.getLongitude());
        // The X offset puts the arrow at the location. The Y offset adds the full bitmap height,
        // so the bitmap sits above the anchor.
        mPopupImageObject.setOffset(mArrowOffsetX + mOffsetX, computePopupOffsetY() + mPopupHeight);
        mPopupImageObject.setOrder(ORDER);
        mPopupImageObject.setOnNativeObjectClickListener(new InternalClickListener());

        List<NMapObject> result = new LinkedList<>();
        result.add(mPopupImageObject);

        // A poiId of 0 means no POI; otherwise the map's own marker for it is hidden while the
        // popup covers it.
        if (mPopupDescription.poiId != 0L) {
            mapControl.getHiddenPoiList().Add(mPopupDescription.poiId);
        }

        // Invoke is called even when nothing was added, which applies the current hidden list.
        mapControl.getHiddenPoiList().Invoke();

        return result;
    }

    @Override
    public void onDestroyNativeObject(NMapControl mapControl) {
        if (mPopupImageObject != null) {
            mPopupImageObject.destroy();
            mPopupImageObject = null;
        }

        if (mPopupDescription.poiId != 0L) {
            mapControl.getHiddenPoiList().Remove(mPopupDescription.poiId);
        }

        mapControl.getHiddenPoiList().Invoke();
    }

    @Override
    public List<NMapObject> getNativeObjects() {
        if (mPopupImageObject != null) {
            List<NMapObject> result = new LinkedList<>();
            result.add(mPopupImageObject);

            return result;
        }
        return null;
    }

    /**
     * Turns the popup's pixel extents into map meters around the location, with pixel *
     * metersPerPx / density. For example, with 2 m per px and density 2, a 400 px wide bitmap
     * spans 400 m. Left is the location minus the arrow offset and mOffsetX. Top is shifted by
     * computePopupOffsetY, and the bottom adds the full popup height.
     */
    public RectD getPopupSpace(MapSpaceInfo mapSpaceInfo) {
        AnuLocation location = mPopupDescription.location;
        float meterPerPx = mapSpaceInfo.getMetersPerPx();
        double mercX = location.getMercatorX();
        double mercY = location.getMercatorY();

        float offsetX = mArrowOffsetX * meterPerPx;
        float scaledOffsetX = offsetX / mDensityScale;
        double left = mercX - scaledOffsetX - mOffsetX * meterPerPx / mDensityScale;
        float offsetPopupY = computePopupOffsetY() * meterPerPx;
        float scaledOffsetY = offsetPopupY / mDensityScale;
        double top = mercY + scaledOffsetY;

        RectD rect = new RectD(
                left,
                top,
                left + mPopupWidth * meterPerPx / mDensityScale,
                mercY + mPopupHeight * meterPerPx / mDensityScale + scaledOffsetY);

        return rect;
    }

    public Bitmap createPopupImage() {
        Resources res = mContext.getResources();

        // Both resources are decoded fresh on each call and recycled after drawing.
        Bitmap popup = BitmapFactory.decodeResource(res, R.drawable.tx_popup);
        Bitmap popupArrow = BitmapFactory.decodeResource(res, R.drawable.tx_popup_bubble_default);

        mPopupBubbleHeight = popup.getHeight();

        int arrowWidth = popupArrow.getWidth();
        int arrowHeight = popupArrow.getHeight();

        mPopupWidth = popup.getWidth();

        // The arrow overlaps the bubble by arrowOffsetY. For example, at density 2 a 100 px bubble
        // and a 40 px arrow give 100 + 40 - 34 = 106 px.
        if (mPopupArrowVisible) {
            mPopupHeight = (int) (mPopupBubbleHeight + arrowHeight - mMetrics.arrowOffsetY);
        } else {
            mPopupHeight = mPopupBubbleHeight;
        }

        mMaxTextLength = (int) (mPopupWidth - mMetrics.paddingLeft - mMetrics.paddingRight);

        // A preset offset is clamped so the arrow stays at least arrowOffsetX from both edges. For
        // example, a 600 px bubble at density 2 allows 60 to 540.
        if (Double.isNaN(mArrowOffsetX)) {
            mArrowOffsetX = computeArrowOffset();
        } else {
            if (mArrowOffsetX < mMetrics.arrowOffsetX) {
                mArrowOffsetX = mMetrics.arrowOffsetX;
            } else if (mArrowOffsetX > mPopupWidth - mMetrics.arrowOffsetX) {
                mArrowOffsetX = mPopupWidth - mMetrics.arrowOffsetX;
            }
        }

        Bitmap result = Bitmap.createBitmap(mPopupWidth, mPopupHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAntiAlias(true);
        canvas.drawBitmap(popup, 0, 0, paint);
        // The bubble bitmap is no longer needed once it has been copied onto the result canvas.
        popup.recycle();

        if (mActionIconDrawable != null) {
            Bitmap actionIcon = DrawableUtils.drawableToBitmap(mActionIconDrawable.drawable);
            int actionIconWidth = actionIcon.getWidth();
            int actionIconHeight = actionIcon.getHeight();

            // The icon is right-aligned inside the right padding and centred vertically in the
            // visible body below the top shadow.
            int actionIconLeft = (int) (mPopupWidth - actionIconWidth - mMetrics.paddingRight);
            int actionIconTop = (int) (mMetrics.topShadowHeight + (mMetrics.realPopupHeight - actionIconHeight) / 2);

            // The hit area runs from paddingRight left of the icon, moved back right by
            // paddingLeftEdge, to paddingRight past it. It covers the full body height, and its
            // left edge is where the divider line is drawn.
            mActionIconBounds = new Rect(
                    (int) (actionIconLeft - mMetrics.paddingRight + mMetrics.paddingLeftEdge),
                    (int)(mMetrics.topShadowHeight),
                    (int) (actionIconLeft + actionIconWidth + mMetrics.paddingRight),
                    (int) (mMetrics.topShadowHeight + mMetrics.realPopupHeight));

            paint.setColor(DIVIDER_COLOR);
            paint.setStrokeWidth(mDensityScale);
            canvas.drawLine(mActionIconBounds.left, mMetrics.topShadowHeight, mActionIconBounds.left, mMetrics.topShadowHeight + mMetrics.realPopupHeight, paint);

            // NO_COLOR leaves the icon untinted; any other colour tints it with SRC_ATOP.
            if (mActionIconDrawable.color != ActionIcon.NO_COLOR) {
                paint.setColorFilter(new PorterDuffColorFilter(mActionIconDrawable.color, PorterDuff.Mode.SRC_ATOP));
            }
            canvas.drawBitmap(actionIcon, actionIconLeft, actionIconTop, paint);
            // Clears the tint so the text and arrow drawn next use plain colours.
            paint.setColorFilter(null);

            // The text loses the icon's width plus one left padding.
            mMaxTextLength -= ((actionIconWidth + mMetrics.paddingLeft)); // ActionIcon
        }

        // Content is drawn before the arrow, so the arrow is painted over any text it overlaps.
        drawContent(canvas, paint);

        if (mPopupArrowVisible) {
            // The arrow is centred on mArrowOffsetX, with a fixed correction, and its top starts
            // arrowOffsetY above the bubble's bottom edge.
            canvas.drawBitmap(popupArrow, mArrowOffsetX - arrowWidth * 0.5f + mMetrics.arrowCenterCorrection, mPopupBubbleHeight - mMetrics.arrowOffsetY, paint);
        }

        popupArrow.recycle();

        return result;
    }

    /**
     * Centres the text block in the visible body below the shadow, and every Y value is a text
     * baseline. The title must be non-null because cutText reads its length. For example, at
     * density 1 a title alone sits at (76 + 18) / 2 + 6 = 53. Title plus one subtitle gives
     * baselines 44 and 62. Two subtitles give 35, 53 and 71.
     */
    private void drawContent(Canvas canvas, Paint paint) {
        String title = mPopupDescription.title;
        String subtitle = mPopupDescription.subtitle;
        String subtitle2 = mPopupDescription.subtitle2;


        // A subtitle2 is shown only when subtitle is also present; otherwise it is ignored.
        if (subtitle != null && !subtitle.isEmpty() && subtitle2 != null && !subtitle2.isEmpty()) { // POPUP HAS TWO SUBTITLES

            float textsHeight = mMetrics.titleSize + mMetrics.subtitleSize * 2 + mMetrics.lineSpacing * 2;
            float fixedY = ((mMetrics.realPopupHeight - textsHeight) * 0.5f + mMetrics.titleSize) + mMetrics.topShadowHeight;

            drawTitle(canvas, paint, fixedY, title);

            // The step uses subtitleSize plus spacing, even after the larger title line.
            fixedY += mMetrics.subtitleSize + mMetrics.lineSpacing;

            drawSubtitle(canvas, paint, fixedY, subtitle);

            fixedY += mMetrics.subtitleSize + mMetrics.lineSpacing;

            drawSubtitle(canvas, paint, fixedY, subtitle2);

        } else if (subtitle != null && !subtitle.isEmpty()) { // POPUP HAS TITLE AND SUBTITLE

            float textsHeight = mMetrics.titleSize + mMetrics.subtitleSize + mMetrics.lineSpacing;
            float fixedY = ((mMetrics.realPopupHeight - textsHeight) * 0.5f + mMetrics.titleSize) + mMetrics.topShadowHeight;

            drawTitle(canvas, paint, fixedY, title);

            fixedY += mMetrics.subtitleSize + mMetrics.lineSpacing;

            drawSubtitle(canvas, paint, fixedY, subtitle);
        } else { // POPUP HAS ONLY TITLE

            float fixedY = ((mMetrics.realPopupHeight + mMetrics.titleSize) * 0.5f) + mMetrics.topShadowHeight;
            drawTitle(canvas, paint, fixedY, title);
        }
    }

    private void drawTitle(Canvas canvas, Paint paint, float fixedY, String title) {
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setColor(0xff000000);
        paint.setTextSize(mMetrics.titleSize);

        canvas.drawText(cutText(title, mMaxTextLength, "...", paint), mMetrics.paddingLeft, fixedY, paint);
    }

    private void drawSubtitle(Canvas canvas, Paint paint, float fixedY, String subtitle) {
        paint.setTypeface(Typeface.DEFAULT);
        paint.setColor(0xff444444);
        paint.setTextSize(mMetrics.subtitleSize);

        canvas.drawText(cutText(subtitle, mMaxTextLength, "...", paint), mMetrics.paddingLeft, fixedY, paint);
    }

    /**
     * First cuts the text to MAX_SUBTITLE_LENGTH characters. If it still measures wider than
     * requiredLength, it drops one character at a time until it fits in requiredLength minus the
     * indicator width, then appends the indicator. Text that already fits is returned without an
     * indicator.
     */
    private static String cutText(String text, int requiredLength, String startStopIndicator, Paint paint) {
        if (text.length() > MAX_SUBTITLE_LENGTH) {
            text = text.substring(0, MAX_SUBTITLE_LENGTH);
        }

        if (paint.measureText(text) <= requiredLength) {
            return text;
        } else {
            float indicatorLength = paint.measureText(startStopIndicator);
            float temporalLength = requiredLength - indicatorLength;
            while (paint.measureText(text) > temporalLength) {
                text = text.substring(0, text.length() - 1);
            }
            text += startStopIndicator;
        }

        return text;
    }

    /**
     * Measures the distances from the location to the left and right edges of the visible map
     * space, converted to bitmap pixels. When both distances exceed half the width, or the popup
     * is centred, the arrow sits in the middle. Otherwise the popup is pushed inside the screen.
     * For example, on a 600 px bubble, 200 px to the left edge gives 200, 100 px to the right edge
     * gives 500, and 40 px right with arrowOffsetX 60 gives 540.
     */
    private float computeArrowOffset() {
        RectD visibleMapSpace = mMapSpaceInfo.getMapSpace();

        float meterPerPx = mMapSpaceInfo.getMetersPerPx();
        double mercX = mPopupDescription.location.getMercatorX();

        double arrowOffsetLeft = (mercX - visibleMapSpace.left) / meterPerPx * mDensityScale;
        double arrowOffsetRight = (visibleMapSpace.right - mercX) / meterPerPx * mDensityScale;

        double result;

        float halfPopupWidth = mPopupWidth * 0.5f;

        //centered popup (focus)
        if (mCentered || (arrowOffsetLeft > halfPopupWidth && arrowOffsetRight > halfPopupWidth)) {
            result = halfPopupWidth;
        } else if (arrowOffsetLeft < halfPopupWidth) { // on the left side
            // Near the left edge the arrow follows the location but never gets closer than
            // arrowOffsetX to the bubble edge.
            result = arrowOffsetLeft > mMetrics.arrowOffsetX ? arrowOffsetLeft : mMetrics.arrowOffsetX;
        } else if (arrowOffsetRight <= mMetrics.arrowOffsetX) { // on the right side
            result = mPopupWidth - mMetrics.arrowOffsetX;
        } else {
            result = mPopupWidth - arrowOffsetRight;
        }

        return (float) result;
    }

    /**
     * With the arrow shown, the popup is lifted by the fixed popupOffsetY. Without it, the part of
     * the bubble bitmap below the visible body is subtracted instead, so the body's lower edge
     * meets the anchor.
     */
    private float computePopupOffsetY() {
        return mOffsetY - (mPopupArrowVisible ? mMetrics.popupOffsetY : (mPopupBubbleHeight - mMetrics.topShadowHeight - mMetrics.realPopupHeight));
    }

    /**
     * Reads from the native object, so it is valid only while that object exists.
     */
    public float getScale() {
        return mPopupImageObject.getScale();
    }

    public void setScale(float scale) {
        if (mPopupImageObject != null) {
            mPopupImageObject.setScale(scale);
        }
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    public float getOffsetX() {
        return mOffsetX;
    }

    public float getOffsetY() {
        return mOffsetY;
    }

    public boolean isCentered() {
        return mCentered;
    }

    public float getArrowOffsetX() {
        return mArrowOffsetX;
    }

    /**
     * Takes effect at the next createPopupImage, where it is clamped.
     */
    public void setArrowOffsetX(float arrowOffsetX) {
        mArrowOffsetX = arrowOffsetX;
    }

    private String mIconDir = "";

    @Override
    public void onAddedToMapControl() {
        // Resets the field each time the module is added to a map control.
        mIconDir = "";
    }

    @Override
    public void setOrder(short order) {
        // Requires the native object to exist.
        mPopupImageObject.setOrder(order);
    }

    public boolean isPopupArrowVisible() {
        return mPopupArrowVisible;
    }

    /**
     * Only notifies the listener and does not remove the native object.
     */
    public void dismiss() {
        if (mOnPopupDismissListener != null) {
            mOnPopupDismissListener.onPopupDismissed();
        }
    }

    /**
     * Pairs an icon drawable with an optional ARGB tint. Because NO_COLOR is -1, which is opaque
     * white as ARGB, white cannot be chosen as a tint.
     */
    public static class ActionIcon {
        public final Drawable drawable;
        public final int color;

        public static final int NO_COLOR = -1;

        public ActionIcon(Drawable drawable, int color) {
            this.drawable = drawable;
            this.color = color;
        }

        public ActionIcon(Drawable drawable) {
            this.drawable = drawable;
            this.color = NO_COLOR;
        }
    }

    private static class InternalPopupClickListener implements OnMapModuleClickListener {
        @Override
        public boolean onClick(MapModule mapModule, double x, double y) {
            PopupModule popupModule = (PopupModule) mapModule;
            if (popupModule.mPopupListener == null) {
                return false;
            } else if (popupModule.mActionIconBounds != null && popupModule.mActionIconBounds.contains((int) (x * popupModule.mDensityScale), (int) (y * popupModule.mDensityScale))) {
                popupModule.mPopupListener.onActionClick(popupModule);
            } else {
                popupModule.mPopupListener.onClick(popupModule);
            }
            return true;
        }

        @Override
        public boolean onLongClick(MapModule mapModule, double x, double y) {
            PopupModule popupModule = (PopupModule) mapModule;
            return !(popupModule.mPopupListener == null);
        }

    }

    public interface PopupListener {
        public void onClick(PopupModule mapModule);
        public void onActionClick(PopupModule mapModule);
    }

    public interface OnPopupDismissListener {
        public void onPopupDismissed();
    }

    public int getPopupWidth() {
        return mPopupWidth;
    }

    public int getPopupHeight() {
        return mPopupHeight;
    }

    public int getPopupBubbleHeight() {
        return mPopupBubbleHeight;
    }

    public void setPopupListener(PopupListener popupListener) {
        this.mPopupListener = popupListener;
    }

    public void setOnPopupDismissListener(OnPopupDismissListener onPopupDismissListener) {
        this.mOnPopupDismissListener = onPopupDismissListener;
    }

    public ActionIcon getActionIconDrawable() {
        return mActionIconDrawable;
    }

    public PopupListener getPopupListener() {
        return mPopupListener;
    }

    public OnPopupDismissListener getOnPopupDismissListener() {
        return mOnPopupDismissListener;
    }

    /**
     * Holds the layout constants in density-independent units, and the constructor multiplies each
     * one by the display density to get pixels.
     */
    private static class PopupMetrics {

        private static final int POPUP_REAL_HEIGHT = 76;
        private static final int POPUP_ARROW_OFFSET_X = 30;
        private static final float POPUP_ARROW_OFFSET_Y = 17;
        private static final float POPUP_ARROW_CENTER_CORRECTION = 9;
        private static final int POPUP_PADDING_LEFT = 18;
        private static final int POPUP_PADDING_RIGHT = 18;
        private static final int POPUP_PADDING_LEFT_EDGE = 8;
        private static final int POPUP_TITLE_SIZE = 18;
        private static final int POPUP_SHADOW_TOP = 6;
        private static final int POPUP_SUBTITLE_SIZE = 14;
        private static final int POPUP_LINE_SPACING = 4;
        private static final int POPUP_ARROW_ICON_PADDING = 7;
        private static final int POPUP_ARROW_ICON_OFFSET = 3;
        private static final int POPUP_ARROW_ICON_SIZE = 20;
        private static final int POPUP_OFFSET_Y = 3;


        private static final int ARROW_ICON_TOP = 19;
        private static final float ARROW_ICON_LEFT = 0;
        private static final int ARROW_ICON_PLACEHOLDER_SIZE = 15;

        final float realPopupHeight;
        final float arrowOffsetX;
        final float arrowOffsetY;
        final float arrowCenterCorrection;
        final float paddingLeft;
        final float paddingRight;
        final float paddingLeftEdge;
        final float titleSize;
        final float topShadowHeight;
        final float subtitleSize;
        final float lineSpacing;
        final float arrowIconPadding;
        final float arrowIconOffset;
        final float arrowIconSize;
        final float popupOffsetY;
        final float arrowIconPlaceholderSize;
        final float arrowIconTop;
        final float arrowIconLeft;

        private PopupMetrics(float density) {
            realPopupHeight = density * POPUP_REAL_HEIGHT;
            arrowOffsetX = density * POPUP_ARROW_OFFSET_X;
            arrowOffsetY = density * POPUP_ARROW_OFFSET_Y;
            arrowCenterCorrection = density * POPUP_ARROW_CENTER_CORRECTION;
            paddingLeft = density * POPUP_PADDING_LEFT;
            paddingRight = density * POPUP_PADDING_RIGHT;
            paddingLeftEdge = density * POPUP_PADDING_LEFT_EDGE;
            titleSize = density * POPUP_TITLE_SIZE;
            topShadowHeight = density * POPUP_SHADOW_TOP;
            subtitleSize = density * POPUP_SUBTITLE_SIZE;
            lineSpacing = density * POPUP_LINE_SPACING;
            arrowIconPadding = density * POPUP_ARROW_ICON_PADDING;
            arrowIconOffset = density * POPUP_ARROW_ICON_OFFSET;
            arrowIconSize = density * POPUP_ARROW_ICON_SIZE;
            popupOffsetY = density * POPUP_OFFSET_Y;
            arrowIconPlaceholderSize = density * ARROW_ICON_PLACEHOLDER_SIZE;
            arrowIconTop = density * ARROW_ICON_TOP;
            arrowIconLeft = density * ARROW_ICON_LEFT;
        }
    }
}
