/*
 * Callbacks for two rating flows, sending the user's rating and loading it back, each with a
 * success method and an error method carrying an HTTP code and message.
 */
package cz.obrirel.mapapp.poidetail;

import cz.obrirel.mapapp.poidetail.data.NMyRating;

import org.bytedeco.javacpp.annotation.ByVal;

public interface IRatingViewCallbacks {
    // sending rating
    void onRatingSent();
    void onRatingError(int httpCode, String message);

    // getting rating
    void showMyRating(@ByVal NMyRating result);
    void showGetRatingError(int httpCode, String message);
}
