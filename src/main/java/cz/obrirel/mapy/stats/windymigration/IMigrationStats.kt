/*
 * Declares the analytics contract for the migration flow: start, success, failure and stop events.
 * The event names live in Events. Each enum's key is the string MigrationStats sends as the
 * event's type parameter, so renaming a key changes the logged data.
 */
package cz.obrirel.mapy.stats.windymigration

interface IMigrationStats {

    fun logMigrationStart(type: MigrationStartType)
    fun logMigrationSuccess(type: MigrationAccountType)
    fun logMigrationFailed()
    fun logMigrationStop(step: MigrationStep)

    object Events {
        const val MIGRATION_START = "migration_start"
        const val MIGRATION_STOP = "migration_stop"
        const val MIGRATION_SUCCES = "migration_succes"
        const val MIGRATION_FAIL = "migration_fail"
    }

    enum class MigrationStartType(val key: String) {
        Intro("intro"),
        Menu("menu")
    }

    enum class MigrationAccountType(val key: String) {
        MapyAccount("mapyAccount"),
        NewAccount("newAccount")
    }

    enum class MigrationStep(val key: String) {
        StartMigration("startMigration"),
        ChooseAccount("chooseAccount"),
        Login("login"),
        Signup("signup"),
        AlreadyDone("alreadyDone")
    }
}
