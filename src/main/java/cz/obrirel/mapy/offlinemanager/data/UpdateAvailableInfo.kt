/*
 * Empty class with no members or state.
 */
package cz.obrirel.mapy.offlinemanager.data

class UpdateAvailableInfo
