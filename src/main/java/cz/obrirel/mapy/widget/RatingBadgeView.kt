/*
 * A rating badge built from one of three layouts chosen at construction. The BadgeType fixed then
 * decides both which layout is inflated and how setPoiRating formats the review count. Both
 * constructors inflate first and only then run initViews, because initViews looks up the three
 * text views inside the inflated layout.
 */
package cz.obrirel.mapy.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import cz.obrirel.kommons.kexts.inflate
import cz.obrirel.mapy.R
import cz.obrirel.mapy.poirating.data.PoiRating

class RatingBadgeView : FrameLayout {
    private lateinit var averageRating: TextView
    private lateinit var textRating: TextView
    private lateinit var reviewCount: TextView
    private val type: BadgeType

    constructor(context: Context) : super(context) {
        type = BadgeType.Normal
        inflate(R.layout.widget_rating_badge_normal, true)
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val arr = getContext().obtainStyledAttributes(attrs, R.styleable.RatingBadge)
        // Reads the first RatingBadge attribute as an enum ordinal: 0 is Mini, 2 is Big, and the
        // default 1 picks Normal when the attribute is absent.
        type = BadgeType.values()[arr.getInt(0, 1)]
        arr.recycle()

        when (type) {
            BadgeType.Mini -> inflate(R.layout.widget_rating_badge_mini, true)
            BadgeType.Normal -> inflate(R.layout.widget_rating_badge_normal, true)
            BadgeType.Big -> inflate(R.layout.widget_rating_badge_big, true)
        }

        initViews()
    }

    fun setPoiRating(poiRating: PoiRating?) {
        // A null rating leaves the texts from the previous call in place.
        if (poiRating == null) return

        averageRating.text = poiRating.averageReviewScoreFormatted
        textRating.text = poiRating.ratingLabel
        // Mini wraps the count in the parentheses string. The other types use a plural resource,
        // where the count both selects the plural form and fills the placeholder.
        reviewCount.text = if (type == BadgeType.Mini) {
            resources.getString(R.string.parentheses, poiRating.reviewCount)
        } else {
            resources.getQuantityString(R.plurals.rating_badge_reviews_count, poiRating.reviewCount, poiRating.reviewCount)
        }
    }

    private fun initViews() {
        averageRating = findViewById(R.id.averageRating)
        textRating = findViewById(R.id.textRating)
        reviewCount = findViewById(R.id.reviewCount)
    }

    enum class BadgeType {
        Mini, Normal, Big
    }
}
