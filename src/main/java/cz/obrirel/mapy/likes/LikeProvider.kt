/*
 * Sends a vote for an item through the native provider and maps its outcome to a LikeResult. The
 * suspend sendVote does the work. The non-suspend overload launches it in the application scope,
 * updates the caller's like state from the outcome and then publishes the result on likeResult.
 */
package cz.obrirel.mapy.likes

import android.content.res.Resources
import cz.obrirel.mapapp.kexts.javaException
import cz.obrirel.mapapp.kexts.isUnauthorizedException
import cz.obrirel.mapapp.likes.NativeLikeProvider
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.toNative
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.dependency.ApplicationCoroutineScope
import cz.obrirel.mapy.poidetail.data.LikeData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class LikeProvider @Inject constructor(
    private val provider: NativeLikeProvider,
    private val resources: Resources,
    @ApplicationCoroutineScope
    private val coroutineScope: CoroutineScope,
) {
    /**
     * There is no replay, so results emitted while nobody collects are lost; the single extra
     * buffer slot lets emit continue without waiting for a slow collector.
     */
    val likeResult = MutableSharedFlow<LikeResult>(extraBufferCapacity = 1)

    suspend fun sendVote(account: IAccount, id: String, isVoted: Boolean): LikeResult {
        // NonCancellable means that, once started, the vote finishes and returns its result even
        // if the calling coroutine is cancelled.
        return withContext(Dispatchers.IO + NonCancellable) {
            val result = provider.sendVote(account.toNative(), id, isVoted)
            if (result.isOk) {
                val data = result.data
                LikeResult.Success(LikeData(data))
            } else {
                // Unauthorized failures carry the account and are not logged; all other failures
                // are logged and become a localized message.
                if (result.javaException.isUnauthorizedException()) {
                    LikeResult.AccountUnauthorized(account)
                } else {
                    Crashlytics.logException(result.javaException)
                    LikeResult.Error(resources.getString(R.string.send_like_fail))
                }
            }
        }
    }

    fun sendVote(account: IAccount?, like: MutableStateFlow<LikeData>) {
        // With a null account, nothing is sent and like stays unchanged.
        account ?: return
        coroutineScope.launch {
            // The vote sent is whatever like.value holds when the coroutine runs.
            val result = sendVote(account, like.value.id, like.value.isVoted)
            if (result is LikeResult.Success) {
                like.value = result.like
            } else {
                // Vote was not accepted, flip the local vote state back.
                like.value = like.value.withToggledVoted()
            }
            // This is emitted after like is updated, so collectors see the new state.
            likeResult.emit(result)
        }
    }
}
