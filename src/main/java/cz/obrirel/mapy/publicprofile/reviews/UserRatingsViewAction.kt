/*
 * Single-object sealed hierarchy of actions; Refresh is the only action.
 */
package cz.obrirel.mapy.publicprofile.reviews

sealed class UserRatingsViewAction {
    object Refresh : UserRatingsViewAction()
}
