package cz.obrirel.mapy.widget.elevation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import cz.obrirel.libmapy.core.jni.datatype.DoubleStdVector;
import cz.obrirel.mapapp.route.IElevationProfile;
import cz.obrirel.mapy.R;
import cz.obrirel.mapy.utils.unit.IUnitFormats;
import cz.obrirel.mapy.utils.unit.ValueUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * Elevation view - shows elevation along a path
 *
 */
public class ElevationView extends View {

    /** Elevation-drawn listener */
    public interface ElevationDrawnListener {

        /**
         * Called when elevation drawing is done.
         */
        void onElevationDrawn();

    }

    /** Elevation profile */
    private IElevationProfile mValues;

    /**
     * A point in canvas pixels.
     */
    private class Coord {
        float x;
        float y;

        public Coord(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    /** Space from bottom of the canvas */
    private int mBottomSpace;

    /** Base height of the view in px. If 0, the layout height is kept as it is. */
    private int mBaseHeight;

    /** Each 10 * mDiffToIncreaseHeight of (Y_max - Y_min) adds mBaseHeight to the height of the view (at most double of mBaseHeight) */
    private int mDiffToIncreaseHeight;

    /** if true, bounding values (min and max) are displayed */
    private boolean mDrawBounds;

    /**
     * Top end of each section divider, in canvas pixels, added in the order the graph reaches the
     * distances.
     */
    private List<Coord> mSectionLines = new ArrayList<Coord>();

    /** Width factor (X-axis). Used to convert real distance to coordinates on canvas */
    private float mWidthFactor;
    /** Height factor (Y-axis). Used to convert real elevation to coordinates on canvas */
    private float mHeightFactor;

    /** Paint */
    private Paint mPaint = new Paint();
    /** Elevation profile path */
    private Path mPath = new Path();
    /** Path for filling the coloured area under the profile */
    private Path mClosedPath = new Path();

    /** Color of filling of the area under the curve */
    private int mFillColor;

    /** Color of the label texts */
    private int mSectionTextColor;

    /** Color of stroke */
    private int mStrokeColor;

    /** Width of the stroke */
    private float mStrokeWidth;

    /** Height of label text */
    private float mTextSize;

    /** Width of section divider line (vertical) */
    private float mSectionDividerWidth;

    /** Color of the vertical lines separating sections. */
    private int mSectionDividerColor;

    /** Index of low point on the graph. */
    private int mLowIndex = -1;

    /** Index of high point on the graph. */
    private int mHighIndex = -1;

    /** Unit-formats. */
    private IUnitFormats mUnitFormats;

    /** Width of white-space between the labels */
    private int WHITESPACE_SIZE = 5;

    /** Radius of vertex where two segments meet. */
    private float mRoundedCornerRadius;

    /** Array of section distances. */
    private float[] mSectionDistances;

    /**
     * Listener for ElevationDrawn
     */
    private ElevationDrawnListener mElevationDrawnListener;

    /**
     * Constructor.
     *
     * @param context Context
     */
    public ElevationView(Context context) {
        super(context);
        init(context, null);
        if (isInEditMode()) {
            // In the layout editor no attributes are read. Code defaults and a test profile are
            // used instead.
            setValues(TestElevationProfile.createTestProfile1(), mUnitFormats);
        }
    }

    /**
     * Constructor.
     *
     * @param context Context
     * @param attrs Attributes
     */
    public ElevationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            // Attributes are skipped in the editor, so previews use the code defaults from init.
            init(context, null);
            setValues(TestElevationProfile.createTestProfile1(), mUnitFormats);
        } else {
            init(context, attrs);
        }
    }

    /**
     * Constructor.
     *
     * @param context Context
     * @param attrs Attributes
     * @param defStyle Style definition
     */
    public ElevationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (isInEditMode()) {
            init(context, null);
            setValues(TestElevationProfile.createTestProfile1(), mUnitFormats);
        } else {
            init(context, attrs);
        }
    }

    /**
     * @param context      Context
     * @param attributeSet Attributes
     * @param defStyleAttr Style attributes
     * @param defStyleRes  Style resources
     */
    public ElevationView(Context context, AttributeSet attributeSet, int defStyleAttr,
            int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        if (isInEditMode()) {
            init(context, null);
            setValues(TestElevationProfile.createTestProfile1(), mUnitFormats);
        } else {
            init(context, attributeSet);
        }
    }

    /**
     * Sets values to be drawn.
     *
     * @param elevationProfile Elevation profile
     */
    public void setValues(IElevationProfile elevationProfile, final IUnitFormats unitFormats) {
        // An empty profile is ignored, and any previously set profile stays drawn. This also keeps
        // the index-0 lookups below from running on an empty graph. A null profile fails here, so
        // callers must pass a non-null one.
        if (elevationProfile.getGraphSize() == 0) {
            return;
        }

        this.mValues = elevationProfile;
        this.mUnitFormats = unitFormats;

        prepareViewHeight();
        prepareSectionDistances();
        preparePathsAndSections();
        postInvalidate();
    }

    /**
     * Sets stroke width.
     *
     * @param width Width in px
     */
    public void setStrokeWidth(int width) {
        // None of these setters invalidate the view. Stroke width also enters the factors, so it
        // takes effect only on the next setValues or measure.
        mStrokeWidth = width;
    }

    /**
     * Sets fill color (color under the curve).
     *
     * @param color Color int
     */
    public void setFillColor(int color) {
        mFillColor = color;
    }

    /**
     * Sets stroke color (color of the curve).
     *
     * @param color Color int
     */
    public void setStrokeColor(int color) {
        mStrokeColor = color;
    }

    /**
     * Sets elevation-drawn {@link ElevationDrawnListener}.
     */
    public void setElevationDrawnListener(ElevationDrawnListener l) {
        mElevationDrawnListener = l;
    }

    private float getXposByIndex(int position) {
        return getXpos((float) mValues.getGraphX(position));
    }

    private float getYposByIndex(int position) {
        return getYpos((float) mValues.getGraphY(position));
    }

    /**
     * Distance 0 maps to the left padding with no minimum X subtracted. For example, width 1000,
     * paddings 20 and maxX 12000 give a factor of 0.08, so 6000 maps to x = 500.
     */
    private float getXpos(float distance) {
        return (mWidthFactor * distance) + getPaddingLeft();
    }

    private float getYpos(float height) {
        // Canvas y grows downward, so higher elevation gives a smaller y. getMinY() sits
        // mBottomSpace plus half a stroke above the bottom padding, leaving room for the distance
        // labels below the curve.
        return (float) (getMeasuredHeight() - getPaddingBottom() - mStrokeWidth / 2
                - mBottomSpace - (height - mValues.getMinY()) * mHeightFactor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The factors and paths depend on the measured size, so every measure pass rebuilds them.
        // setValues may also call setLayoutParams, which requests another layout.
        if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0 && mValues != null) {
            setValues(mValues, mUnitFormats);
        }
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        if (mValues != null) {
            // The fill goes first so dividers, texts and the stroked curve are drawn over it. Each
            // step sets the paint state it needs on the shared mPaint.
            drawBoundText(canvas);
            drawFilling(canvas);
            drawVerticalLinesAtDistances(canvas);
            drawDistanceTexts(canvas);
            drawElevationProfile(canvas);

            if (mElevationDrawnListener != null) {
                // This is called on every onDraw, not just the first one after setValues.
                mElevationDrawnListener.onElevationDrawn();
            }
        }
    }

    /**
     * Prepares height of the view, according to the base height and ascent / descend.
     */
    private void prepareViewHeight() {
        if (mBaseHeight != 0) {
            // A rise of 5000 with the default mDiffToIncreaseHeight of 500 gives linePadding 1, so
            // the height becomes 2 × mBaseHeight. Larger rises are capped at that by the next
            // assignment.
            double linePadding = (mValues.getMaxY() - mValues.getMinY()) / (mDiffToIncreaseHeight * 10);
            int newHeight = (int) (mBaseHeight * (linePadding + 1.0));

            // This is reached only when mBaseHeight is non-zero, so layout params must exist by
            // then. Without attributes mBaseHeight is 0, which is why the constructors can call
            // setValues before the view is attached.
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = newHeight > mBaseHeight * 2 ? mBaseHeight * 2 : newHeight;
            setLayoutParams(params);
        }
    }

    /**
     * Prepares section distances.
     */
    private void prepareSectionDistances() {
        final DoubleStdVector sections = mValues.getSections();
        mSectionDistances = new float[sections.size()];
        for (int i = 0; i < sections.size(); i++) {
            mSectionDistances[i] = (float) sections.at(i);
        }
    }

    /**
     * Prepares elevation profile and section paths, calculates factors, high / low points, sections
     */
    private void preparePathsAndSections() {
        mPath.reset();
        mClosedPath.reset();
        mSectionLines.clear();

        // Reset so stale indices from a previous profile are never used if the assignment below
        // does not run.
        mLowIndex = -1;
        mHighIndex = -1;

        // calculate factors
        mWidthFactor = (float) ((getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / mValues.getMaxX());
        // if maximum is the same as minimum, set factor to 0
        if (mValues.getMaxY() == mValues.getMinY()) {
            // A flat profile would divide by zero. A zero factor puts every point on the baseline
            // instead.
            mHeightFactor = 0;
        } else {
            // Vertical room left for the curve is spread over the rise. For example, height 400,
            // no padding, stroke 4, bottom space 60 and text size 30 with bounds drawn give 400 -
            // 4 - 60 - 120 = 216 px. The 4 × mTextSize keeps the top clear for the two rows of
            // min/max labels.
            mHeightFactor = (float) ((getMeasuredHeight() - getPaddingTop() - getPaddingBottom()
                    - mStrokeWidth - mBottomSpace - (mDrawBounds ? mTextSize * 4 : 0))
                    / (mValues.getMaxY() - mValues.getMinY()));
        }

        // add initial point
        float xpos = getXposByIndex(0);
        float ypos = getYposByIndex(0);
        mPath.moveTo(xpos, ypos);
        // The zero-length segment means the path holds at least one segment even when the profile
        // has a single point.
        mPath.lineTo(xpos, ypos);
        mClosedPath.moveTo(xpos, ypos);
        mClosedPath.lineTo(xpos, ypos);

        // iterate through the graph
        for (int i = 1; i < mValues.getGraphSize(); i++) {
            // prepare coordinates for graph point
            xpos = getXposByIndex(i);
            ypos = getYposByIndex(i);

            // add the point to the path
            mPath.lineTo(xpos, ypos);
            mClosedPath.lineTo(xpos, ypos);

            // check if the graph point is in a new section
            prepareSection(i, i - 1);

        }

        // low and high points - lowest and highest elevation points in the graph
        assignLowAndHighIndices();

        // draw a line to bottom - end, beginning, and fill
        xpos = getXposByIndex(mValues.getGraphSize() - 1);
        // The last point is added again before the path turns down to close the filled area.
        ypos = getYposByIndex(mValues.getGraphSize() - 1);
        mPath.lineTo(xpos, ypos);
        mClosedPath.lineTo(xpos, ypos);
        // The closing edges go down to the bottom padding line plus half a stroke, not to the
        // curve baseline. This way the fill also covers mBottomSpace, where the distance labels
        // are drawn.
        ypos = getMeasuredHeight() - getPaddingBottom() + mStrokeWidth / 2;
        mClosedPath.lineTo(getXposByIndex(mValues.getGraphSize() - 1), ypos);
        mClosedPath.lineTo(getXposByIndex(mValues.getGraphSize() - 1), ypos);
        mClosedPath.lineTo(getXposByIndex(0), ypos);
        mClosedPath.lineTo(getXposByIndex(0), ypos);
        mClosedPath.lineTo(getXposByIndex(0), getYposByIndex(0));
    }

    private void assignLowAndHighIndices() {
        // drawBoundText reads both indices directly, so this must run before the first draw after
        // setValues.
        mLowIndex = mValues.getMinYIndex();
        mHighIndex = mValues.getMaxYIndex();
    }

    /**
     * Checks, whether section distances lie between the previous and the current point. For each
     * such distance it adds a new section.
     *
     * @param currentIndex Index of point where the profile is right now
     * @param previousIndex Index of the previous point of the profile
     */
    private void prepareSection(int currentIndex, int previousIndex) {
        // Starting at the number of lines already added skips distances that were already placed.
        // This only works when mSectionDistances is in ascending order. A distance at or before
        // the first graph X, or beyond the last one, never gets a line.
        for (int i = mSectionLines.size(); i < mSectionDistances.length; i++) {

            final float distance = mSectionDistances[i];
            final float currentDistance = (float)mValues.getGraphX(currentIndex);
            final float previousDistance = (float)mValues.getGraphX(previousIndex);
            final float currentElevation = (float)mValues.getGraphY(currentIndex);
            // These feed a linear interpolation between the two points. The divisor cannot be zero
            // because previousDistance < distance <= currentDistance. For example, with 100 m at
            // elevation 200, 300 m at 260 and a section at 250 m: 200 + 150 * 60 / 200 = 245.
            final float previousElevation = (float)mValues.getGraphY(previousIndex);

            // if the current x-position reached the section-distance and
            // the previous x-position is lower than the section-distance
            if (currentDistance >= distance && previousDistance < distance) {
                // calculate x position of the section
                final float x = getXpos(distance);

                // find position of the section by interpolating the elevation
                final float ypos = getYpos(previousElevation
                        + (distance - previousDistance) * (currentElevation - previousElevation)
                        / (currentDistance - previousDistance));

                // assign coordinates for section
                mSectionLines.add(new Coord(x, ypos));
            }
        }
    }

    private void drawElevationProfile(final Canvas canvas) {
        mPaint.setStyle(Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setColor(mStrokeColor);
        setRoundedCornersEnabled(true);
        canvas.drawPath(mPath, mPaint);
        // The path effect, join and cap are reset so the later line and text draws on the shared
        // paint are not rounded.
        setRoundedCornersEnabled(false);
    }

    private void drawFilling(final Canvas canvas) {
        mPaint.setColor(mFillColor);
        mPaint.setStyle(Style.FILL);
        setRoundedCornersEnabled(true);
        canvas.drawPath(mClosedPath, mPaint);
        setRoundedCornersEnabled(false);
    }

    private void drawVerticalLinesAtDistances(final Canvas canvas) {
        mPaint.setStrokeWidth(mSectionDividerWidth);
        mPaint.setColor(mSectionDividerColor);

        for (final Coord section : mSectionLines) {
            canvas.drawLine(
                    section.x, getMeasuredHeight() - getPaddingBottom() + mStrokeWidth / 2,
                    section.x, section.y, mPaint);
        }
    }

    private void drawDistanceTexts(final Canvas canvas) {
        ValueUnit vu;
        for (final float distance : mSectionDistances) {
            // A label is drawn for every section distance, including ones that got no divider
            // line. The distance is truncated to whole units before formatting.
            vu = mUnitFormats.getLength((int)distance, 1);

            prepareLabelUnitPaint();
            float unitWidth = mPaint.measureText(vu.getUnit());
            // The baseline sits half a text height above the bottom line that the divider lines
            // start from.
            float yPos = getMeasuredHeight() - getPaddingBottom() + mStrokeWidth / 2 - mPaint.getTextSize() / 2;
            // The unit's right edge ends 0.2 × its width left of the divider line, and the value
            // is placed directly to its left. The label text ends up left of the line.
            canvas.drawText(vu.getUnit(), getXpos(distance) - unitWidth * 1.2f, yPos, mPaint);

            prepareLabelValuePaint();
            String valueText = vu.getValue() + " ";
            float valueWidth = mPaint.measureText(valueText);
            canvas.drawText(valueText, getXpos(distance) - unitWidth * 1.2f - valueWidth, yPos,
                    mPaint);
        }
    }

    private void drawBoundText(final Canvas canvas) {
        int width = getMeasuredWidth();

        // get value for minimum and maximum altitude
        ValueUnit vuMin = mUnitFormats.getAltitude(mValues.getMinY());
        ValueUnit vuMax = mUnitFormats.getAltitude(mValues.getMaxY());

        // true if minimum and maximum differ; get unit name
        boolean vuEqual = !vuMin.equals(vuMax);
        // Both labels use the unit of the minimum.
        String minMaxUnit = " " + vuMin.getUnit();

        // get width of values
        prepareLabelValuePaint();
        float valueMinWidth = mPaint.measureText(vuMin.getValue());
        float valueMaxWidth = mPaint.measureText(vuMax.getValue());

        // get width of units
        prepareLabelUnitPaint();
        float unitWidth = mPaint.measureText(minMaxUnit);

        // calculate resulting widths of labels (value + unit)
        float minLabelWidth = valueMinWidth + unitWidth;
        float maxLabelWidth = valueMaxWidth + unitWidth;

        // calculate positions of low and high points (and express it in a coordinate object)
        Coord low = new Coord(getXposByIndex(mLowIndex), getYposByIndex(mLowIndex));
        Coord high = new Coord(getXposByIndex(mHighIndex), getYposByIndex(mHighIndex));


        // these variables express base line (position on y-axis) of both labels (value + unit)
        float yPosLow;
        float yPosHigh;

        // these variables express current beginning position of both labels
        float highLabelXPos;
        float lowLabelXPos;

        // set base-line for high and low labels
        prepareLabelValuePaint();
        float labelSize = mPaint.getTextSize();

        // default y positions for low and high labels
        yPosLow = labelSize;
        yPosHigh = 2 * labelSize;

        // set initial positions for high and low labels (beginning is on high / low point position)
        highLabelXPos = high.x - valueMaxWidth / 2;
        // Only the value text, not the unit, is centred over the point.
        lowLabelXPos = low.x - valueMinWidth / 2;
        // end position on x-axis, not really used for the beginning, but used for later checking if positions don't overlap
        float highLabelXEnd = highLabelXPos + maxLabelWidth;
        float lowLabelXEnd = lowLabelXPos + minLabelWidth;

        // check if the labels are over left or right edge
        if (highLabelXPos < getPaddingLeft()) {
            // if over left, set the label at the beginning of screen, plus whitespace
            highLabelXPos = getPaddingLeft() + WHITESPACE_SIZE;
        } else if (highLabelXEnd > getMeasuredWidth() - getPaddingRight()) {
            // if over right edge, set the label at the very end of screen
            highLabelXPos = getMeasuredWidth() - getPaddingRight() - maxLabelWidth
                    - WHITESPACE_SIZE;
        }
        if (lowLabelXPos < getPaddingLeft()) {
            // if over left edge, set the label at the beginning of screen
            lowLabelXPos = getPaddingLeft() + WHITESPACE_SIZE;
        } else if (lowLabelXEnd > getMeasuredWidth() - getPaddingRight()) {
            // if over right, set the label at the very en of screen
            lowLabelXPos = getMeasuredWidth() - getPaddingRight() - minLabelWidth - WHITESPACE_SIZE;
        }

        // if the low/high point values differ, then check if they don't overlap / collide each other
        if (vuEqual) {

            // find out, whether high / low point is on left or on right
            boolean lowPointOnLeft = low.x <= high.x;
            // When both points share an x, the low point counts as being on the left.
            boolean highPointOnLeft = !lowPointOnLeft;

            // check if the labels don't overlap
            if (lowPointOnLeft && lowLabelXEnd + WHITESPACE_SIZE < highLabelXPos
                    || highPointOnLeft && highLabelXEnd + WHITESPACE_SIZE < lowLabelXPos) {
                // the labels don't overlap, both of them stay on the first line
                yPosLow = labelSize;
                yPosHigh = labelSize;
            } else if (lowPointOnLeft && lowLabelXEnd < high.x
                    || highPointOnLeft && lowLabelXPos > high.x) {
                // the low label doesn't cross the high point, put it on the second line
                yPosLow = 2 * labelSize;
                yPosHigh = labelSize;
            } else if (highPointOnLeft && highLabelXEnd < low.x
                    || lowPointOnLeft && highLabelXPos > low.x) {
                // the high label doesn't cross the low point, leave positions in default
            } // labels cross the points, we must decide one of them that should be moved
            else if (lowPointOnLeft
                    && lowLabelXPos - ((lowLabelXEnd - high.x) + WHITESPACE_SIZE) > 0) {
                // we can move the low label to left without overlapping screen edge
                lowLabelXPos -= ((lowLabelXEnd - high.x) + WHITESPACE_SIZE);
                yPosLow = 2 * labelSize;
                yPosHigh = labelSize;
            } else if (highPointOnLeft
                    && lowLabelXEnd + (high.x - lowLabelXPos + WHITESPACE_SIZE) < width) {
                // we can move the low label to right without overlapping screen edge
                lowLabelXPos += (high.x - lowLabelXPos + WHITESPACE_SIZE);
                yPosLow = 2 * labelSize;
                yPosHigh = labelSize;
            } else if (highPointOnLeft
                    && highLabelXPos - ((highLabelXEnd - low.x) + WHITESPACE_SIZE) > 0) {
                // we can move the high label to left without overlapping left screen edge
                highLabelXPos -= ((highLabelXEnd - low.x) + WHITESPACE_SIZE);
            } else if (highPointOnLeft) {
                // no label can be moved, put the low label on the second line
                yPosLow = 2 * labelSize;
                yPosHigh = labelSize;
            } else if (highLabelXEnd + (low.x - highLabelXPos + WHITESPACE_SIZE) < width) {
                // we can move the high label to right without overlapping right screen edge
                highLabelXPos += (low.x - highLabelXPos + WHITESPACE_SIZE);
            } else {
                // no label can be moved, put the low label on the second line
                yPosLow = 2 * labelSize;
                yPosHigh = labelSize;
            }
        }

        prepareLabelValuePaint();

        // draw high label value (if different than min)
        if (vuEqual) {
            canvas.drawText(vuMax.getValue(), highLabelXPos, yPosHigh, mPaint);
        }
        // draw low-point label
        canvas.drawText(vuMin.getValue(), lowLabelXPos, yPosLow, mPaint);

        prepareLabelUnitPaint();

        // draw high-point label unit (if different than min)
        if (vuEqual) {
            canvas.drawText(minMaxUnit, highLabelXPos + valueMaxWidth, yPosHigh, mPaint);
        }

        // draw low-point label unit
        canvas.drawText(minMaxUnit, lowLabelXPos + valueMinWidth, yPosLow, mPaint);

        // draw low/high point indicating vertical lines
        mPaint.setColor(mStrokeColor);
        // setColor also replaces the alpha, so the 153 of 255 (60 percent) opacity has to be set
        // after it. The reduced alpha stays on the shared mPaint until the next setColor.
        mPaint.setAlpha(153);

        // draw high point vertical line (if different than min)
        if (vuEqual) {
            // Each marker runs from the curve point up to half a label height below that label's
            // baseline.
            canvas.drawLine(high.x, high.y, high.x, yPosHigh + labelSize * 0.5f, mPaint);
        }

        // draw low point vertical line
        canvas.drawLine(low.x, low.y, low.x, yPosLow + labelSize * 0.5f, mPaint);
    }

    private void prepareLabelValuePaint() {
        mPaint.setStrokeWidth(mSectionDividerWidth);
        mPaint.setColor(mSectionTextColor);
        // Values are drawn 1.2 × mTextSize, so labelSize in drawBoundText is 1.2 × mTextSize, not
        // mTextSize.
        mPaint.setTextSize(mTextSize * 1.2f);
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mPaint.setStyle(Style.FILL);
    }

    private void prepareLabelUnitPaint() {
        mPaint.setStrokeWidth(mSectionDividerWidth);
        mPaint.setColor(mSectionTextColor);
        mPaint.setTextSize(mTextSize);
        mPaint.setTypeface(Typeface.DEFAULT);
        mPaint.setStyle(Style.FILL);
    }

    private void init(final Context context, final AttributeSet attributeSet) {
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        if (attributeSet != null) {
            final TypedArray sytledAttributes = context.obtainStyledAttributes(
                    attributeSet, R.styleable.ElevationView,
                    0, 0);

            try {
                mFillColor = sytledAttributes.getColor(4, 0);
                mStrokeColor = sytledAttributes
                        .getColor(10, Color.BLACK);
                mStrokeWidth = sytledAttributes
                        .getDimensionPixelSize(11, (int) TypedValue
                                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f,
                                        displayMetrics));
                mSectionDividerColor = sytledAttributes
                        .getColor(6,
                                Color.LTGRAY);
                mSectionTextColor = sytledAttributes
                        .getColor(8,
                                Color.LTGRAY);
                mSectionDividerWidth = sytledAttributes
                        .getDimensionPixelSize(7,
                                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f,
                                        displayMetrics));
                mTextSize = sytledAttributes
                        .getDimensionPixelSize(9, (int) TypedValue
                                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, displayMetrics));
                mBottomSpace = sytledAttributes
                        .getDimensionPixelSize(1,
                                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f,
                                        displayMetrics));
                mBaseHeight = sytledAttributes
                        .getDimensionPixelSize(0, 0);
                mDiffToIncreaseHeight = sytledAttributes
                        .getInteger(2, 500);
                mDrawBounds = sytledAttributes
                        .getBoolean(3, true);
                mRoundedCornerRadius = sytledAttributes
                        .getDimensionPixelSize(5,
                                (int)TypedValue
                                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, displayMetrics));
            } finally {
                // Recycling sits in finally so the TypedArray is returned even when reading an
                // attribute throws.
                sytledAttributes.recycle();
            }

        } else {
            // Without attributes the text size default is 12 dp. Read from attributes it falls
            // back to 30 dp instead.
            mFillColor = Color.TRANSPARENT;
            mStrokeColor = Color.BLACK;
            mSectionTextColor = Color.LTGRAY;
            mSectionDividerColor = Color.LTGRAY;
            mTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, displayMetrics);
            mSectionDividerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, displayMetrics);
            mStrokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, displayMetrics);
            mBottomSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, displayMetrics);
            mBaseHeight = 0;
            mDiffToIncreaseHeight = 500;
            mDrawBounds = true;
            mRoundedCornerRadius = (int)TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, displayMetrics);
        }

        // The 5 px initial value is always replaced here with 4 dp.
        WHITESPACE_SIZE = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, displayMetrics);

        mPaint.setAntiAlias(true);

    }

    private void setRoundedCornersEnabled(boolean rounded) {
        if(rounded) {
            mPaint.setPathEffect(new CornerPathEffect(mRoundedCornerRadius));
            mPaint.setStrokeJoin(Paint.Join.ROUND);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setAntiAlias(true);
        } else {
            mPaint.setPathEffect(null);
            mPaint.setStrokeJoin(Paint.Join.MITER);
            mPaint.setStrokeCap(Paint.Cap.BUTT);
        }
    }

    /**
     * Convenience method for setting values to the Elevation View.
     *
     * @param view Elevation view
     * @param elevationProfile Elevation profile
     * @param unitFormats Unit-formats
     */
    public static void setElevation(ElevationView view, IElevationProfile elevationProfile,
            IUnitFormats unitFormats) {
        // Null profiles are ignored here, since setValues requires a non-null one.
        if (elevationProfile != null) {
            view.setValues(elevationProfile, unitFormats);
        }
    }
}
