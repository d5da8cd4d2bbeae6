/*
 * Reports migration-flow events to IMapStats. Each method builds a base event from one of the
 * IMigrationStats.Events names, attaches the enum key as a "type" parameter where one is given,
 * and logs it. Any exception thrown while building or logging is caught and passed to Crashlytics,
 * so analytics problems do not reach the caller.
 */
package cz.obrirel.mapy.stats.windymigration

import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.stats.IMapStats
import javax.inject.Inject

class MigrationStats @Inject constructor(private val stats: IMapStats): IMigrationStats {

    override fun logMigrationFailed() {
        try {
            stats.createBaseEvent(IMigrationStats.Events.MIGRATION_FAIL).let(stats::logEvent)
        } catch (ex: Exception) {
            Crashlytics.logException(ex)
        }
    }

    override fun logMigrationStart(type: IMigrationStats.MigrationStartType) {
        try {
            stats.createBaseEvent(IMigrationStats.Events.MIGRATION_START)
                .addParam("type", type.key)
                .let(stats::logEvent)
        } catch (ex: Exception) {
            Crashlytics.logException(ex)
        }
    }

    override fun logMigrationStop(step: IMigrationStats.MigrationStep) {
        try {
            // The stop step goes under the same "type" parameter name as the start and success
            // types, so consumers tell them apart only by event name.
            stats.createBaseEvent(IMigrationStats.Events.MIGRATION_STOP)
                .addParam("type", step.key)
                .let(stats::logEvent)
        } catch (ex: Exception) {
            Crashlytics.logException(ex)
        }
    }

    override fun logMigrationSuccess(type: IMigrationStats.MigrationAccountType) {
        try {
            stats.createBaseEvent(IMigrationStats.Events.MIGRATION_SUCCES)
                .addParam("type", type.key)
                .let(stats::logEvent)
        } catch (ex: Exception) {
            Crashlytics.logException(ex)
        }
    }
}
