package cz.obrirel.stats.wastatsclient

/**
 * Where the stats batches are posted.
 */
sealed class Host(val url: String) {
    class Prod : Host("https://stats.example/collect")
    class Custom(url: String) : Host(url)
}
