package cz.obrirel.mapapp.net.requests;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapapp.common.GenericResult;

/**
 * See: {@link OfflineRequestCallback}
 */
public interface IOfflineRequestCallbacksHandler {
    /**
     * Invoked when a request processing starts
     *
     * @param request The start request
     */
    void onRequestStart(@NonNull PackedRequest request);

    /**
     * Invoked when a request was successfully executed
     *
     * @param request The successful request
     */
    void onRequestSuccessful(@NonNull PackedRequest request);

    /**
     * Invoked when a request has failed
     *
     * @param request The request that failed
     * @param finalAttempt True when this was the final attempt for this request
     * @param reason The reason for the failure
     */
    void onRequestError(@NonNull PackedRequest request, boolean finalAttempt, @Nullable GenericResult<?> reason);
}
