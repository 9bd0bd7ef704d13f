package app.cleanup.junk.ui

import app.cache.model.PageRequest

/** The header card's step once the scan is done (102): shows the summary of what the scan found. */
class ClearJunkAction(private val card: CleanupHeaderCard, private val request: PageRequest) : suspend () -> Unit {
    override suspend fun invoke() {
        request.filter?.let { card.showSummary(it) }
    }
}
