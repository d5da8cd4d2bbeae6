package cz.obrirel.mapy.app

import cz.obrirel.mapy.account.IAccount

/**
 * Action failed due to the account not being authorized
 *
 * @param account Unauthorized account
 */
data class ActionAccountUnauthorized(val account: IAccount) : ActionResult()
