/*
 * Declares a service that opens an A/B test invite link from its URL.
 */
package cz.obrirel.mapy.abtest

interface IAbTestInviteService {

    fun openInviteLink(inviteUrl: String)

}
