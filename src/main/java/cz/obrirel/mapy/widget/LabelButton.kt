/*
 * Draws a floating action button with a text pill beside it whose width animates between a closed
 * state, where the text is gone, and an open state. The container measures and lays out the FAB
 * and the label itself. It paints the pill background in onDraw, clips the label's drawing to the
 * pill in drawChild and gives the same rectangle to the elevation outline. recomputeLabelRect
 * builds that rectangle, and updateTranslation feeds it the current animation offset, so each
 * animator frame trims the pill, slides the label and refreshes the outline. openLabel and
 * closeLabel first switch the text's visibility, wait for the next pre-draw to read the new
 * measured width, and only then animate the difference.
 */
package cz.obrirel.mapy.widget

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.doOnPreDraw
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.google.android.material.floatingactionbutton.FloatingActionButton

import cz.obrirel.kommons.kexts.onEnd
import cz.obrirel.kommons.kexts.onStart
import cz.obrirel.mapy.R
import cz.obrirel.mapy.apitools.getColorCompat
import cz.obrirel.mapy.kexts.setTintColor

import kotlin.math.max

/**
 * Floating action button with a text label that can be animated open and closed.
 */
class LabelButton : FrameLayout {

    /**
     * Both constructors hand the attributes to init; only the four-argument one passes defStyleRes
     * to the superclass, since init reads attributes with a default style resource of 0.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        init(context, attrs, defStyle)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes) {
        init(context, attrs, defStyle)
    }

    private var button: FloatingActionButton? = null
    private var label: LinearLayout? = null
    private var labelText: TextView? = null
    /**
     * Filled by the FAB's getMeasuredContentRect in onLayout; its top is the inset of the visible
     * button inside the FAB view.
     */
    private var buttonRect: Rect? = null
    private var labelRect: Rect? = null
    /**
     * Same as the background rect but with its left edge moved right by LABEL_RADIUS_PX; drawChild
     * clips the label to it.
     */
    private var labelClipRect: RectF? = null
    /**
     * Label pill in this view's coordinates, shared by onDraw, drawChild (through the clip rect)
     * and the outline provider.
     */
    private var labelBackgroundRect: RectF? = null
    private var labelBackgroundPaint: Paint? = null

    /**
     * Current open or close animator; cancelAnimation stops and drops it before either direction
     * starts a new one.
     */
    internal var labelAnimation: ValueAnimator? = null

    private var labelBackgroundColor = 0
    private var fabBackgroundColor = 0
    private var labelTextColor = 0

    /**
     * Set in onLayout and reused by recomputeLabelRect so the pill matches where the label was
     * laid out.
     */
    private var offsetTop = 0f
    private var offsetLeft = 0f
    /**
     * Pixel values of the dp constants, computed once in init from the display density.
     */
    private var LABEL_RADIUS_PX = 0f
    private var LABEL_PADDING_PX = 0f
    private var FAB_SIZE_PX = 0f
    private var LABEL_MIN_SIZE_PX = 0f
    /**
     * Animated offset in pixels: 0 shows the label's full measured width, a positive value cuts
     * that much off the pill's right edge.
     */
    private var currentTranslation: Float = 0f

    /**
     * Closes label on the FAB.
     */
    fun closeLabel() {
        // A running animation is stopped first, so a second call during a close restarts it from
        // the fully open width.
        cancelAnimation()

        val label = label ?: return

        val labelText = this.labelText ?: return
        // Only a VISIBLE text can be closed; GONE or INVISIBLE returns without animating.
        if (labelText.visibility != View.VISIBLE) return

        val openWidth = label.measuredWidth
        // Hiding the text triggers a relayout; doOnPreDraw runs after it, once measuredWidth
        // reflects the narrower label.
        labelText.visibility = View.GONE

        labelText.doOnPreDraw {
            val closedWidth = label.measuredWidth
            // Example: open 220 px and closed 96 px give an animation from 0 to 124, trimming the
            // pill by up to 124 px.
            val width = openWidth - closedWidth

            labelAnimation = ValueAnimator.ofFloat(0F, width.toFloat()).apply {
                duration = ANIM_DURATION
                interpolator = FastOutSlowInInterpolator()
                addUpdateListener(LabelAnimationUpdateListener())
                onStart {
                    // The text is shown again for the animation, so the label returns to its open
                    // width and the growing translation hides it step by step.
                    labelText.visibility = View.VISIBLE
                }
                onEnd {
                    // At the end the text is gone and the label itself has the closed width, so
                    // the offset goes back to 0 rather than staying at width.
                    labelText.visibility = View.GONE
                    updateTranslation(0F)
                    invalidateElevationOutline()
                }
            }

            labelAnimation?.start()
        }
    }

    /**
     * Otevřít label na FABečku.
     */
    fun openLabel() {
        cancelAnimation()

        val label = label ?: return

        val labelText = this.labelText ?: return
        // Only a GONE text is opened; VISIBLE or INVISIBLE returns.
        if (labelText.visibility != View.GONE) return

        val closedWidth = label.measuredWidth
        labelText.visibility = View.VISIBLE

        labelText.doOnPreDraw {
            // Runs after the relayout with the text visible, so this is the extra width the text
            // adds.
            val width = label.measuredWidth - closedWidth

            // Starts trimmed by the full extra width so the first frame looks closed, then grows;
            // an extra 124 px runs from 124 down to 0.
            labelAnimation = ValueAnimator.ofFloat(width.toFloat(), 0f).apply {
                duration = ANIM_DURATION
                interpolator = FastOutSlowInInterpolator()
                addUpdateListener(LabelAnimationUpdateListener())
                onEnd {
                    updateTranslation(0F)
                    invalidateElevationOutline()
                }
            }

            labelAnimation?.start()
        }
    }

    /**
     * Find out whether label of the FAB button is visible.
     *
     * @return true whether label is visible, false otherwise
     */
    fun isLabelVisible(): Boolean {
        // INVISIBLE counts as not visible, and a missing text view gives false.
        return labelText?.visibility == View.VISIBLE
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // Defaults come from the app's color resources; labelVisible 0, the default, means GONE
        // and any other value VISIBLE.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.LabelButton, defStyle, 0)
        labelBackgroundColor = ta.getColor(R.styleable.LabelButton_labelBackground, resources.getColorCompat(R.color.color_content_background))
        fabBackgroundColor = ta.getColor(R.styleable.LabelButton_backgroundColor, resources.getColorCompat(R.color.color_mapy_accent))
        labelTextColor = ta.getColor(R.styleable.LabelButton_labelTextColor, resources.getColorCompat(R.color.color_text_primary))
        val labelText = ta.getString(R.styleable.LabelButton_labelText)
        val labelVisible = if (ta.getInt(R.styleable.LabelButton_labelVisible, 0) == 0) View.GONE else View.VISIBLE
        val src = ta.getResourceId(R.styleable.LabelButton_src, 0)
        val srcTint = ta.getColor(R.styleable.LabelButton_srcTint, resources.getColorCompat(R.color.color_icon_gray))
        ta.recycle()

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to this makes the inflated views children of this FrameLayout, which the
        // findViewById calls below rely on.
        inflater.inflate(R.layout.label_button_view, this, true)
        labelRect = Rect()
        labelBackgroundRect = RectF()
        labelClipRect = RectF()
        buttonRect = Rect()
        button = findViewById<FloatingActionButton>(R.id.button)?.apply {
            backgroundTintList = ColorStateList.valueOf(fabBackgroundColor)
            setImageResource(src)
            setTintColor(srcTint)
        }
        label = findViewById(R.id.label)
        // The local labelText holds the attribute string and shadows the field, hence
        // this.labelText for the TextView.
        this.labelText = findViewById<TextView>(R.id.labelText)?.apply {
            setTextColor(labelTextColor)
            text = labelText
            visibility = labelVisible
        }

        labelBackgroundPaint = Paint().apply {
            isAntiAlias = true
            color = labelBackgroundColor
        }

        LABEL_RADIUS_PX = getDpInPx(LABEL_RADIUS)
        LABEL_PADDING_PX = getDpInPx(4)
        FAB_SIZE_PX = getDpInPx(FAB_SIZE)
        LABEL_MIN_SIZE_PX = getDpInPx(LABEL_MIN_SIZE)

        // The outline follows the label pill, so the elevation shadow is cast around the pill and
        // not the container bounds.
        outlineProvider = CustomOutlineProvider()
        elevation = resources.getDimension(R.dimen.button_label_elevation)

        // FrameLayout skips onDraw by default; without this the pill background would never be
        // painted.
        setWillNotDraw(false)
    }

    override fun onSaveInstanceState(): Parcelable {
        val state = Bundle()
        state.putParcelable("superState", super.onSaveInstanceState())
        // Visibility is stored as 1 or 0 next to the superclass state, which sits under the
        // superState key.
        state.putInt(LABEL_VISIBLE, if (labelText?.visibility == View.VISIBLE) 1 else 0)
        return state
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var superState = state
        // Any state that is not a Bundle goes to the superclass unchanged.
        if (superState != null && superState is Bundle) {
            // A leftover animation offset is cleared so the pill matches the restored text
            // visibility.
            updateTranslation(0F)
            labelText?.run {
                visibility = if (superState.getInt(LABEL_VISIBLE, 0) == 0) View.GONE else View.VISIBLE
            }
            superState = superState.getParcelable("superState")
        }
        super.onRestoreInstanceState(superState)
    }

    /**
     * Clears the reference whether or not the animator was still running.
     */
    private fun cancelAnimation() {
        labelAnimation?.run {
            if (isRunning)
                cancel()
            labelAnimation = null
        }
    }

    /**
     * Children are measured again after the FrameLayout pass, and the size is recomputed so the
     * label, shifted by labelOffset, fits beside the FAB's inset.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val button = this.button ?: return
        val label = this.label ?: return

        measureChildWithMargins(button, widthMeasureSpec, 0, heightMeasureSpec, 0)
        measureChildWithMargins(label, widthMeasureSpec, 0, heightMeasureSpec, 0)

        val buttonHeight = button.measuredHeight
        val buttonWidth = button.measuredWidth
        // diff is the FAB view's inset on each side beyond FAB_SIZE_PX. Example at density 2:
        // FAB_SIZE_PX 80 and buttonWidth 100 give diff 10; LABEL_PADDING_PX 8 then gives
        // labelOffset 2.
        val diff = Math.round((buttonWidth - FAB_SIZE_PX)) / 2
        val labelOffset = if (diff > 0) (diff - LABEL_PADDING_PX).toInt() else 0

        // With a 300 px label, that example gives w = max(100, 302) = 302 before padding.
        val w = max(buttonWidth, label.measuredWidth + labelOffset)
        val h = max(buttonHeight, label.measuredHeight)

        setMeasuredDimension(w + paddingLeft + paddingRight, h + paddingTop + paddingBottom)
        invalidateElevationOutline()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val button = this.button ?: return
        val buttonRect = this.buttonRect ?: return
        val label = this.label ?: return

        button.getMeasuredContentRect(buttonRect)
        offsetTop = buttonRect.top.toFloat()
        offsetLeft = (Math.round(button.measuredWidth - FAB_SIZE_PX) / 2f)

        // With an inset the label moves 4 dp up and left of the visible button; with none the
        // button moves 4 dp in instead, so either way the pill extends 4 dp around the button.
        val labelTranslation = if (offsetTop != 0f) LABEL_PADDING_PX.toInt() else 0

        label.layout(
            paddingLeft + offsetLeft.toInt() - labelTranslation,
            paddingTop + offsetTop.toInt() - labelTranslation,
            paddingLeft + offsetLeft.toInt() - labelTranslation + label.measuredWidth,
            paddingTop + offsetTop.toInt() - labelTranslation + label.measuredHeight
        )

        val buttonTranslation = if (offsetTop == 0F) LABEL_PADDING_PX.toInt() else 0

        button.layout(
            paddingLeft + buttonTranslation,
            paddingTop + buttonTranslation,
            paddingLeft + buttonTranslation + button.measuredWidth,
            paddingTop + buttonTranslation + button.measuredHeight
        )
    }

    /**
     * Example: 24 dp at density 2 gives 48 px.
     */
    private fun getDpInPx(sizeDp: Int): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeDp.toFloat(), resources.displayMetrics)
    }

    /**
     * Rebuilds the pill from the label's drawing rect with the same offsets as onLayout; it runs
     * before every draw and outline query because currentTranslation changes each frame.
     */
    private fun recomputeLabelRect() {
        val label = this.label ?: return
        val labelRect = this.labelRect ?: return
        val labelBackgroundRect = this.labelBackgroundRect ?: return

        // getDrawingRect is in the label's own coordinates including its scroll, so the offsets
        // below move it into this view's coordinates.
        label.getDrawingRect(labelRect)
        val translation = if (offsetTop != 0f) LABEL_PADDING_PX.toInt() else 0

        labelRect.top += (paddingTop + offsetTop - translation).toInt()
        labelRect.bottom += (paddingTop + offsetTop - translation).toInt()
        labelRect.left += (paddingLeft + offsetLeft - translation).toInt()
        // Only the right edge takes currentTranslation, so the pill keeps its left edge; a 200 px
        // label at left 10 with translation 60 ends at 150.
        labelRect.right += (paddingLeft + offsetLeft - translation - currentTranslation).toInt()
        labelBackgroundRect.top = labelRect.top.toFloat()
        labelBackgroundRect.bottom = labelRect.bottom.toFloat()
        labelBackgroundRect.left = labelRect.left.toFloat()
        labelBackgroundRect.right = labelRect.right.toFloat()
        // The radius inset keeps label content that slides left from being drawn over the pill's
        // rounded start.
        labelClipRect?.set(labelBackgroundRect.left + LABEL_RADIUS_PX, labelBackgroundRect.top, labelBackgroundRect.right, labelBackgroundRect.bottom)
    }

    internal fun invalidateElevationOutline() {
        invalidateOutline()
    }

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        // The button is drawn without any clip.
        if (child.id == R.id.button) return super.drawChild(canvas, child, drawingTime)

        if (child.id == R.id.label) {
            recomputeLabelRect()
            // Without a clip rect the label is skipped.
            val clip = labelClipRect ?: return true

            canvas.save()
            // The clip confines the label, shifted left by its translationX during animation, to
            // the visible pill.
            canvas.clipRect(clip)
            val invalidate = super.drawChild(canvas, label, this.drawingTime)
            canvas.restore()
            return invalidate
        }

        // Any other child is not drawn.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        recomputeLabelRect()
        // onDraw runs before the children are dispatched, so the pill lies under them; the !!
        // relies on init having created the rect and paint.
        canvas.drawRoundRect(labelBackgroundRect!!, LABEL_RADIUS_PX, LABEL_RADIUS_PX, labelBackgroundPaint!!)
        invalidateElevationOutline()
        super.onDraw(canvas)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        // The FrameLayout params also carry the margins that measureChildWithMargins reads.
        return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Set on both the FAB, which consumes its own clicks, and this container, so taps on the
        // button and on the rest of the view reach the same listener.
        button?.setOnClickListener(l)
        super.setOnClickListener(l)
    }

    /**
     * Used during the animation, moves the label so that it is visible correctly and
     * redraws it.
     */
    internal fun updateTranslation(translation: Float) {
        currentTranslation = translation
        // The label slides left by the same amount recomputeLabelRect trims from the pill's right
        // edge, so the label's right end stays on that edge.
        label?.translationX = -translation
        invalidate()
        invalidateElevationOutline()
    }

    fun setButtonDrawable(drawable: Drawable?) {
        button?.setImageDrawable(drawable)
    }

    internal inner class LabelAnimationUpdateListener : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
            // The animators are built with ofFloat, so animatedValue is a Float.
            updateTranslation(valueAnimator.animatedValue as Float)
        }
    }

    private inner class CustomOutlineProvider : ViewOutlineProvider() {
        /**
         * Reused on every outline query instead of allocating a new Rect.
         */
        private val outlineRect = Rect()

        override fun getOutline(view: View, outline: Outline) {
            // Recomputed here because the outline may be requested between draws; the float bounds
            // are truncated to Int in outlineRect.
            recomputeLabelRect()
            labelBackgroundRect?.let { labelBackgroundRect ->
                with (outlineRect) {
                    top = labelBackgroundRect.top.toInt()
                    bottom = labelBackgroundRect.bottom.toInt()
                    left = labelBackgroundRect.left.toInt()
                    right = labelBackgroundRect.right.toInt()
                }
                outline.setRoundRect(outlineRect, LABEL_RADIUS_PX)
            }
        }
    }

    companion object {
        /**
         * Duration in milliseconds; the sizes below are in dp and converted to pixels in init.
         */
        private const val ANIM_DURATION = 300L
        private const val LABEL_VISIBLE = "labelVisible"
        private const val FAB_SIZE = 40
        private const val LABEL_RADIUS = 24
        private const val LABEL_MIN_SIZE = 48
    }
}
