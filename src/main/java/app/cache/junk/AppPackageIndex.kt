/*
 * Groups cache entries into lists keyed by entry name. Each list opens with a synthetic header
 * entry whose canonical path is that name's directory from FileStorage. After the entries are
 * placed, every listed package that received no entries gets a header-only list titled with its
 * installed app label.
 */
package app.cache.junk

import android.content.pm.PackageManager
import app.core.base.delegate.AppComponentHolder
import app.codec.base64.Base64Decoder
import app.catalog.model.BookRecord as CacheEntry
import app.storage.cache.FileStorage
import app.util.text.TextHelper
import java.util.concurrent.atomic.AtomicBoolean

object AppPackageIndex {
    private val initialized = AtomicBoolean(true)
    private val disposed = AtomicBoolean(false)
    private val tag = Base64Decoder.decodeBase64WithKey(ByteArray(0), 44)

    @JvmStatic
    fun groupByPackage(
        packageNames: List<String>,
        entries: List<CacheEntry>,
    ): Map<String, List<CacheEntry>> {
        // mutableMapOf keeps insertion order, so groups built from entries come first, in the
        // order each group's first entry appears, followed by header-only groups for the remaining
        // package names.
        val grouped = mutableMapOf<String, MutableList<CacheEntry>>()
        entries.forEach { entry ->
            val packageName = nonEmptyName(entry)
            // Only the first entry seen for a key creates the header, and the header's title is
            // that entry's author.
            val bucket = grouped.getOrPut(packageName) {
                mutableListOf(
                    CacheEntry(
                        id = 0L,
                        name = nonEmptyName(entry),
                        title = entry.author,
                        type = 1,
                        showsHeader = 0,
                        cacheRootPath = Base64Decoder.decodeBase64WithKey(ByteArray(0), 69),
                        canonicalPath = FileStorage.getNamedDirectory(nonEmptyName(entry)),
                        summary = "",
                        priority = 1,
                    ),
                )
            }

            // The directory is compared case-insensitively with the text TextHelper.firstNonEmpty
            // picks from the entry, so a difference only in letter case still counts as a match.
            val path = FileStorage.getNamedDirectory(nonEmptyName(entry))
            // Skip entries that point at the package directory itself.
            if (TextHelper.firstNonEmpty(entry)?.equals(path, ignoreCase = true) == true) {
                return@forEach
            }

            bucket += entry
        }

        packageNames.forEach { packageName ->
            if (grouped.containsKey(packageName)) {
                return@forEach
            }

            val context = AppComponentHolder.baseAppComponent.context()
            // A package that is not installed throws NameNotFoundException, which prints its stack
            // trace and leaves the header title empty rather than failing the grouping.
            val label: CharSequence = try {
                val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
                try {
                    packageInfo.applicationInfo.loadLabel(context.packageManager)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }

            grouped[packageName] = mutableListOf(
                CacheEntry(
                    id = 0L,
                    name = packageName,
                    title = label.toString(),
                    type = 1,
                    showsHeader = 0,
                    cacheRootPath = Base64Decoder.decodeBase64WithKey(ByteArray(0), 235),
                    canonicalPath = FileStorage.getNamedDirectory(packageName),
                    summary = "",
                    priority = 1,
                ),
            )
        }

        return grouped
    }

    @JvmStatic
    fun nonEmptyName(entry: CacheEntry): String {
        val value = entry.name
        // Null names, empty names and one decoded value all become an empty string, so those
        // entries share a single group keyed by "".
        return if (value.isNullOrEmpty() || value == Base64Decoder.decodeBase64WithKey(ByteArray(0), 90)) "" else value
    }
}
