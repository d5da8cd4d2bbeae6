package cz.obrirel.mapy.image

import android.content.Intent

/**
 * Holds raw data returned by a picker intent.
 *
 * You can use its [resolveAttachment] function to get the actual attachment.
 *
 * @property data Data returned by the injected picker activity. Should not be handled directly.
 */
data class AttachmentPickerResult(val data: Intent)
