/*
 * A like toggle for a review. Clicking the inflated root flips the liked state, restyles the icon
 * and texts, notifies the registered listener and, when the new state is liked, pulses the icon.
 * isLiked is the only state kept between calls: setIsLiked restyles from it, and setIsActive greys
 * the view and enables or disables clicks. Both constructors inflate and bind the views, so every
 * setter relies on that having run.
 */
package cz.obrirel.mapy.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cz.obrirel.kommons.kexts.inflate
import cz.obrirel.kommons.kexts.setAnimator
import cz.obrirel.kommons.kexts.setScale
import cz.obrirel.mapy.R
import cz.obrirel.mapy.apitools.getColorCompat
import cz.obrirel.mapy.viewbinding.viewbindadapters.setImageTint

class ReviewLikeButton : FrameLayout {
    private var isLiked = false
    private var onLikeListener: OnLikeListener? = null
    private lateinit var root: LinearLayout
    private lateinit var likeIcon: ImageView
    private lateinit var likeText: TextView
    private lateinit var likeCount: TextView

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    fun setLikeCount(likeCount: Int?) {
        // A null count clears the text rather than showing a number.
        this.likeCount.text = likeCount?.toString() ?: ""
    }

    /**
     * Only the inactive branch restyles. setIsActive(true) just re-enables the root and keeps the
     * colors from the last setIsLiked, and a later setIsLiked replaces the grey styling, so call
     * order decides the look.
     */
    fun setIsActive(isActive: Boolean) {
        if (!isActive) {
            likeIcon.setImageResource(R.drawable.ic_favorite_outline)
            likeIcon.setImageTint(resources.getColorCompat(R.color.color_disabled_grey))
            likeText.setTextColor(resources.getColorCompat(R.color.color_disabled_grey))
            likeCount.setTextColor(resources.getColorCompat(R.color.color_secondary_text_grey))
        }

        root.isEnabled = isActive
    }

    fun setIsLiked(isLiked: Boolean) {
        this.isLiked = isLiked

        if (isLiked) {
            likeIcon.setImageResource(R.drawable.ic_favorite_filled)
            likeIcon.setImageTint(resources.getColorCompat(R.color.color_mapy_accent))
            likeText.setTextColor(resources.getColorCompat(R.color.color_mapy_accent))
            likeCount.setTextColor(resources.getColorCompat(R.color.color_mapy_accent))
        } else {
            likeIcon.setImageResource(R.drawable.ic_favorite_outline)
            likeIcon.setImageTint(resources.getColorCompat(R.color.color_new_secondary_text))
            likeText.setTextColor(resources.getColorCompat(R.color.color_new_secondary_text))
            likeCount.setTextColor(resources.getColorCompat(R.color.color_black))
        }
    }

    fun setOnLikeListener(onLikeListener: OnLikeListener) {
        this.onLikeListener = onLikeListener
    }

    private fun initViews() {
        inflate(R.layout.widget_review_like, true)
        root = findViewById(R.id.root)
        likeIcon = findViewById(R.id.likeIcon)
        likeText = findViewById(R.id.likeText)
        likeCount = findViewById(R.id.likeCount)

        root.setOnClickListener {
            // The state is flipped and restyled before the listener runs. The listener gets no
            // argument.
            setIsLiked(!isLiked)
            if (onLikeListener != null) {
                onLikeListener!!.onLikeClicked()
            }

            if (isLiked) {
                // Keyframes are evenly spaced over 2000 ms, so each of the nine segments lasts
                // about 222 ms. This gives two pulses (1.0 up to 1.5, dip to 1.3, back to 1.5,
                // down to 1.0) separated by one segment held at 1.0.
                val animator: ValueAnimator = ValueAnimator.ofFloat(1.0f, 1.5f, 1.3f, 1.5f, 1.0f, 1.0f, 1.5f, 1.3f, 1.5f, 1.0f)
                animator.duration = 2000
                animator.addUpdateListener {
                    likeIcon.setScale(animator.animatedValue as Float)
                }

                likeIcon.setAnimator(animator)

                animator.start()
            }
        }
    }

    /**
     * Called only from root clicks, never when setIsLiked is invoked directly.
     */
    interface OnLikeListener {
        fun onLikeClicked()
    }
}
