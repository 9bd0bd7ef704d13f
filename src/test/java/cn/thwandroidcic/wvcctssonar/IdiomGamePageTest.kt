package cn.thwandroidcic.wvcctssonar

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.room.Room
import ad.reward.dialog.AwardDialogFragment
import ad.reward.dialog.PhraseWrongTipsDialog
import app.lib.text.codec.strings.StringCodec
import app.network.update.NetworkUpdateScheduler
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.module_phrase.db.PhraseDatabase
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Job J19: the idiom game page /phrase/new (the page /phrase/main builds by a hidden route). Its idioms
 * come from the phrase database, which Room would fill from a packed asset named by a hidden string: here the
 * database is in place as installed (its schema mark and a few idioms), so Room opens it as it stands.
 */
@RunWith(RobolectricTestRunner::class)
class IdiomGamePageTest {
    private var controller: ActivityController<FragmentActivity>? = null
    private var database: PhraseDatabase? = null
    private var appDatabase: Any? = null

    /** The page goes (it observes the app-wide gold balance), and the app's database handle is put back. */
    @After fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        database?.close()
        valueField().set(PhraseDatabase.database, appDatabase)
    }

    @Test fun idiomGamePagePlaysARoundWrongChoiceShowsTipsRightChoiceFillsTheGapWithItsAward() {
        Host.start(null, null)
        Screens.withoutHotStartTracker()
        NetworkUpdateScheduler.updatesEnabled = true
        installPhraseDatabase(listOf("一心一意", "三心二意", "一心二用", "万众一心", "心心相印", "心想事成", "一马当先", "意气风发"))
        controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller!!.get()
        val page = ARouter.getInstance().build("/phrase/new").navigation() as PhraseFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val model = page.viewModel
        val end = System.currentTimeMillis() + 10000
        while ((model.boardData.value == null || model.progressData.value == null) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val level = model.boardData.value!!
        // a 4x4 grid: the gap where the two idioms cross, and the choices with the right character among them
        assertEquals(16, page.loading!!.itemCount)
        val gap = model.currentItem()!!
        assertTrue(gap.enabled)
        assertEquals(level.name, gap.label)
        val choices = level.items.map { it.label }
        assertTrue(choices.contains(level.name))
        assertEquals(50, page.remainCount)

        // a wrong choice: the wrong-answer tips
        val wrong = choices.indexOfFirst { it != level.name }
        tap(page, wrong)
        assertNotNull(shown(activity, PhraseWrongTipsDialog::class.java))
        assertEquals(1, model.progressData.value!!.key.hits)
        assertEquals(0, model.progressData.value!!.key.misses)

        // the right choice fills the gap and opens its gold award
        tap(page, choices.indexOf(level.name))
        assertEquals(level.name, gap.note)
        assertNotNull(shown(activity, AwardDialogFragment::class.java))
        assertEquals(2, model.progressData.value!!.key.hits)
        assertEquals(1, model.progressData.value!!.key.misses)
    }

    /** Taps a choice. The dialog it opens lays its hint animation by a hidden asset name and Lottie fails there. */
    private fun tap(page: PhraseFragment, position: Int) {
        page.screenState.answerList.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        try {
            shadowOf(Looper.getMainLooper()).idle()
        } catch (e: IllegalStateException) {
            assertEquals("Unable to parse composition", e.message)
        }
    }

    private fun <T> shown(activity: FragmentActivity, type: Class<T>): T? =
        activity.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull()

    /** The database file as the packed asset would leave it: Room's schema mark (version 1) and table phrase(id, title). */
    private fun installPhraseDatabase(idioms: List<String>) {
        val app: Context = RuntimeEnvironment.getApplication()
        val name = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 124)
        val file = app.getDatabasePath(name)
        file.parentFile!!.mkdirs()
        file.delete()
        val db = SQLiteDatabase.openOrCreateDatabase(file, null)
        db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)")
        db.execSQL("INSERT INTO room_master_table VALUES (42, ?)", arrayOf<Any>(StringCodec.decode(byteArrayOf(), 189)))
        db.execSQL("CREATE TABLE phrase (id INTEGER PRIMARY KEY, title TEXT NOT NULL)")
        idioms.forEachIndexed { i, idiom -> db.execSQL("INSERT INTO phrase VALUES (?, ?)", arrayOf<Any>(i + 1, idiom)) }
        db.version = 1
        db.close()
        // the app opens its database once per process; here each test has its own files, so it opens this one
        appDatabase = valueField().get(PhraseDatabase.database)
        database = Room.databaseBuilder(app, PhraseDatabase::class.java, name).allowMainThreadQueries().build()
        valueField().set(PhraseDatabase.database, database)
    }

    private fun valueField() = PhraseDatabase.database.javaClass.getDeclaredField("_value").apply { isAccessible = true }
}
