package cz.obrirel.mapy.dependency

import javax.inject.Scope

/**
 * Any object instanced within this scope is assigned to `Activity` and is not supposed to be shared between more
 * `Activities`. This is a different kind of scope than for example `@Singleton` because that is scoped for whole application
 * and this scope is not. Objects within this scope should be separate for each `Activity`.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ActivityScope
