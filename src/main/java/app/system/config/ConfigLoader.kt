package app.system.config

import android.content.Context
import app.core.base.delegate.AppComponentHolder
import app.crash.Log2 as Logger
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Generic XML configuration loader using XmlPullParser.
 *
 * Reads the child elements of a root tag, following the
 * `<root><key>value</key></root>` structure, as name/value items.
 * Subclasses implement [openStream] to provide the InputStream from the
 * desired source.
 */
abstract class ConfigLoader {

    /**
     * Represents a single parsed XML item with its tag name and text content.
     */
    data class Item(
        var name: String,
        var value: String,
    )

    val itemsByName = HashMap<String, Item>(16)

    /** Root XML tag name used during parsing. */
    abstract val rootTag: String

    /** Returns the android Context of the base app component. */
    fun getContext(): Context = AppComponentHolder.baseAppComponent.context()

    /** Opens the XML input stream to parse from. */
    @Throws(IOException::class)
    abstract fun openStream(): InputStream

    var items: List<Item> = ArrayList()

    /** Loads the items on first use and returns them. */
    fun ensureLoaded(): List<Item> {
        if (items.isEmpty()) {
            try {
                loadItems()
            } catch (e: Exception) {
                val builder = StringBuilder()
                    .append(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 175)).append(rootTag)
                Logger.error(e, O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.OooOo0(byteArrayOf(), 49, builder))
            }
        }
        return items
    }

    @Throws(XmlPullParserException::class, IOException::class)
    fun loadItems() {
        val parser: XmlPullParser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setFeature(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 47), false)
        openStream().use { inputStream ->
            InputStreamReader(
                inputStream,
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 233)
            ).use { reader ->
                parser.setInput(reader)
                while (parser.next() != XmlPullParser.START_TAG) Unit
                val loaded = parseItems(parser)
                synchronized(this) {
                    items = loaded
                    itemsByName.clear()
                    for (item in loaded) {
                        itemsByName[item.name] = item
                    }
                }
            }
        }
    }

    @Throws(XmlPullParserException::class, IOException::class)
    fun parseItems(parser: XmlPullParser): List<Item> {
        parser.require(XmlPullParser.START_TAG, null, rootTag)
        val items = mutableListOf<Item>()
        var item: Item? = null

        while (true) {
            val next = parser.next()
            if (next == XmlPullParser.END_TAG && parser.name == rootTag) break
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    // A nested element inside an open item is skipped as a whole
                    if (item != null) {
                        if (parser.eventType != XmlPullParser.START_TAG) {
                            throw IllegalStateException()
                        }
                        var depth = 1
                        while (depth != 0) {
                            when (parser.next()) {
                                XmlPullParser.END_TAG -> depth--
                                XmlPullParser.START_TAG -> depth++
                            }
                        }
                    } else {
                        val itemName = parser.name
                        item = Item(itemName, "")
                    }
                }
                XmlPullParser.END_TAG -> {
                    item?.let { items.add(it) }
                    item = null
                }
                XmlPullParser.TEXT -> {
                    item?.value = parser.text ?: ""
                }
            }
        }
        return items
    }

    /**
     * Finds a value by name from the loaded items.
     *
     * @param name The item name to look up.
     * @return The text value of the matching item, or an empty string if not found.
     */
    fun lookupValue(name: String): String {
        return itemsByName[name]?.value ?: ""
    }

    companion object

    /**
     * Loads XML configuration from an Android asset file.
     *
     * @param assetPath Path to the XML file under the assets directory.
     * @param rootTag The expected root XML tag name.
     */
    class AssetConfigLoader(
        val assetPath: String,
        override val rootTag: String
    ) : ConfigLoader() {
        @Throws(IOException::class)
        override fun openStream(): InputStream = getContext().assets.open(assetPath)
    }
}
