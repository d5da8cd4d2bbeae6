/*
 * Arranges its visible children left to right and wraps them into rows, each child vertically
 * centred within its row. onMeasure measures each child, decides the line breaks, and stores the
 * child's top-left position and row index in its LayoutParams. It also records the tallest child
 * of each row in lineHeights. onLayout only reads these stored values, so it relies on a measure
 * pass having run first. Spacing and forced breaks can be set on a child's params, falling back to
 * the layout-wide spacing, and an optional debug overlay draws them.
 */
package cz.obrirel.mapy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import cz.obrirel.mapy.R;

/**
 * View group that can position child views in multiple rows. Spacing and line breaks can be modified
 * for individual child views by setting them the layout params of type LayoutParams. Horizontal spacing
 * can be modified by setting attribute horizontalSpacing.
 */
public class MultiLineLayout extends ViewGroup {

    /**
     * Gap in pixels placed after each child whose params set no horizontal spacing; it comes from
     * the style and can be changed with setHorizontalSpacing.
     */
    private int horizontalSpacing = 0;
    private int verticalSpacing = 0;
    /**
     * When true, drawChild draws spacing arrows and break marks over each child.
     */
    private boolean debugDraw = false;
    /**
     * Any value of 0 or below means no limit. When positive, once the last allowed row is reached,
     * children that overflow stay on that row, though a child with newLine still breaks.
     */
    private int maxLines = -1;
    /**
     * Maps row index to the tallest measured child height in that row, without vertical spacing;
     * filled in onMeasure and read in onLayout for centring.
     */
    private SparseIntArray lineHeights = new SparseIntArray();

    public MultiLineLayout(Context context) {
        super(context);
        readStyleParameters(context, null);
    }

    public MultiLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStyleParameters(context, attrs);
    }

    public MultiLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readStyleParameters(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Limits are the content area inside the padding, and all break decisions compare against
        // widthLimit.
        int widthLimit = MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight() - getPaddingLeft();
        int heightLimit = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int totalHeight = 0;
        int currentLineWidth;
        // Height of the current line including vertical spacing
        int currentLineHeight = 0;
        int x = 0;
        // Top of the current line
        int y = 0;
        // Tallest child in the current row without spacing, whereas currentLineHeight includes
        // spacing and is what advances y to the next row.
        int lineHeight = 0;
        int lineIndex = 0;
        int maxRowWidth = 0;

        // Measure can run many times, and the max taken below would otherwise keep row heights
        // from an earlier pass.
        lineHeights.clear();

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View v = getChildAt(i);
            if (v.getVisibility() != GONE) {
                // Views will measure themselves but only up to parent's size limits. If the parent
                // has limited mode but we have either "at most" or "unspecified" we need to
                // readjust the mode so that views can know their preferred size and make use of it
                int widthSpec = MeasureSpec.makeMeasureSpec(
                        widthLimit,
                        (widthMode == MeasureSpec.EXACTLY) ? MeasureSpec.AT_MOST : widthMode);
                int heightSpec = MeasureSpec.makeMeasureSpec(
                        heightLimit,
                        (heightMode == MeasureSpec.EXACTLY) ? MeasureSpec.AT_MOST : heightMode);
                v.measure(widthSpec, heightSpec);

                // The cast needs this class's LayoutParams; checkLayoutParams and
                // generateLayoutParams convert other params when a child is added.
                LayoutParams lp = (LayoutParams) v.getLayoutParams();
                int childHorizontalSpacing = getHorizontalSpacing(lp);
                int childVerticalSpacing = getVerticalSpacing(lp);
                int w = v.getMeasuredWidth();
                int h = v.getMeasuredHeight();

                // currentLineWidth is this child's right edge if it stays on the row, and x is
                // where the next child starts after its trailing spacing. For example, x=0, w=50
                // and spacing 8 give 50 and 58, so trailing spacing never counts toward row width.
                currentLineWidth = x + w;
                x = currentLineWidth + childHorizontalSpacing;

                // Starts a new row if the child forces it, or if the width is limited, the child
                // does not fit and the line limit (applied only when maxLines is positive) is not
                // reached yet
                boolean startNewLine = lp.newLine ||
                        !(widthMode == MeasureSpec.UNSPECIFIED
                                || currentLineWidth <= widthLimit
                                || (maxLines > 0 && lineIndex >= maxLines - 1));
                if (startNewLine) {
                    // Moves down by the finished row's height including spacing, so a row 40 tall
                    // with spacing 10 moves y by 50; for the very first child currentLineHeight is
                    // still 0, so y stays 0 even though lineIndex rises.
                    y += currentLineHeight;
                    currentLineHeight = h + childVerticalSpacing;
                    lineIndex++;
                    // The child now starts its row at x 0, so the next child begins after its
                    // width and spacing.
                    x = w + childHorizontalSpacing;
                    lineHeight = h;
                    currentLineWidth = w;
                }

                // The gap below a row comes from whichever child gives the largest height plus its
                // own vertical spacing.
                currentLineHeight = Math.max(currentLineHeight, h + childVerticalSpacing);
                lineHeight = Math.max(lineHeight, h);
                // Keeps the larger of this row's height and any value already stored for the same
                // index.
                lineHeights.put(lineIndex, Math.max(lineHeight, lineHeights.get(lineIndex, 0)));
                // The left edge is the right edge minus the width, shifted by padding; these are
                // coordinates inside this view, passed straight to layout().
                lp.setPosition(getPaddingLeft() + currentLineWidth - w, getPaddingTop() + y);
                lp.lineNumber = lineIndex;
                maxRowWidth = Math.max(maxRowWidth, currentLineWidth);
                // The last row's vertical spacing is not added: two rows 40 tall with spacing 10
                // give y=50 and totalHeight 90.
                totalHeight = y + lineHeight;
            }
        }
        totalHeight += getPaddingBottom() + getPaddingTop();
        // resolveSize returns the spec size under EXACTLY, caps the wanted size under AT_MOST, and
        // keeps it under UNSPECIFIED.
        int measuredWidth = resolveSize(maxRowWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int measuredHeight = resolveSize(totalHeight, heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Any value other than -1 on the child overrides the layout default, so an explicit 0 removes
     * the spacing.
     */
    private int getVerticalSpacing(LayoutParams lp) {
        return lp.verticalSpacingSpecified() ? lp.verticalSpacing : verticalSpacing;
    }

    private int getHorizontalSpacing(LayoutParams lp) {
        return lp.horizontalSpacingSpecified() ? lp.horizontalSpacing : horizontalSpacing;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View v = getChildAt(i);
            LayoutParams lp = (LayoutParams) v.getLayoutParams();
            int h = v.getMeasuredHeight();
            // With no stored row height the child's own height is used, giving zero offset.
            int lineHeight = lineHeights.get(lp.lineNumber, h);
            // Centres within the row: a row 40 tall and a child 20 tall give an offset of 10.
            int offset = (lineHeight - h) / 2;
            v.layout(lp.x, lp.y + offset, lp.x + v.getMeasuredWidth(), lp.y + v.getMeasuredHeight() + offset);
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean res = super.drawChild(canvas, child, drawingTime);
        // Drawn after the child so the overlay sits on top of it.
        drawDebugInfo(canvas, child);
        return res;
    }

    /**
     * Returning false makes the framework convert foreign params through
     * generateLayoutParams(ViewGroup.LayoutParams) when a child is added.
     */
    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public MultiLineLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MultiLineLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    private void readStyleParameters(Context context, AttributeSet attributeSet) {
        // Defaults are no spacing, no debug drawing and no line limit; recycling in finally
        // returns the TypedArray even if a read throws.
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.MultiLineLayout);
        try {
            horizontalSpacing = a.getDimensionPixelSize(1, 0);
            verticalSpacing = a.getDimensionPixelSize(3, 0);
            debugDraw = a.getBoolean(0, false);
            maxLines = a.getInteger(2, -1);
        } finally {
            a.recycle();
        }

    }

    /**
     * Yellow arrows show spacing set on the child's params, green arrows show the layout default
     * when the child sets none, and a red tick on the left edge marks a forced break.
     */
    private void drawDebugInfo(Canvas canvas, View child) {
        if (!debugDraw)
            return;

        Paint defaultSpacingPaint = createPaint(Color.YELLOW);
        Paint layoutSpacingPaint = createPaint(Color.GREEN);
        Paint newLinePaint = createPaint(Color.RED);

        LayoutParams lp = (LayoutParams) child.getLayoutParams();

        if (lp.horizontalSpacing > 0) {
            float x = child.getRight();
            float y = child.getTop() + child.getHeight() / 2f;
            canvas.drawLine(x, y, x + lp.horizontalSpacing, y, defaultSpacingPaint);
            // The two short 4-pixel strokes form the arrowhead at the end of the spacing line.
            canvas.drawLine(x + lp.horizontalSpacing - 4, y - 4, x + lp.horizontalSpacing, y, defaultSpacingPaint);
            canvas.drawLine(x + lp.horizontalSpacing - 4, y + 4, x + lp.horizontalSpacing, y, defaultSpacingPaint);
        } else if (horizontalSpacing > 0) {
            float x = child.getRight();
            float y = child.getTop() + child.getHeight() / 2f;
            canvas.drawLine(x, y, x + horizontalSpacing, y, layoutSpacingPaint);
            canvas.drawLine(x + horizontalSpacing - 4, y - 4, x + horizontalSpacing, y, layoutSpacingPaint);
            canvas.drawLine(x + horizontalSpacing - 4, y + 4, x + horizontalSpacing, y, layoutSpacingPaint);
        }

        if (lp.verticalSpacing > 0) {
            float x = child.getLeft() + child.getWidth() / 2f;
            float y = child.getBottom();
            canvas.drawLine(x, y, x, y + lp.verticalSpacing, defaultSpacingPaint);
            canvas.drawLine(x - 4, y + lp.verticalSpacing - 4, x, y + lp.verticalSpacing, defaultSpacingPaint);
            canvas.drawLine(x + 4, y + lp.verticalSpacing - 4, x, y + lp.verticalSpacing, defaultSpacingPaint);
        } else if (verticalSpacing > 0) {
            float x = child.getLeft() + child.getWidth() / 2f;
            float y = child.getBottom();
            canvas.drawLine(x, y, x, y + verticalSpacing, layoutSpacingPaint);
            canvas.drawLine(x - 4, y + verticalSpacing - 4, x, y + verticalSpacing, layoutSpacingPaint);
            canvas.drawLine(x + 4, y + verticalSpacing - 4, x, y + verticalSpacing, layoutSpacingPaint);
        }

        if (lp.newLine) {
            float x = child.getLeft();
            float y = child.getTop() + child.getHeight() / 2f;
            canvas.drawLine(x, y - 6, x, y + 6, newLinePaint);
        }
    }

    private Paint createPaint(int color) {
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setColor(color);
        p.setStrokeWidth(2);
        return p;
    }

    /**
     * Used from the next measure pass on, for children whose params leave horizontal spacing
     * unset.
     */
    public void setHorizontalSpacing(int spacing) {
        this.horizontalSpacing = spacing;
    }

    public void setVerticalSpacing(int spacing) {
        this.verticalSpacing = spacing;
    }

    /**
     * Class defining new layout parameters for MultiLineLayout
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {

        /**
         * Marks spacing as unset; -1 is also the default read when the attribute is absent, so
         * such children use the layout's spacing.
         */
        private static int NO_SPACING = -1;
        /**
         * Top-left position inside the parent, written by onMeasure and read by onLayout.
         */
        private int x;
        private int y;
        private int horizontalSpacing = NO_SPACING;
        private int verticalSpacing = NO_SPACING;
        private boolean newLine = false;
        /**
         * Row index set in onMeasure, used as the key into lineHeights.
         */
        private int lineNumber;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        /**
         * Inflated params also read spacing and the forced-break flag from XML attributes.
         */
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            readStyleParameters(context, attrs);
        }

        /**
         * Only width and height carry over; spacing stays unset and newLine false.
         */
        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public boolean horizontalSpacingSpecified() {
            return horizontalSpacing != NO_SPACING;
        }

        public boolean verticalSpacingSpecified() {
            return verticalSpacing != NO_SPACING;
        }

        public void setPosition(int x, int y) {
            this.x = x;
            this.y = y;
        }

        private void readStyleParameters(Context context, AttributeSet attributeSet) {
            TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.FlowLayout_LayoutParams);
            try {
                horizontalSpacing = a.getDimensionPixelSize(0, NO_SPACING);
                verticalSpacing = a.getDimensionPixelSize(2, NO_SPACING);
                newLine = a.getBoolean(1, false);
            } finally {
                a.recycle();
            }
        }
    }

}
