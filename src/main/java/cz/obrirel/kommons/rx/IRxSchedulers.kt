package cz.obrirel.kommons.rx

import io.reactivex.Scheduler

/**
 * Interface to allow project to set own used RX schedulers
 */
interface IRxSchedulers {
    /**
     * Get IO scheduler
     *
     * @return IO Scheduler
     */
    fun io(): Scheduler

    /**
     * Get Main thread scheduler
     *
     * @return Main thread scheduler
     */
    fun mainThread(): Scheduler

    /**
     * Get new thread scheduler
     *
     * @return - new thread scheduler
     */
    fun newThread(): Scheduler

    /**
     * Get computation thread scheduler
     *
     * @return - computation thread scheduler
     */
    fun computation(): Scheduler

}
