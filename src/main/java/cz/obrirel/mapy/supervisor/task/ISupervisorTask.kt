/*
 * Defines a suspending task that callers run by invoking the object.
 */
package cz.obrirel.mapy.supervisor.task

interface ISupervisorTask {
    suspend operator fun invoke()
}
