/*
 * Contract for consumers of template-based push notification payloads.
 */
package cz.obrirel.mapy.notification

interface INotificationHandler {

    suspend fun onNotificationReceived(templateId: String?, messageId: String?, templateData: Map<String, String?>?)
}
