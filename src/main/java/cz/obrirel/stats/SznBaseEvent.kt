/*
 * Base for logged events: holds a mutable parameter map plus two output flags; addParam chains,
 * and set delegates to it.
 */
package cz.obrirel.stats

import cz.obrirel.stats.utils.Data

abstract class SznBaseEvent {
    var params = Data()
        protected set

    var allowJSONObjectParams = false
    var isTypedJsonOutput = false

    open fun addParam(key: String, value: Any?): SznBaseEvent {
        params.put(key, value)
        return this
    }

    fun set(key: String, value: Any?) {
        addParam(key, value)
    }

}
