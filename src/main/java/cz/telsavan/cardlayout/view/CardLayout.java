package cz.telsavan.cardlayout.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cz.telsavan.cardlayout.R;

import java.util.LinkedList;

/**
 * Layout with a single card that sticks to the bottom (or top) and may be dragged in vertical axis to reveal/hide its content.
 * Horizontally scrollable views and the scrollable view of an opened card are handled
 * to not cause touch conflicts
 */
public class CardLayout extends FrameLayout {

    /* ANIMATION */
    public static final int ANIM_DURATION = 200;
    public static final int MAX_SETTLE_DURATION = 600;

    /* DRAWING */
    private static final int SHADOW_HEIGHT = 2;
    private static final int MIN_HEADER_HEIGHT = 56;

    /**
     * Negative so they can never equal an index into the anchor array.
     */
    public static final int ANCHOR_CLOSED_CARD = -1;
    public static final int ANCHOR_OPENED_CARD = -2;
    private static final int INVALID_POINTER = -1;
    /**
     * Milliseconds between down and up below which a release counts as a click.
     */
    private static final int MIN_CLICK_TIME_DIFF = 100;

    /**
     * Every card may have header view that indicate active and inactive state of card
     */
    @IdRes
    private int mHeaderResId = 0;

    /**
     * Default touch slop, that is valid if horizontal scrollable view is not detected below finger. Gets the distance a touch can wander before we think the user is scrolling in pixels.
     */
    private float mTouchSlop;
    /**
     * Current threshold used after touch slop exceeding. It is decided according to whatever is below finger while start dragging
     */
    private float mActiveTouchSlop;

    /**
     * Touch slop used if horizontal scrollable view is detected below finger
     */
    private float mHorizontalTouchSlop;

    /**
     * Whether the card may settle at intermediate anchors
     */
    private boolean mAnchorsEnabled = true;

    /**
     * ID of the active pointer. This is used to retain consistency during
     * drags/flings if multiple pointers are used.
     */
    private int mActivePointerId = INVALID_POINTER;

    /**
     * Currently active anchor, or {@link #ANCHOR_CLOSED_CARD} / {@link #ANCHOR_OPENED_CARD}
     */
    private int mActiveAnchor = ANCHOR_CLOSED_CARD;

    /**
     * Last known position of x and y. This is used in consequent events if active pointer has multiple moves
     */
    private float mLastMotionX;
    private float mLastMotionY;

    /**
     * This is true if tapping on non-card view segment otherwise false
     */
    private boolean mSteelTouches = false;

    /**
     * True while the card is being dragged by the user
     */
    private boolean mIsBeingDragged;

    private boolean mIsHorizontalScrollableBelowTouch;

    private boolean mDraggedState;

    /**
     * Whether the card is hidden
     */
    private boolean mCardHidden;
    /**
     * Default true, touches outside the card are passed through
     */
    private boolean mOutsideTouchable = true;
    /**
     * Default true, touches outside the card are passed through while the card is closed
     */
    private boolean mOutsideTouchableWhenClosed = true;

    /**
     * Locked card ignores touch events
     */
    private boolean mLocked = false;

    /**
     * card is animated by finger 'TOUCH_EVENT' means by press or just using methods
     */
    private boolean mByDrag = false;



    /**
     * Minimal and maximal height restriction if changed programmatically
     */
    @Nullable
    private Float mMinPercentHeight = null;
    @Nullable
    private Float mMaxPercentHeight = null;

    /**
     * Last configuration of this card's height. Used not to redraw if not necessary
     */
    private int mLastConfiguredHeight = 0;

    /**
     * Listeners notified about card state changes
     */
    private LinkedList<OnCardStateChangedListener> mOnCardStateChangedListeners = new LinkedList<>();

    private OnOutsideTouchListener mOnOutsideTouchListener;

    /**
     * Corner radius for CardElevation
     */
    private float mCornerRadius = 1;


    /**
     * Compat elevation items
     */
    private float mElevation = 0;
    private boolean mCornersAndElevationEnabled = false;
    private boolean mFullScreenCornersAndElevation = false;


    /**
     * Whether outline clipping is enabled internally; disabled while the card fills the whole layout
     */
    private boolean mInternalOutlineEnabled = true;



    /**
     * True if the card slides from the top instead of the bottom
     */
    private boolean mTopCard = false;


    /**
     * Color to draw on margins if card content is smaller then maximal size of card
     */
    private Paint mPaint = new Paint();
    private int mCardFillColor = Color.WHITE;


    /**
     * Scrollable view inside the card, set programmatically
     */
    @Nullable
    private IScrollableView mScrollableView;

    private ICardTranslationController mCardTranslationController;

    private final MutableLiveData<Integer> mVisibleHeight = new MutableLiveData<>();
    private final MutableLiveData<Integer> mHeaderHeight = new MutableLiveData<>();


    public CardLayout(Context context) {
        super(context);
        init(context);
    }

    public CardLayout(Context context, AttributeSet attr) {
        super(context, attr);
        init(context);
    }

    public CardLayout(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        init(context);
    }

    @TargetApi(21)
    public CardLayout(Context context, AttributeSet attr, int defStyle, int defStyleRes) {
        super(context, attr, defStyle, defStyleRes);
        init(context);
    }


    /**
     * The default header height is 56 dp, which is 112 px at density 2. Slops are 5 dp and 10 dp,
     * which are 10 px and 20 px at density 2.
     */
    private void init(Context context) {
        final float density = context.getResources().getDisplayMetrics().density;
        mHeaderHeight.setValue((int) (MIN_HEADER_HEIGHT * density));

        final ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = 5 * density;
        mHorizontalTouchSlop = density * 10;
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
        setWillNotDraw(false);
        setOnHierarchyChangeListener(new InternalOnHierarchyChangeListener());

        // This internal listener is always first in the list and keeps the outline clipping and
        // the visible-height LiveData in step with scrolling.
        mOnCardStateChangedListeners.add(new OnCardStateChangedListener() {
            @Override
            public void onCardScrolled(View view, int activeAnchor, float percentOffset, int realOffset, int visibleHeight, boolean byDrag) {
                // Clipping to the rounded outline is switched off once the card covers the layout.
                // Enabled means visibleHeight < height - 1. With height 1000, a visible 998 keeps
                // clipping on, while 999 or 1000 turns it off, unless full-screen corners are
                // requested.
                setOutlineProviderEnabled(visibleHeight < getHeight() - 1 || mFullScreenCornersAndElevation);
                mVisibleHeight.setValue(visibleHeight);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int measuredHeight = getMeasuredHeight();
        if (measuredHeight == 0 || getChildCount() == 0) {
            return;
        }

        final View card = getChildAt(0);
        final LayoutParams params = (LayoutParams) card.getLayoutParams();
        // A percentage set in code overrides the child's XML value. Example: a measured height of
        // 1000 with a max of 0.8 caps the card at 800.
        final int maxCardHeight = (int) (measuredHeight * (mMaxPercentHeight != null ? mMaxPercentHeight : params.maxPercentHeight));
        final int minCardHeight = (int) (measuredHeight * (mMinPercentHeight != null ? mMinPercentHeight : params.minPercentHeight));
        // This rewrites the child's layout params after it was measured in this pass, so the new
        // height applies the next time the card is measured.
        if (card.getMeasuredHeight() > maxCardHeight) {
            params.height = maxCardHeight;
        }
        if (card.getMeasuredHeight() < minCardHeight) {
            params.height = minCardHeight;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        final int cardHeight = getChildCount() > 0 ? getChildAt(0).getMeasuredHeight() : 0;
        // mCardTranslationController exists only after a child has been added in onViewAdded.
        // Recomputing happens only when the layout height or the card height differs from what the
        // controller holds.
        if (mCardTranslationController != null && (mLastConfiguredHeight != getMeasuredHeight() || mCardTranslationController.getChildHeight() != cardHeight)) {
            recomputeCardParams(true);
        }
    }

    private void recomputeCardParams(boolean performTransition) {
        // Controller dimensions are captured before any update so the measurement listener fires
        // only when something actually changed.
        final int previousHeight = getMeasuredHeight();

        // No height or no card yet means nothing can be positioned, and without a card there is no
        // controller to read.
        if (previousHeight <= 0 || getChildCount() == 0) {
            return;
        }

        final int previousParentHeight = mCardTranslationController.getParentHeight();
        final int previousChildHeight = mCardTranslationController.getChildHeight();
        final int previousHeaderHeight = mCardTranslationController.getHeaderHeight();
        final int previousVisibleSize = mCardTranslationController.getVisibleSize();

        final View card = getChildAt(0);
        final int cardHeight = card.getHeight();

        // Header height is resolved in this order: the whole height in the layout editor, then the
        // resolver, then the header view found by ID. If none of these apply, the previous value
        // is kept.
        if (isInEditMode()) {
            mHeaderHeight.setValue(previousHeight);
        } else {
            if (mHeaderHeightResolver != null) {
                mHeaderHeight.setValue(mHeaderHeightResolver.computeHeaderHeight());
            } else if (mHeaderResId != 0) {
                final View header = findViewById(mHeaderResId);
                if (header != null) {
                    mHeaderHeight.setValue(header.getHeight());
                }
            }
        }

        mCardTranslationController.setDimensions(previousHeight, cardHeight, getHeaderHeightValue());
        mCardTranslationController.recomputeAnchors(card, mAnchors);

        // A change in layout height, or a request without transition, snaps the card straight to
        // its hidden or anchor position. Otherwise the card animates toward it.
        if (mLastConfiguredHeight != getMeasuredHeight() || !performTransition) {
            mLastConfiguredHeight = getMeasuredHeight();
            mCardTranslationController.cancelScrollAnimation();
            if (mCardHidden) {
                mCardTranslationController.setHiddenPosition(card);
            } else {
                mCardTranslationController.setAnchorPosition(card, mActiveAnchor);
            }
        } else if (performTransition) {
            settleCardByAnim();
        }

        // Fires only if parent height, card height, header height or visible size differs from
        // before this call.
        if (mOnCardMeasurementChangedListener != null) {
            if (previousParentHeight != previousHeight
                    || previousChildHeight != cardHeight
                    || previousHeaderHeight != getHeaderHeightValue()
                    || previousVisibleSize != mCardTranslationController.getVisibleSize()) {
                mOnCardMeasurementChangedListener.onCardMeasurementChanged(previousHeight, cardHeight, getHeaderHeightValue(), mCardTranslationController.getVisibleSize());
            }
        }

        mVisibleHeight.setValue(mCardTranslationController.getVisibleSize());
    }


    /**
     * Animates the card to its hidden position or to the active anchor
     */
    private void settleCardByAnim() {
        mCardTranslationController.cancelScrollAnimation();

        if (mCardHidden) {
            mCardTranslationController.animToHide();
        } else {
            mCardTranslationController.animToAnchor(mActiveAnchor);
        }

        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * Drawing of shadow due to elevation that is not provided by API Itself
     */
    @Override
    protected boolean drawChild(final Canvas canvas, final View child, final long drawingTime) {
        int childTop = (int) child.getTranslationY();
        int width = getWidth();
        int height = getHeight();

        // The shadow is drawn only with corners and elevation enabled and clipping active. The
        // card must also be moved down, shorter than the layout, or full-screen corners must be
        // requested.
        final boolean shouldChildBeDrawn = (mCornersAndElevationEnabled && mInternalOutlineEnabled) && (childTop > 0 || mFullScreenCornersAndElevation || child.getHeight() < height);

        // Skipped when the card is pushed fully out (top equal to layout height), transparent, or
        // not visible.
        if (shouldChildBeDrawn && childTop != height && child.getAlpha() > 0 && child.getVisibility() == VISIBLE) {
            RoundRectDrawableWithShadow drawable = new RoundRectDrawableWithShadow(getResources(),
                    ColorStateList.valueOf(0x00FFFFFF), mCornerRadius,
                    mElevation, mElevation);

            // The bounds reach past the card by the elevation on each side, by twice the elevation
            // above, and by the corner radius below.
            drawable.setBounds(-(int) mElevation, (int) (child.getTop() + childTop - mElevation * 2),
                    (int) (width + mElevation), (int) (childTop + height + mElevation + mCornerRadius));
            drawable.draw(canvas);
        }



        if (!mTopCard) {
            // For a bottom card, the strip between the card's translated bottom and the layout
            // bottom is painted with the fill color.
            if (child.getBottom() + mCardTranslationController.getTranslation() < height) {
                mPaint.setColor(mCardFillColor);
                canvas.drawRect(0, child.getBottom() + mCardTranslationController.getTranslation(), getRight(), getHeight(), mPaint);
            }
        }

        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    protected void dispatchDraw(final Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Default children fill the layout.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /**
     * If true, touches outside the card are passed through
     */
    public void setOutsideTouchable(boolean enabled) {
        this.mOutsideTouchable = enabled;
    }

    /**
     * If true, touches outside the card are passed through while the card is closed
     */
    public void setOutsideTouchableWhenClosed(boolean enabled) {
        this.mOutsideTouchableWhenClosed = enabled;
    }


    /**
     * When you know from the outside in advance set header height of the drawer
     *
     * @param headerHeight height of header
     */
    public void setHeaderHeight(final int headerHeight) {
        // Recomputes only when the height really changes.
        if (getHeaderHeightValue() != headerHeight) {
            mHeaderHeight.setValue(headerHeight);
            notifyHeaderHeightChanged();
        }
    }

    /**
     * If header is kept intact, we may notify card about height change
     */
    public void notifyHeaderHeightChanged() {
        recomputeCardParams(true);
    }

    /**
     * Sets header by resource ID of header view included in the card
     *
     * @param resId id of header view
     */
    public void setHeaderResId(int resId) {
        mHeaderResId = resId;
        recomputeCardParams(true);
    }

    public LiveData<Integer> getHeaderHeight() {
        return mHeaderHeight;
    }

    public int getHeaderHeightValue() {
        final Integer value = mHeaderHeight.getValue();
        return value == null ? 0 : value;
    }

    public LiveData<Integer> getVisibleHeight() {
        return mVisibleHeight;
    }

    public boolean areAnchorsEnabled() {
        return mAnchorsEnabled;
    }

    public void setAnchorsEnabled(boolean anchorsEnabled) {
        if (mAnchorsEnabled != anchorsEnabled) {
            mAnchorsEnabled = anchorsEnabled;
            if (mCardTranslationController != null) {
                mCardTranslationController.setAnchorsEnabled(anchorsEnabled);
            }
            // Disabling anchors turns an intermediate anchor into the opened state. A closed card
            // stays closed.
            if (!mAnchorsEnabled && mActiveAnchor != ANCHOR_CLOSED_CARD) {
                mActiveAnchor = ANCHOR_OPENED_CARD;
            }
            recomputeCardParams(true);
        }
    }

    /**
     * Programmatically changes dragging anchors in drawer
     *
     * @param anchors array of anchors
     */
    public void setAnchors(final Anchor[] anchors) {
        this.mAnchors = anchors;
        recomputeCardParams(true);
    }

    /**
     * Sets elevation of the drawn card shadow
     *
     * @param elevation size of elevation
     */
    public void setCardElevation(float elevation) {
        // No redraw is requested. The new elevation is used at the next draw.
        this.mElevation = elevation;
    }

    /**
     * @see #setCardElevation(float)
     */
    public void setCornerRadius(float radius) {
        mCornerRadius = radius;
        View card = getChildAt(0);
        if (card != null) {
            setRoundedOutlineProvider(card, mCornerRadius);
        }
    }

    /**
     * Enable or disable card's rounded corners and elevation support
     */
    @SuppressLint("NewApi")
    public void setCornersAndElevationEnabled(boolean enabled) {
        // Below Lollipop the flag stays false, so the shadow in drawChild is never drawn.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        mCornersAndElevationEnabled = enabled;
        View card = getChildAt(0);
        // Clipping turns on only if internal outline clipping is also enabled.
        if (card != null && card.getClipToOutline() != enabled) {
            card.setClipToOutline(enabled && mInternalOutlineEnabled);
        }
    }

    /**
     * Draws fullscreen corners and elevation
     */
    public void setFullscreenCornersAndElevation(boolean enabled) {
        mFullScreenCornersAndElevation = enabled;
    }

    /**
     * Locked card ignores touch events, it can still be moved programmatically
     *
     * @param locked true -> card does not react to touches
     */
    public void setLocked(boolean locked) {
        mLocked = locked;
    }

    public boolean isLocked() {
        return mLocked;
    }

    /**
     * Hides the card with animation; if the layout has no height yet, the card is hidden on the next layout
     */
    public void hideCard() {
        mCardHidden = true;
        // With no height yet only the flag is stored. The next recompute places the card at its
        // hidden position.
        if (getHeight() == 0) {
            return;
        }

        mCardTranslationController.animToHide();
        ViewCompat.postInvalidateOnAnimation(CardLayout.this);
    }

    /**
     * immediately set hidden
     */
    public void setCardHidden(final boolean hidden) {
        if (mCardHidden != hidden) {
            mCardHidden = hidden;

            mCardTranslationController.cancelScrollAnimation();
            // Passing false makes the recompute snap without animation.
            recomputeCardParams(false);
        }
    }

    /**
     * Shows the card at the currently active anchor position
     */
    public void showCard() {
        mCardHidden = false;
        if (mActiveAnchor == ANCHOR_OPENED_CARD) {
            onCardOpened(0, false);
        } else if (mActiveAnchor != ANCHOR_CLOSED_CARD) {
            onAnchorActivated(mActiveAnchor, 0);
            // onAnchorActivated notifies listeners only when the anchor changes. Here the anchor
            // is set to itself, so this loop is the only place listeners learn that the shown card
            // sits at that anchor.
            for (OnCardStateChangedListener onCardStateChangedListener : mOnCardStateChangedListeners) {
                onCardStateChangedListener.onAnchorActivated(getChildAt(0), mActiveAnchor, mActiveAnchor);
            }
        } else {
            mCardTranslationController.animToClose();
            ViewCompat.postInvalidateOnAnimation(CardLayout.this);
        }
    }

    /*
     * Opens card programmatically
     */
    public void openCard() {
        onCardFocusObtained();
        onCardOpened(0, false);
    }

    /**
     * Opens anchor at {@code anchorIndex} position
     */
    public void activeAnchor(final int anchorIndex) {
        onCardFocusObtained();
        onAnchorActivated(anchorIndex, 0);
    }

    /**
     * Checks if card is in open position
     * @return {@code true} card is in open position
     */
    public boolean isCardOpen() {
        return mActiveAnchor == ANCHOR_OPENED_CARD;
    }

    /**
     * Checks if an anchor is active
     * @return {@code true} there is active anchor
     */
    public boolean isAnchorActive() {
        return mActiveAnchor != ANCHOR_CLOSED_CARD;
    }

    /**
     * Returns active anchor value
     *
     * @return active anchor value
     */
    public int getActiveAnchor() {
        return mActiveAnchor;
    }

    /**
     * Sets active anchor to specific value
     *
     * @param activeAnchor active anchor
     */
    public void setActiveAnchor(int activeAnchor) {
        // Only the field changes: nothing is animated and no listener is notified.
        mActiveAnchor = activeAnchor;
    }

    /**
     * Closes active card
     */
    public void closeSelectedCard() {
        if (mActiveAnchor != CardLayout.ANCHOR_CLOSED_CARD) {
            onCardFocusLost(false);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        // Locked state disabled events on card
        if (mLocked) {
            return false;
        }

        final float x = ev.getX();
        final float y = ev.getY();

        // Intercepting while hidden keeps every touch from the card's children. onTouchEvent then
        // returns false for a hidden card, so the event is left to views behind this layout.
        if (mCardHidden) {
            // intercept everything while the card is hidden
            return true;
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                mDownTime = ev.getEventTime();

                mLastMotionX = x;
                mLastMotionY = y;
                mActivePointerId = MotionEventCompat.getPointerId(ev, 0);

                // A down outside the card either passes through or, when neither pass-through flag
                // applies, marks the gesture as stolen. In both cases this method returns false
                // for that down.
                if (!mCardTranslationController.isCardDragged(getChildAt(0), mLastMotionX, mLastMotionY)) {
                    endDrag();
                    if (mOutsideTouchable) {
                        // Case : outside touches are always passed through
                    } else if (mOutsideTouchableWhenClosed && !isCardOpen() && !isAnchorActive()) {
                        // Case : outside touches are passed through while card is closed
                    } else {
                        // Case : outside steel event
                        mSteelTouches = true;
                    }
                    mDraggedState = false;
                    break;
                } else {
                    mDraggedState = true;
                }

                // The slop is chosen once per gesture from what lies under the finger at down
                // time. Example at density 2: 20 px over a horizontal scrollable, 10 px otherwise.
                mIsHorizontalScrollableBelowTouch = isViewScrollHorizontally(0, ev.getRawY(), this);
                mActiveTouchSlop = mIsHorizontalScrollableBelowTouch ? mHorizontalTouchSlop : mTouchSlop;
                mLastMotionX = x;
                mLastMotionY = y;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (!mDraggedState) {
                    break;
                }

                final int activePointerIndex = MotionEventCompat.findPointerIndex(ev, mActivePointerId);
                if (activePointerIndex < 0 || activePointerIndex >= ev.getPointerCount() || mIsBeingDragged) {
                    break;
                }

                // While a horizontally scrollable view is under the finger, only vertical travel
                // beyond the wider slop starts a drag. Otherwise travel beyond the slop on either
                // axis does. Example at density 2: dx 15 and dy 3 against a 10 px slop start a
                // drag only when no horizontal scrollable was found.
                final float dx = Math.abs(x - mLastMotionX);
                final float absDy = Math.abs(y - mLastMotionY);
                // current phase is just detection of drag
                final boolean xyDragInLimits = absDy > mActiveTouchSlop || (!mIsHorizontalScrollableBelowTouch && dx > mActiveTouchSlop);

                // A closed position of 0 means the card has no travel, so there is nothing to
                // drag.
                if (!xyDragInLimits || mCardTranslationController.getClosedPosition() == 0) {
                    String.format("Not dragged yet: %b %f %f (%f)", mIsHorizontalScrollableBelowTouch, dx, absDy, mActiveTouchSlop);
                    break;
                }

                final float dy = y - mLastMotionY;
                // On an opened card, a scrollable view that can still move against the finger
                // keeps the gesture. A finger moving down (dy > 0) asks whether it can scroll in
                // the negative direction.
                if (canViewScroll(dy, ev.getRawY())) {
                    String.format("Not dragged yet: %b %f %f (%f)", mIsHorizontalScrollableBelowTouch, dx, absDy, mActiveTouchSlop);
                    break;
                }


                onCardFocusObtained();

                final IScrollableView scrollableView = getScrollableView();
                if (scrollableView != null) {
                    scrollableView.onCardScrollStart();
                }

                // The parent is told not to intercept, so an enclosing scroll container cannot
                // take the gesture once the card owns it.
                mIsBeingDragged = true;
                requestParentDisallowInterceptTouchEvent(true);
                mLastMotionX = x;
                mLastMotionY = y;

                // Return true immediately after beginning of dragging to prevent clicks from being perform below
                return true;
            }
            case MotionEvent.ACTION_CANCEL: {
                endDrag();
                break;
            }
        }

        return false;
    }


    /**
     * Iterates through view hierarchy to find out if there is any view able to scroll horizontally under {@code yCoordinate}
     * Includes also seek bar if {@code yCoordinate} is inside available space and if it is enabled with positive max
     *
     * @param yCoordinate finger on y axe
     * @param root        root viewgroup of hierarchy to pass all children of
     * @return {@code true} if horizontally scrolled view in hierarchy level has been found,otherwise false
     */
    private boolean isViewScrollHorizontally(float xCoordinate, float yCoordinate, ViewGroup root) {
        final IScrollableView scrollableView = getScrollableView();
        if (scrollableView != null) {
            final View view = scrollableView.getView();
            final int[] locations = new int[]{0, 0};
            view.getLocationOnScreen(locations);
            if (yCoordinate > locations[1] && yCoordinate < (locations[1] + view.getHeight())) {
                if (scrollableView.canScrollHorizontally(1) || scrollableView.canScrollHorizontally(-1)) {
                    return true;
                }
            }
        }
        for (int i = 0; i < root.getChildCount(); i++) {
            final View child = root.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                final int locations[] = new int[]{0, 0};
                child.getLocationOnScreen(locations);
                if (yCoordinate > locations[1] && yCoordinate < (locations[1] + child.getHeight())) {
                    // The first SeekBar in the finger's row decides the result on its own. It
                    // counts only when enabled with a positive max, and later siblings are not
                    // examined.
                    if (child instanceof SeekBar) {
                        final SeekBar seekBar = ((SeekBar) child);
                        return seekBar.isEnabled() && seekBar.getMax() > 0;
                    } else if (child instanceof ViewGroup) {
                        // Only ViewGroups are tested for horizontal scrolling, and the search
                        // recurses into each one whose on-screen vertical span strictly contains
                        // the raw y.
                        if (child.canScrollHorizontally(1) || child.canScrollHorizontally(-1) || isViewScrollHorizontally(xCoordinate, yCoordinate, (ViewGroup) child)) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Checks whether the scrollable view of an opened card under {@code yCoordinate} can scroll against the finger move
     *
     * @param dy          finger move on y axe
     * @param yCoordinate finger on y axe
     * @return {@code true} if the scrollable view should consume the move
     */
    private boolean canViewScroll(float dy, float yCoordinate) {
        if (mActiveAnchor != ANCHOR_OPENED_CARD) {
            return false;
        }
        final IScrollableView scrollableView = getScrollableView();
        if (scrollableView != null) {
            final View view = scrollableView.getView();
            final int[] locations = new int[]{0, 0};
            view.getLocationOnScreen(locations);
            // Unlike the horizontal search, both bounds are inclusive here: a finger exactly on
            // the top or bottom edge counts as inside.
            if (!(yCoordinate < locations[1]) && !(yCoordinate > locations[1] + view.getHeight())
                    && scrollableView.canScrollVertically((int) -dy)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the programmatically set scrollable view, or wraps a view tagged "scrollable"
     */
    @Nullable
    private IScrollableView getScrollableView() {
        if (mScrollableView != null) {
            return mScrollableView;
        }
        // With no programmatic view set, a view tagged "scrollable" is wrapped in a fresh adapter
        // on each call. That adapter never reports horizontal scrolling and ignores scroll start
        // and end.
        final View taggedView = findViewWithTag("scrollable");
        if (taggedView != null) {
            return new IScrollableView() {
                @Override
                public boolean canScrollVertically(int direction) {
                    // For a ListView, a positive direction always reports true. Otherwise it
                    // reports false only when the first item is at position 0 with zero
                    // translationY.
                    if (taggedView instanceof ListView) {
                        final ListView listView = (ListView) taggedView;
                        if (direction > 0) {
                            return true;
                        }
                        final int firstVisiblePosition = listView.getFirstVisiblePosition();
                        final View firstChild = listView.getChildAt(0);
                        final int firstChildOffset = firstChild != null ? (int) firstChild.getTranslationY() : 0;
                        return !(firstVisiblePosition == 0 && firstChildOffset == 0);
                    }
                    return taggedView.canScrollVertically(direction);
                }

                @Override
                public boolean canScrollHorizontally(int direction) {
                    return false;
                }

                @Override
                public View getView() {
                    return taggedView;
                }

                @Override
                public void onCardScrollStart() {
                }

                @Override
                public void onCardScrollEnd() {
                }
            };
        }
        return null;
    }


    private void requestParentDisallowInterceptTouchEvent(boolean disallowIntercept) {
        final ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }


    private void endDrag() {
        mIsBeingDragged = false;
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
        if (mScrollableView != null) {
            mScrollableView.onCardScrollEnd();
        }
    }

    @Override
    public String getTransitionName() {
        return super.getTransitionName();
    }

    private void onSecondaryPointerUp(MotionEvent ev) {
        final int pointerIndex = MotionEventCompat.getActionIndex(ev);
        // When the active pointer lifts, tracking moves to the other of the first two pointers.
        // The velocity tracker is cleared so the fling speed is not mixed across fingers.
        if (MotionEventCompat.getPointerId(ev, pointerIndex) == mActivePointerId) {
            // This was our active pointer going up. Choose a new
            // active pointer and adjust accordingly.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            mLastMotionY = MotionEventCompat.getY(ev, newPointerIndex);
            mActivePointerId = MotionEventCompat.getPointerId(ev, newPointerIndex);
            if (mVelocityTracker != null) {
                mVelocityTracker.clear();
            }
        }
    }


    /**
     * Fling conditions are met when ACTION_UP and there is dragger, no further determination needed
     */
    private VelocityTracker mVelocityTracker;
    private float mMaximumVelocity;
    private long mDownTime;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Locked state disabled events on card
        if (mLocked) {
            return false;
        }

        if (mCardHidden) {
            return false;
        }

        // Touches starting at a screen edge are left to others entirely, and no velocity tracking
        // begins.
        if (event.getAction() == MotionEvent.ACTION_DOWN && event.getEdgeFlags() != 0) {
            return false; // Do not handle edge touches at all
        }

        // The tracker is created lazily on the first handled event and recycled in endDrag, so
        // each gesture starts fresh.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);


        final int action = event.getAction();

        boolean needsInvalidate = false;

        switch (action & MotionEventCompat.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                mDownTime = event.getEventTime();

                // Remember where the motion event started
                mLastMotionX = event.getX();
                mLastMotionY = event.getY();
                mActivePointerId = MotionEventCompat.getPointerId(event, 0);

                if (!mCardTranslationController.isCardDragged(getChildAt(0), mLastMotionX, mLastMotionY)) {
                    endDrag();
                    if (mOutsideTouchable) {
                        return false;
                    } else if (mOutsideTouchableWhenClosed && !isAnchorActive() && !isCardOpen()) {
                        return false;
                    } else {
                        mSteelTouches = true;
                        if (mOnOutsideTouchListener != null) {
                            mOnOutsideTouchListener.onOutsideTouch();
                        }
                        return true;
                    }
                } else {
                    mDraggedState = true;
                }

                mIsHorizontalScrollableBelowTouch = isViewScrollHorizontally(0, event.getRawY(), CardLayout.this);
                mActiveTouchSlop = mIsHorizontalScrollableBelowTouch ? mHorizontalTouchSlop : mTouchSlop;
                // might interrupt own animation
                // in animation state, leave it free only if it is opened or not at all
                if (mActiveAnchor != ANCHOR_OPENED_CARD){
                    onCardFocusObtained();
                }

                if (mOnCardStateChangedListeners != null) {
                    for (OnCardStateChangedListener c : mOnCardStateChangedListeners) {
                        c.onCardAnimationStart();
                    }
                }

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Once a down outside the card was stolen, every later event of the gesture is
                // consumed. The flag is reset on UP or CANCEL.
                if (mSteelTouches) {
                    return true;
                }

                if (!mIsBeingDragged) {
                    final int pointerIndex = event.findPointerIndex(mActivePointerId);
                    final float x = event.getX(pointerIndex);
                    final float xDiff = Math.abs(x - mLastMotionX);
                    final float y = event.getY(pointerIndex);
                    final float yDiff = Math.abs(y - mLastMotionY);

                    // A drag starts only when vertical travel exceeds the slop and is larger than
                    // horizontal travel.
                    if (yDiff > mActiveTouchSlop && yDiff > xDiff) {
                        onCardFocusObtained();
                        mIsBeingDragged = true;
                        requestParentDisallowInterceptTouchEvent(true);
                        mLastMotionX = x;
                        mLastMotionY = y;
                    }
                }

                if (mIsBeingDragged) {
                    // Scroll to follow the motion event
                    final int activePointerIndex = MotionEventCompat.findPointerIndex(event, mActivePointerId);
                    final float x = event.getX(activePointerIndex);
                    final float y = event.getY(activePointerIndex);
                    final float dx = x - mLastMotionX;
                    final float dy = y - mLastMotionY;

                    // Only the last Y is updated while dragging, so dx passed here is measured
                    // from the X where the drag began.
                    mCardTranslationController.performDrag(getChildAt(0), (int) x, (int) y, (int) dx, (int) dy);
                    mLastMotionY = y;
                    needsInvalidate = true;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                // A stolen gesture ends here without touching the card. Only a real drag that gets
                // cancelled closes the card.
                if (mSteelTouches) {
                    mSteelTouches = false;
                    return true;
                }

                if (mIsBeingDragged) {
                    mActivePointerId = INVALID_POINTER;
                    endDrag();
                    onCardFocusLost(false);
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (mSteelTouches) {
                    mSteelTouches = false;
                    return true;
                }

                if (mIsBeingDragged) {
                    final VelocityTracker velocityTracker = mVelocityTracker;
                    // 1000 gives velocity in pixels per second, capped at the platform's maximum
                    // fling velocity.
                    velocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                    final int initialXVelocity = (int) velocityTracker.getXVelocity(mActivePointerId);
                    final int initialYVelocity = (int) velocityTracker.getYVelocity(mActivePointerId);

                    mActivePointerId = INVALID_POINTER;
                    settleView(initialXVelocity, initialYVelocity);
                } else {
                    // A release within 100 ms of the down, with no drag, counts as a click and
                    // opens the card. Example: down at 1000 ms and up at 1080 ms opens it, while
                    // up at 1150 ms closes it.
                    if (event.getEventTime() - mDownTime <= MIN_CLICK_TIME_DIFF) {
                        // Clicked on card
                        onViewClicked();
                    } else {
                        // Touch held too long to count as a click
                        onCardFocusLost(false);
                    }
                }
                endDrag();
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN:
                if (mSteelTouches) {
                    return true;
                }

                // A new finger takes over as the active pointer. Its Y becomes the reference so
                // the card does not jump by the distance between fingers.
                final int index = event.getActionIndex();
                final float y = event.getY(index);
                mLastMotionY = y;
                mActivePointerId = event.getPointerId(index);
                break;
            case MotionEventCompat.ACTION_POINTER_UP:
                if (mSteelTouches) {
                    return true;
                }

                // Reads Y for whichever pointer is active after the lift, so the next move
                // continues from that finger.
                onSecondaryPointerUp(event);
                final int pointerIndex = MotionEventCompat.findPointerIndex(event, mActivePointerId);
                mLastMotionY = event.getY(pointerIndex);
                break;
        }

        if (needsInvalidate) {
            ViewCompat.postInvalidateOnAnimation(this);
        }

        return true;
    }

    private void settleView(int initialXVelocity, int initialYVelocity) {
        // Velocity decides the target: opened, closed, or an intermediate anchor.
        int anchor = mCardTranslationController.resolveNearestAnchorFromVelocity(initialXVelocity, initialYVelocity);
        if (anchor == ANCHOR_OPENED_CARD) {
            onCardOpened(initialYVelocity, true);
        } else if (anchor == ANCHOR_CLOSED_CARD) {
            onCardFocusLost(true);
        } else {
            onAnchorActivated(anchor, initialYVelocity);
        }
        ViewCompat.postInvalidateOnAnimation(this);
    }

    private void onAnchorActivated(int anchor, int velocity) {
        // Listeners hear about the activation only when the anchor value actually changes.
        int previousState = mActiveAnchor;
        mActiveAnchor = anchor;
        mCardTranslationController.animToAnchor(anchor, velocity);
        ViewCompat.postInvalidateOnAnimation(this);
        if (mOnCardStateChangedListeners != null && mActiveAnchor != previousState) {
            for (OnCardStateChangedListener listener : mOnCardStateChangedListeners) {
                listener.onAnchorActivated(getChildAt(0), mActiveAnchor, previousState);
            }
        }
    }

    private void onCardOpened(int initialYVelocity, boolean settled) {
        mCardTranslationController.animToAnchor(ANCHOR_OPENED_CARD, initialYVelocity);
        mActiveAnchor = ANCHOR_OPENED_CARD;
        ViewCompat.postInvalidateOnAnimation(this);
        // Open is announced every time, even if the card was already open.
        for (OnCardStateChangedListener l : mOnCardStateChangedListeners) {
            l.onCardOpened(getChildAt(0), settled);
        }
    }

    private void onCardFocusObtained() {
        for (OnCardStateChangedListener l : mOnCardStateChangedListeners) {
            l.onViewFocusChanged(getChildAt(0), true);
        }
    }

    /**
     * The close animation always runs, but onCardClosed is sent only if an anchor or the open
     * state was active before. Each listener receives the focus change first.
     */
    private void onCardFocusLost(boolean fromUserTouch) {
        int prevActive = mActiveAnchor;
        mActiveAnchor = ANCHOR_CLOSED_CARD;
        mCardTranslationController.animToClose();
        ViewCompat.postInvalidateOnAnimation(this);
        for (OnCardStateChangedListener l : mOnCardStateChangedListeners) {
            l.onViewFocusChanged(getChildAt(0), false);
            if (prevActive != ANCHOR_CLOSED_CARD) {
                l.onCardClosed(getChildAt(0), prevActive, fromUserTouch);
            }
        }
    }

    private void onViewClicked() {
        onCardOpened(0, false);
    }

    @Override
    public void computeScroll() {
        // Keeps requesting frames for as long as the controller reports the animation still
        // running.
        if (mCardTranslationController.applyScrollAnimation(getChildAt(0))) {
            ViewCompat.postInvalidateOnAnimation(CardLayout.this);
        }
    }

    public CardScrollState getCardScrollState() {
        int currentTranslation = mCardTranslationController.getTranslation();
        // Worked example: height 1000, closed position 800 and translation 400 give a scrolled
        // fraction of 0.5 and 600 visible pixels. A closed position of 0 makes the fraction an
        // infinite or NaN float.
        float scrolled = (float) currentTranslation / mCardTranslationController.getClosedPosition();
        int scrolledPixels = getHeight() - currentTranslation;
        return new CardScrollState(scrolled, currentTranslation, scrolledPixels);
    }

    public void addOnCardStateChangedListener(OnCardStateChangedListener onCardStateChangedListener) {
        mOnCardStateChangedListeners.add(onCardStateChangedListener);
        // Before any child exists there is no controller. The list is handed over in onViewAdded
        // instead.
        if (mCardTranslationController != null) {
            mCardTranslationController.setOnCardStateChangedListeners(mOnCardStateChangedListeners);
        }
    }

    public void removeOnCardStateChangedListener(OnCardStateChangedListener onCardStateChangedListener) {
        mOnCardStateChangedListeners.remove(onCardStateChangedListener);
        if (mCardTranslationController != null) {
            mCardTranslationController.setOnCardStateChangedListeners(mOnCardStateChangedListeners);
        }
    }

    public void setOnOutsideTouchListener(OnOutsideTouchListener onOutsideTouchListener) {
        this.mOnOutsideTouchListener = onOutsideTouchListener;
    }

    public void setScrollableView(IScrollableView scrollableView) {
        this.mScrollableView = scrollableView;
    }

    private OnCardMeasurementChangedListener mOnCardMeasurementChangedListener;

    public void setOnCardMeasurementChangedListener(OnCardMeasurementChangedListener onCardMeasurementChangedListenerListener) {
        this.mOnCardMeasurementChangedListener = onCardMeasurementChangedListenerListener;
    }

    @Nullable
    private IHeaderHeightResolver mHeaderHeightResolver;

    public void setHeaderHeightResolver(IHeaderHeightResolver resolver) {
        mHeaderHeightResolver = resolver;
    }

    public void setCardTranslation(int translation) {
        mCardTranslationController.cancelScrollAnimation();
        // Setting a translation directly also un-hides the card and stops any running animation.
        mCardHidden = false;
        mCardTranslationController.setTranslation(getChildAt(0), translation);
        invalidate();
    }

    public int getCardTranslation() {
        return mCardTranslationController.getTranslation();
    }

    public int getVisibleSize() {
        return mCardTranslationController.getVisibleSize();
    }

    public int getAnchorSize(int anchor) {
        switch (anchor) {
            // Opened means the full card height, and closed means only the header height.
            case ANCHOR_OPENED_CARD: return getChildAt(0).getHeight();
            case ANCHOR_CLOSED_CARD: return getHeaderHeightValue();
            default: return mCardTranslationController.getAnchorSize(anchor);
        }
    }

    /**
     * Main API properties for dragger
     */
    private Anchor[] mAnchors;

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Every child is cast to this class, which is why all generateLayoutParams variants return
        // it. Gravity is forced to TOP because position comes from translation alone.
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        lp.gravity = Gravity.TOP;
        // card bottom card top
        if (lp.cardFromTop) {
            // Each added child gets a new controller chosen by cardFromTop, replacing any previous
            // one along with its state.
            mCardTranslationController = new TopCardTranslationController(getContext());
        } else {
            mCardTranslationController = new BottomCardTranslationController(getContext());
        }
        mTopCard = lp.cardFromTop;
        mCardFillColor = lp.cardFillColor;
        // The controller is given the same listener list object, so later additions reach it as
        // well.
        mCardTranslationController.setOnCardStateChangedListeners(mOnCardStateChangedListeners);
        mCardTranslationController.setAnchorsEnabled(mAnchorsEnabled);
        setRoundedOutlineProvider(child, mCornerRadius);

    }

    public interface OnCardMeasurementChangedListener {
        void onCardMeasurementChanged(int parentHeight,
                                      int childHeight,
                                      int headerHeight,
                                      int visibleSize);
    }

    public void setMinPercentHeight(float minPercentHeight) {
        // No layout is requested here. The value applies at the next measure.
        mMinPercentHeight = minPercentHeight;
    }

    public void setMaxPercentHeight(float maxPercentHeight) {
        mMaxPercentHeight = maxPercentHeight;
    }

    /************* STATIC CLASSES *******************/

    public static class LayoutParams extends FrameLayout.LayoutParams {
        /**
         * Maximal card height as a fraction of parent height
         */
        float maxPercentHeight = 1f;
        float minPercentHeight = 0f;
        /**
         * previewPercentheight - height of part of sliding view that remains in case of closing
         */
        float previewPercentHeight = 0.5f;
        /**
         * When true, the card is opened just before its first draw.
         */
        boolean defaultOpened = false;
        boolean cardFromTop = false;
        int cardFillColor = Color.WHITE;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(int width, int height, int gravity) {
            super(width, height, gravity);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            readAttrs(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        @TargetApi(19)
        public LayoutParams(FrameLayout.LayoutParams source) {
            super(source);
        }

        private void readAttrs(Context context, AttributeSet attrs) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CardLayout_Layout, 0, 0);
            /*layout_heightMaxPercent="1" - full height */
            try {
                maxPercentHeight = a.getFloat(R.styleable.CardLayout_Layout_layout_heightMaxPercent, 1);
                minPercentHeight = a.getFloat(R.styleable.CardLayout_Layout_layout_heightMinPercent, 0);
                previewPercentHeight = a.getFloat(R.styleable.CardLayout_Layout_layout_previewPercentHeight, 0.5f);

                defaultOpened = a.getBoolean(R.styleable.CardLayout_Layout_layout_defaultOpened, false);
                cardFromTop = a.getBoolean(R.styleable.CardLayout_Layout_layout_cardFromTop, false);
                cardFillColor = a.getColor(R.styleable.CardLayout_Layout_cardFillColor, Color.WHITE);
            } finally {
                // The TypedArray is recycled even if reading an attribute throws.
                a.recycle();
            }
        }

    }

    /**
     * Elevation API compat purpose
     */
    private void setRoundedOutlineProvider(final View card, final float cornerRadius) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            card.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The rectangle is extended below the view by the corner radius, so its lower
                    // rounded corners fall outside the view. Only the top corners show as rounded.
                    // The radius is read from the field each time the outline is queried, not from
                    // the parameter.
                    outline.setRoundRect(0, 0, view.getWidth(), (int) (view.getHeight() + mCornerRadius), mCornerRadius);
                }
            });
            card.setClipToOutline(mCornersAndElevationEnabled && mInternalOutlineEnabled);
        }
    }

    private void setOutlineProviderEnabled(boolean enabled) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }

        mInternalOutlineEnabled = enabled;

        View card = getChildAt(0);
        if (card != null) {
            // Clipping is reset only when it differs, because this runs on every scroll callback.
            if (card.getClipToOutline() != (enabled && mCornersAndElevationEnabled)) {
                card.setClipToOutline(enabled && mCornersAndElevationEnabled);
            }
        }
    }

    /*************** INNER CLASSES ***********************/
    public interface OnCardStateChangedListener {
        /**
         * Invoked when card start scrolling view of any type
         */
        default void onCardAnimationStart() {
        }

        /**
         * Invoked everytime card is animated
         *
         * @param activeAnchor  active anchor (-1) if not active anchor is chosen
         * @param fromUser      if true, card offset is animated by finger
         */
        default void onCardScrolled(View card, int activeAnchor, float percentOffset, int realOffset, int visibleHeight, boolean fromUser) {
        }

        /**
         * Invoked when card gains or loses focus
         */
        default void onViewFocusChanged(View card, boolean hasFocus) {
        }

        /**
         * Invoked when card is hidden
         */
        default void onCardHidden(View card) {
        }

        /**
         * Invoked when user let animation settle from completed drag to some anchor ( immediately after drag is finished, not after animation end )
         *
         * @param activeAnchor anchor id that is now active
         */
        default void onAnchorActivated(View card, int activeAnchor, int previousAnchor) {
        }

        /**
         * Invoked when card is opened, both by user and by card itself
         *
         * @param settled card opening is because of drag and settle
         */
        default void onCardOpened(View card, boolean settled) {
        }

        /**
         * Invoked when card is closed from an active anchor
         */
        default void onCardClosed(View card, int previousAnchor, boolean settled) {
        }


        /**
         * Invoked when the drawer animation ends
         */
        default void onCardAnimationEnd() {
        }
    }

    public interface OnOutsideTouchListener {
        /**
         * Called if there was touch outside active slide view of drawer
         */
        void onOutsideTouch();
    }

    /**
     * Binding information about anchor view with resource id and percent max height representation
     */
    public static class Anchor {
        @IdRes
        public final int anchorViewResId;
        public final float maxAnchorHeightInPercent;

        /**
         * Creates instance of {@link Anchor} information object
         *
         * @param anchorViewResId        resource id of anchor view
         * @param maxAnchorHeightInPercent maximal height of anchor inside parent
         */
        public Anchor(@IdRes int anchorViewResId, float maxAnchorHeightInPercent) {
            this.anchorViewResId = anchorViewResId;
            this.maxAnchorHeightInPercent = maxAnchorHeightInPercent;
        }
    }

    public interface IHeaderHeightResolver {
        int computeHeaderHeight();
    }

    public static class SimpleOnCardStateChangedListener implements OnCardStateChangedListener {
        @Override
        public void onAnchorActivated(View card, int activeAnchor, int previousAnchor) {
        }

        @Override
        public void onCardAnimationEnd() {
        }

        @Override
        public void onCardAnimationStart() {
        }

        @Override
        public void onCardClosed(View card, int previousAnchor, boolean settled) {
        }

        @Override
        public void onCardHidden(View card) {
        }

        @Override
        public void onCardOpened(View card, boolean settled) {
        }

        @Override
        public void onCardScrolled(View card, int activeAnchor, float percentOffset, int realOffset, int visibleHeight, boolean fromUser) {
        }

        @Override
        public void onViewFocusChanged(View card, boolean hasFocus) {
        }
    }

    public static class CardScrollState {
        public float percentOffset;
        public int realOffset;
        public int visibleHeight;

        public CardScrollState(float percentOffset, int realOffset, int visibleHeight) {
            this.percentOffset = percentOffset;
            this.realOffset = realOffset;
            this.visibleHeight = visibleHeight;
        }

        public float getAbsoluteScrolledPercentage() {
            // Worked example: visibleHeight 600 and realOffset 400 give 600 / 1000 = 0.6. A
            // non-positive total returns 0 instead of dividing.
            final float entireScrollHeight = visibleHeight + realOffset;
            return entireScrollHeight > 0 ? (float) visibleHeight / entireScrollHeight : 0f;
        }

        public float getClosedAbsolutePercentage() {
            final float entireScrollHeight = visibleHeight + realOffset;
            // Worked example: visibleHeight 600, realOffset 400 and percentOffset 0.5 give a total
            // of 1000. The closed position is 1000 - 400 / 0.5 = 200, so the result is 0.2. When
            // realOffset and percentOffset are both 0, the float division is 0/0 and gives NaN,
            // and the method returns 0.
            final float closedPosition = entireScrollHeight - (realOffset / percentOffset);
            return !Float.isNaN(closedPosition) && entireScrollHeight > 0
                    ? closedPosition / entireScrollHeight
                    : 0f;
        }
    }

    /**
     * Asks for whether the Scroll has come to the end so that we can allow dragging
     */
    public interface IScrollableView {

        boolean canScrollVertically(int direction);

        boolean canScrollHorizontally(int direction);

        View getView();

        void onCardScrollStart();

        void onCardScrollEnd();

    }

    private class InternalOnHierarchyChangeListener implements OnHierarchyChangeListener {
        @Override
        public void onChildViewAdded(View parent, final View child) {
            // Only a single child card is allowed.
            if (getChildCount() > 1) {
                throw new RuntimeException("CardLayout can have only one child card");
            }

            // open defaultOpened view
            if (((LayoutParams) child.getLayoutParams()).defaultOpened) {
                // Opens the card right before its first draw
                child.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Opens once, right before the first draw, then removes itself. Returning
                        // true lets that draw proceed.
                        openCard();
                        child.getViewTreeObserver().removeOnPreDrawListener(this);
                        return true;
                    }
                });
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
        }
    }
}
