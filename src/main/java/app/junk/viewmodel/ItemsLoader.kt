/*
 * Gathers clean items from two scan jobs run one after another through the channel hub, then
 * passes the merged list to the view model. Each job's callback overwrites a local batch that
 * starts as an empty PageBatch.
 */
package app.junk.viewmodel

import app.cache.junk.DocumentJob
import app.call.hub.ChannelHub
import app.cache.junk.scan.clean.CacheCleanAction
import app.junk.scan.InstalledAppsCleanAction
import app.cache.model.MediaFormat
import app.cache.model.PageBatch

suspend fun loadItems(owner: JunkScanViewModel): Boolean {
    val allCleanItems = mutableListOf<MediaFormat>()
    var cacheScanResult = PageBatch()
    var installedAppsScanResult = PageBatch()

    var docks = ChannelHub.lazyHolder.getInstance()

    val cacheJobBuilder = DocumentJob.Builder()
    cacheJobBuilder.setPriority(1)
    cacheJobBuilder.setItems(mutableListOf(CacheCleanAction()))
    cacheJobBuilder.callback = null
    docks.executeSuspend(DocumentJob(cacheJobBuilder)) {
        cacheScanResult= it
    }

    docks = ChannelHub.lazyHolder.getInstance()

    val installedAppsJobBuilder = DocumentJob.Builder()
    // 1 shl 4 is 16, a different priority from the cache job's 1.
    installedAppsJobBuilder.setPriority( 1 shl 4)
    installedAppsJobBuilder.setItems(mutableListOf(InstalledAppsCleanAction()))
    installedAppsJobBuilder.callback = null
    docks.executeSuspend(DocumentJob(installedAppsJobBuilder)) {
        installedAppsScanResult= it
    }

    // Null entries or tags are skipped, and cache items go before installed-app items in the
    // merged list.
    cacheScanResult.entries?.forEach { result ->
        result.tags?.let { nodes ->
            allCleanItems.addAll(nodes)
        }
    }

    installedAppsScanResult.entries?.forEach { result ->
        result.tags?.let { items ->
            allCleanItems.addAll(items)
        }
    }
    owner.updateItems(allCleanItems)
    // Returns true on every path that reaches here, and reloadItems forwards this result.
    return true
}

/** [loadItems], as the junk page's scan step calls it. */
suspend fun reloadItems(owner: JunkScanViewModel): Boolean = loadItems(owner)
