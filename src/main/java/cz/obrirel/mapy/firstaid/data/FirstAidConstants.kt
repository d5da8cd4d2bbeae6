/*
 * Defines the fixed first aid topics as shared FirstAid instances and gathers them into
 * FIRST_AID_LIST. Each topic pairs a title string with an ordered run of content blocks. TEXT
 * blocks point at string resources and IMAGE blocks at drawables, and blocks are presumably shown
 * in array order. The instances live for the whole process, so every reader sees the same objects.
 */
package cz.obrirel.mapy.firstaid.data

import cz.obrirel.mapy.R

object FirstAidConstants {

    /**
     * Four blocks alternating image and text, beginning with an image. The first_aid_spoloha
     * drawable is also used in CONTENT_COMA.
     */
    val CONTENT_BLEEDING = FirstAid(
                R.string.first_aid_bleeding,
                arrayOf(
                    FirstAidContent(FirstAidContent.CONTENT_TYPE_IMAGE, R.drawable.first_aid_krvaceni),
                    FirstAidContent(FirstAidContent.CONTENT_TYPE_TEXT, R.string.first_aid_bleed_desc),
                    FirstAidContent(FirstAidContent.CONTENT_TYPE_IMAGE, R.drawable.first_aid_spoloha),
                    FirstAidContent(FirstAidContent.CONTENT_TYPE_TEXT, R.string.first_aid_bleed_desc1)
                )
        )

    /**
     * The longest topic, with nine blocks that alternate text and image. It starts and ends with
     * text, so it has five texts and four images. The drawable numbers do not follow the array
     * order: 1, 3, 2, then first_aid_spoloha.
     */
    val CONTENT_COMA = FirstAid(
                R.string.first_aid_coma,
                arrayOf(
                    FirstAidContent(FirstAidContent.CONTENT_TYPE_TEXT, R.string.first_aid_coma_desc0),
                    FirstAidContent(FirstAidContent.CONTENT_TYPE_IMAGE, R.drawable.first_aid_bezvedomi_1),
                    FirstAidContent(FirstAidContent.CONTENT_TYPE_TEXT, R.string.first_aid_coma_desc1),
                    FirstAidContent(FirstAidContent.CONTENT_TYPE_IMAGE, R.drawable.first_aid_bezvedomi_3),
                    FirstAidContent(FirstAidContent.CONTENT_TYPE_TEXT, R.string.first_aid_coma_desc2),
                    FirstAidContent(FirstAidContent.CONTENT_TYPE_IMAGE, R.drawable.first_aid_bezvedomi_2),
                    FirstAidContent(FirstAidContent.CONTENT_TYPE_TEXT, R.string.first_aid_coma_desc3),
                    FirstAidContent(FirstAidContent.CONTENT_TYPE_IMAGE, R.drawable.first_aid_spoloha),
                    FirstAidContent(FirstAidContent.CONTENT_TYPE_TEXT, R.string.first_aid_coma_desc4)
                )
        )

    /**
     * This and the next three topics share one shape: a single image followed by a single text
     * description.
     */
    val CONTENT_SPINE = FirstAid(
                R.string.first_aid_spine,
                arrayOf(
                        FirstAidContent(FirstAidContent.CONTENT_TYPE_IMAGE, R.drawable.first_aid_poraneni_pater),
                        FirstAidContent(FirstAidContent.CONTENT_TYPE_TEXT, R.string.first_aid_spine_desc)
                )
        )

    val CONTENT_CHEST = FirstAid(
                R.string.first_aid_chest,
                arrayOf(
                        FirstAidContent(FirstAidContent.CONTENT_TYPE_IMAGE, R.drawable.first_aid_poraneni_hrudniku),
                        FirstAidContent(FirstAidContent.CONTENT_TYPE_TEXT, R.string.first_aid_chest_desc)
                )
        )

    val CONTENT_BREAK = FirstAid(
                R.string.first_aid_break,
                arrayOf(
                        FirstAidContent(FirstAidContent.CONTENT_TYPE_IMAGE, R.drawable.first_aid_zlomenina),
                        FirstAidContent(FirstAidContent.CONTENT_TYPE_TEXT, R.string.first_aid_break_desc)
                )
        )

    val CONTENT_BURNINGS = FirstAid(
                R.string.first_aid_burnings,
                arrayOf(
                        FirstAidContent(FirstAidContent.CONTENT_TYPE_IMAGE, R.drawable.first_aid_popaleniny),
                        FirstAidContent(FirstAidContent.CONTENT_TYPE_TEXT, R.string.first_aid_burnings_desc)
                )
        )

    /**
     * Three blocks with the image in the middle between two texts, the second using the desc2
     * string.
     */
    val CONTENT_BREATHING = FirstAid(
                R.string.first_aid_breathing,
                arrayOf(
                        FirstAidContent(FirstAidContent.CONTENT_TYPE_TEXT, R.string.first_aid_breathing_desc),
                        FirstAidContent(FirstAidContent.CONTENT_TYPE_IMAGE, R.drawable.first_aid_duseni),
                        FirstAidContent(FirstAidContent.CONTENT_TYPE_TEXT, R.string.first_aid_breathing_desc2)
                )
        )

    /**
     * A text-only topic with one block and no image, like CONTENT_POISON.
     */
    val CONTENT_COLD = FirstAid(
                R.string.first_aid_hypothermia,
                arrayOf(
                        FirstAidContent(FirstAidContent.CONTENT_TYPE_TEXT, R.string.first_aid_hypothermia_desc)
                )
        )

    val CONTENT_POISON = FirstAid(
                R.string.first_aid_poison,
                arrayOf(
                        FirstAidContent(FirstAidContent.CONTENT_TYPE_TEXT, R.string.first_aid_poison_desc)
                )
        )

    /**
     * Lists all nine topics above, each once, in declaration order. Any new topic must also be
     * added here to be included in the list.
     */
    val FIRST_AID_LIST = arrayOf(
                CONTENT_BLEEDING,
                CONTENT_COMA,
                CONTENT_SPINE,
                CONTENT_CHEST,
                CONTENT_BREAK,
                CONTENT_BURNINGS,
                CONTENT_BREATHING,
                CONTENT_COLD,
                CONTENT_POISON
        )

}
