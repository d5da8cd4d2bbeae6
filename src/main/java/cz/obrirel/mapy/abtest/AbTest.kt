package cz.obrirel.mapy.abtest

/**
 * Object representing an actual A/B test which is running for the current user.
 */
data class AbTest(val name: String, val flags: String) {
    /**
     * Indicates whether the specified [flag] is set for this test.
     */
    fun hasFlag(flag: String): Boolean = flagSet.contains(flag)

    /**
     * Flags are separated by "|", trimmed, with blanks dropped, so " a| b ||" gives {"a", "b"}.
     */
    val flagSet: Set<String> by lazy { flags.split("|").map { it.trim() }.filter { it.isNotBlank() }.toSet() }

    /**
     * Companion object of the [AbTest].
     */
    companion object {
        /**
         * Its flags are empty, so no A/B header is sent for it.
         */
        val None = AbTest("", "")
    }
}
