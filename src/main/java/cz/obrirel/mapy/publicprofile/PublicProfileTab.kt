/*
 * Profile tabs; their names are written into parcelled fragment arguments, so renaming one breaks
 * restoring saved arguments.
 */
package cz.obrirel.mapy.publicprofile

enum class PublicProfileTab {

	Reviews,
	Photos
}
