/*
 * Holds two stored composable lambdas: one draws the privacy agreement string through
 * RatingLicenceText with dummy view actions, and the other shows it on white.
 */
package cz.obrirel.mapy.ui.widgets.rating

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cz.obrirel.mapy.R

internal val privacyAgreementText:  @Composable() (() -> Unit) = { RatingLicenceText(viewActions = dummyRatingLicenceViewActions, textRes = R.string.rating_comment_privacy_agreement) }

internal val privacyAgreementSurface:  @Composable() (() -> Unit) = { Surface(color = Color.White, content = privacyAgreementText) }
