package cz.obrirel.mapy.app

/**
 * Callback systémového tlačítka back "backward".
 */
interface IBackKeyCallback {

	/**
	 * Událost stisknutí tlačítka back backward.
	 *
	 * @return `true`, pokud byla událost zpracována, jinak `false`.
	 */
	fun onBackKeyPressed(): Boolean

}
