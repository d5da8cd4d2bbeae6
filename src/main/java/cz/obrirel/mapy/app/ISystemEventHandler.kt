package cz.obrirel.mapy.app

/**
 * Handler systémových eventů.
 */
interface ISystemEventHandler {

	/**
	 * Přídá callback události systémového tlačítka back.
	 *
	 * @see IBackKeyCallback
	 */
	fun addBackKeyCallback(callback: IBackKeyCallback)

	/**
	 * Odstraní callback události systémového tlačítka back.
	 *
	 * @see IBackKeyCallback
	 */
	fun removeBackKeyCallback(callback: IBackKeyCallback)

}
