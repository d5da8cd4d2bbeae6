/*
 * Declares the A/B test contract: current id and test, refresh, invite sign-up and activation.
 */
package cz.obrirel.mapy.abtest

interface IAbTestProvider {

    val testInstanceId: String
    val activeAbTest: AbTest

    @Throws(Exception::class)
    suspend fun processTestSignUrl(url: String): AbTest

    @Throws(Exception::class)
    suspend fun refreshAbTest(): AbTest

    fun activateSavedTest()
}
