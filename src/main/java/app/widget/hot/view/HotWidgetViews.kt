/*
 * Fills the hot-search widget layout; as a RemoteViews, each setter here records an action that
 * the widget host applies later. update() reads the clock for the date, weekday and time labels,
 * and takes one HotWidgetProvider state for the search word. It also wires click targets for the
 * search text, the search button, the refresh label and the hot list rows.
 */
package app.widget.hot.view

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.news.article.ArticleActivity
import app.storage.cache.AppHolder
import com.app.impl.news.R
import app.ads.cpu.callback.SolveVikInitializer
import com.vellafen.apiimpl.news.appwidget.hot.HotListService
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import com.vellafen.apiimpl.news.ui.hot.PriroTorActivity
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 更新小部件内容的职责;
 */
class HotWidgetViews : RemoteViews(AppHolder.getContext().packageName, R.layout.news_layout_hot_appwidget) {

    companion object {
        @JvmField
        val weekNames: List<String> = listOf()
    }

    fun update() {
        //日期
        val calendar = Calendar.getInstance()

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so weekNames is read at index 0 to
        // 6; Wednesday is 4 and reads index 3.
        val dayofweek = calendar.get(Calendar.DAY_OF_WEEK)

        val sdfDate = SimpleDateFormat(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 215), Locale.getDefault())
        val sdfTime = SimpleDateFormat(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 241), Locale.getDefault())

        setTextViewText(R.id.hot_date_tv, sdfDate.format(calendar.time))

        //星期
        setTextViewText(R.id.hot_week_tv, weekNames[dayofweek - 1])

        //时间
        setTextViewText(R.id.hot_time_tv, sdfTime.format(calendar.time))

        // The state is read once, so the label and both search intents use the same errorMessage
        // and cursor.
        val state = HotWidgetProvider.getState()

        // A non-empty errorMessage is shown as is; an empty one gives a fixed prefix followed by
        // cursor.
        val word = if (state.errorMessage.isNotEmpty())
            state.errorMessage
        else
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 79) + state.cursor

        //热搜
        setTextViewText(R.id.hot_search_tv, word)

        //搜索
        run {
            val intent = Intent(AppHolder.getContext(), PriroTorActivity::class.java)
            intent.putExtra(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 175), state.errorMessage)
            // Each PendingIntent here has its own request code. An equal intent with the same code
            // would share one PendingIntent, and FLAG_UPDATE_CURRENT would overwrite its extras.
            val pending = PendingIntent.getActivity(
                AppHolder.getContext(),
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

            setOnClickPendingIntent(R.id.hot_search_tv, pending)
        }


        //搜索
        run {
            // This uses the same emptiness test as the label: a word opens ArticleActivity for
            // that word, otherwise HotNewsActivity gets the cursor.
            val intent = if (state.errorMessage.isNotEmpty()) {
                //当前搜索词语
                val load = state.errorMessage

                //那么就跳搜索的内容;
                Intent(AppHolder.getContext(), ArticleActivity::class.java).apply {
                    putExtra(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 93), load)
                    putExtra(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 180), SolveVikInitializer.composeKey(load))
                    putExtra(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 250), 0x002)
                }
            } else {
                Intent(AppHolder.getContext(), HotNewsActivity::class.java).apply {
                    putExtra(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 152), state.cursor)
                }
            }


            // Code 1 keeps this apart from the list template's code 3; Intent comparison ignores
            // extras, so two HotNewsActivity intents with one code would merge.
            val pending = PendingIntent.getActivity(
                AppHolder.getContext(),
                1,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            setOnClickPendingIntent(R.id.hot_search_btn, pending)
        }

        //刷新
        run {
            // Refresh sends a broadcast with this action to HotWidgetProvider instead of opening
            // an activity.
            val pending = PendingIntent.getBroadcast(
                AppHolder.getContext(),
                2,
                Intent(AppHolder.getContext(), HotWidgetProvider::class.java).apply {
                    action = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 151)
                },
                PendingIntent.FLAG_UPDATE_CURRENT
            )

            setOnClickPendingIntent(R.id.hot_refresh_tv, pending)
        }

        //设置每条的点击
        run {
            val service = Intent(AppHolder.getContext(), HotListService::class.java)
            val uri = service.toUri(Intent.URI_INTENT_SCHEME)
            // Storing the intent's own URI form as its data makes the data take part in Intent
            // comparison alongside the component.
            service.data = Uri.parse(uri)

            setRemoteAdapter(R.id.hot_list, service)

            val eg = Intent(AppHolder.getContext(), HotNewsActivity::class.java)
            eg.putExtra(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 204), R.id.hot_list)
            val pending = PendingIntent.getActivity(
                AppHolder.getContext(),
                3,
                eg,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

            // A row tap fires only if that row supplies a fill-in intent, which is merged into
            // this template carrying the hot_list id.
            setPendingIntentTemplate(
                R.id.hot_list,
                pending
            )
        }
    }
}
