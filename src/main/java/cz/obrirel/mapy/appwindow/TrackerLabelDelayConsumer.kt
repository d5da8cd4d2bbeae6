package cz.obrirel.mapy.appwindow

/**
 * Consumer for tracker label delay values, ignores every value.
 */
private object TrackerLabelDelayConsumer : (Long?) -> Unit {
    /**
     * Accepts null as well as any delay and drops every value.
     */
    override fun invoke(p1: Long?) {
        // no-op
    }
}
