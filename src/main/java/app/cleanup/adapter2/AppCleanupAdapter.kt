/*
 * Lists a set of installed apps in a RecyclerView, each row showing icon, label, either the
 * install date or the time since last use, a file size and a checkbox. Selection is kept in a
 * SelectionState ViewModel keyed by package name, so it outlives recycled rows. Row toggles write
 * to that map and then call the OnItemCheckListener. updateSelectedSize sums the checked sizes
 * into the model, uninstallSelected fires one uninstall intent per checked app, and updateApps
 * swaps in a new set. The listener must be set before any row is toggled.
 */
package app.cleanup.adapter2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.cache.model2.SelectionState
import app.data.model.info.AppInfo
import app.data.model.info.AppUsageStore
import app.base.context.application
import cleanup.app.R
import cleanup.app.log.logInfoPair
import cleanup.appmanager.AppManagerFragment
import java.io.File
import java.math.BigDecimal
import java.util.Date
import java.util.Locale
import java.text.SimpleDateFormat

/**
 * Rows are looked up by index with elementAt, so row order is the set's iteration order, and each
 * lookup walks the set up to that position.
 */
open class AppCleanupAdapter(
    var apps: Set<AppInfo>,
    private val activity: Activity,
    private var showDate: Boolean
) : RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    /**
     * Sum of every app's size, rebuilt in init and updateApps; it is separate from
     * model.totalSize, which counts only checked apps.
     */
    var totalSize: BigDecimal = BigDecimal(0L)
    /**
     * The JvmName keeps the generated setter from clashing on the JVM with the setListener method
     * below; reading the field before either is called throws
     * UninitializedPropertyAccessException.
     */
    @set:JvmName("assignListener") lateinit var listener: OnItemCheckListener
    var model: SelectionState
    init {
        // The cast throws ClassCastException if the activity is not an AppManagerFragment; the
        // ViewModel is scoped to that activity, so anything using the same owner sees the same
        // selection map.
        model = (activity as AppManagerFragment).run {
            ViewModelProvider(this)[SelectionState::class.java]
        }
        // Every app starts unchecked, overwriting any earlier state for those packages in the
        // shared map; apps of 10 and 20 bytes give a totalSize of 30.
        for (app in apps) {
            model.selectionMap[app.packageName] = false
            totalSize = totalSize.add(BigDecimal(app.size))
        }
        val pm = activity.packageManager
    }
    interface OnItemCheckListener {
        fun onItemChecked(position: Int)
    }
    class AppViewHolder(val rootView: View) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(rootView) {
        val icon: ImageView = rootView.findViewById(R.id.iv_appIcon)
        val nameText: TextView = rootView.findViewById(R.id.tv_appName)
        val lastUsedText: TextView = rootView.findViewById(R.id.tv_appNoUseTime)
        val sizeText: TextView = rootView.findViewById(R.id.tv_appSize)
        val checkBox: CheckBox = rootView.findViewById(R.id.app_select)
    }


    /**
     * The id is just the position, so an app's id changes whenever the set's order or contents
     * change.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return if (apps.isEmpty()) 0  else apps.size
    }

    /**
     * Resets the model total to zero and then adds each checked app's size; apps of 100, 200 and
     * 300 bytes with the first and third checked give 400.
     */
    open fun updateSelectedSize() {
        model.totalSize.value = BigDecimal(0L)
        apps.forEach { app ->
            if (model.selectionMap[app.packageName] == true) {
                model.totalSize.value = model.totalSize.value?.add( BigDecimal(app.size ))

            }
        }
        // Combines a prefix from the helper with the short formatted size; if the total is null,
        // the text becomes null.
        model.totalSizeText.value = model.totalSize.value?.let {
            val builder = StringBuilder()
                .append(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 28))
                .append(Formatter.formatShortFileSize(application(), it.toLong()))
            O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oO0OoO0o(byteArrayOf(), 25, builder)
        }
    }

    @SuppressLint("SimpleDateFormat", "QueryPermissionsNeeded")
    override fun onBindViewHolder(bindHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        val holder = bindHolder as AppViewHolder
        holder.icon.setImageDrawable(apps.elementAt(position).icon)
        holder.nameText.text = apps.elementAt(position).label

        // 上次使用时间
        val lastUsed = AppUsageStore.lastUsedTime(activity, apps.elementAt(position).packageName)
        // showDate chooses the install date; otherwise the row shows how long ago the app was last
        // used.
        if (showDate) {
            // An install time of 0 is shown as empty text instead of a formatted date.
            holder.lastUsedText.text =
                if (apps.elementAt(position).firstInstallTime == 0L) ""
                else {
                    val sdf = SimpleDateFormat(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 20), Locale.CHINA) // 格式化
                    val time: String  = sdf.format(Date(apps.elementAt(position).firstInstallTime)) // 时间戳转换日期
                    // If the formatted date contains a particular substring, a fixed string is
                    // shown instead; otherwise the date is formatted again and shown.
                    if (time.contains(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 149))) o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 21)
                    else sdf.format(Date(apps.elementAt(position).firstInstallTime))
                }
        } else {
            // A null last-used time falls through to the fallback after ?:, a time of 0 gets its
            // own string, and a time in the future makes the elapsed value negative and picks
            // another string.
            holder.lastUsedText.text =
                lastUsed?.let {
                    val currentTime = System.currentTimeMillis()
                    val lastUsedTime = currentTime - lastUsed
                    when{
                        lastUsed == 0.toLong() -> o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 220)
                        lastUsedTime < 0 -> O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 144)
                        else->{
                            val week = lastUsedTime / (1000 * 60 * 60 * 24 * 7) // 上次使用时间比现在的周数
                            // Months are whole 30-day blocks of elapsed days; 45 days gives month
                            // 1 and takes the 1..11 branch with the count 1.
                            val month = lastUsedTime / (1000 * 60 * 60 * 24) / 30 // 上次使用时间比现在的月份
                            val day = lastUsedTime / (1000 * 60 * 60 * 24) // 上次使用时间比现在的天数
                            val hous = lastUsedTime / (1000 * 60 * 60) // 上次使用时间比现在的小时数
                            val minute = lastUsedTime / (1000 * 60) // 上次使用时间比现在的分钟数
                            when(montrh@ month.toInt()){
                                // Under 30 days, anything under 24 hours gets a fixed string,
                                // otherwise the whole day count is passed to the helper.
                                0-> if (hous<24) O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 198)
                                    else O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.OooOo0(byteArrayOf(), 17, StringBuilder().append(day.toInt()))
                                in 1..11 -> O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.OooOo0(byteArrayOf(), 119, StringBuilder().append("").append(month.toInt()))
                                // Month 12 covers 360 to 389 days, split into below 365, exactly
                                // 365 and above 365.
                                12->{
                                    if (day.toInt() < 365) {
                                        O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.OooOo0(byteArrayOf(), 190, StringBuilder().append("").append(month.toInt()))
                                    }else if (day.toInt() == 365){
                                        O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 220)
                                    }else{
                                        O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 187)
                                    }
                                }
                                else-> O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 99)
                            }
                        }
                    }

                }?: o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 213)
        }
        // The size shown is the length of the file at filePath, not app.size; File.length returns
        // 0 when the file does not exist.
        holder.sizeText.text =
            if (!TextUtils.isEmpty(apps.elementAt(position).filePath))
                Formatter.formatShortFileSize(
                    application(),
                    File(apps.elementAt(position).filePath).length()
                )
            else ""
        val tag = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 166)
        // The log is limited to API 24 and up because android.icu.text.SimpleDateFormat only
        // exists from that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            logInfoPair(
                tag,
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 55) + apps.elementAt(position).label
                        + o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 5)
                        + o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 100) + apps.elementAt(position).packageName
                        + o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 189)
                        + o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 34) + lastUsed + o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 253)
                        + o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 31) + lastUsed?.let {
                    android.icu.text.SimpleDateFormat(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 184))
                        .format(it)
                }
            )
        }


        // 在设置数据之前取消事件监听器
        holder.checkBox.setOnCheckedChangeListener(null)
        // The old listener was removed first so that setting isChecked on a recycled view does not
        // write into the selection entry of whatever package the view showed before.
        holder.checkBox.isChecked = model.selectionMap[apps.elementAt(position).packageName] == true
        // Both branches store the new state, then report the position captured when this row was
        // bound.
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                model.selectionMap[apps.elementAt(position).packageName] = true
                listener.onItemChecked(position)
            } else {
                model.selectionMap[apps.elementAt(position).packageName] = false
                listener.onItemChecked(position)
            }
        }
        // 点击整行切换该应用的选中状态
        holder.itemView.setOnClickListener {
            // A missing entry counts as unchecked and becomes true; notifyItemChanged rebinds the
            // row so the checkbox shows the new state.
            val packageName = apps.elementAt(position).packageName
            model.selectionMap[packageName] = model.selectionMap[packageName] != true
            notifyItemChanged(position)
            listener.onItemChecked(position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(cleanup.app.R.layout.cleanup_item_app_manager, parent, false)
        return AppViewHolder(view)
    }

    /**
     * Another name for setListener.
     */
    fun setOnChangeListener(listener: OnItemCheckListener) = setListener(listener)

    fun setListener(listener: OnItemCheckListener) {
        this.listener = listener
    }

    /**
     * Launches one uninstall intent per checked app, one after another, without clearing their
     * selection; uninstallEvent is set only if at least one intent was launched, otherwise a toast
     * is shown.
     */
    open fun uninstallSelected() {
        var numberChecked = 0 // 用于记录选中的复选框数量
        apps.forEach { app ->
            if (model.selectionMap[app.packageName] == true) {
                numberChecked++
                val packageName = app.packageName
                val intent = Intent().apply {
                    action = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 30)
                    data = Uri.parse(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 251) + packageName)
                }
                // No options bundle is passed, so each uninstall screen opens with default launch
                // behavior.
                ContextCompat.startActivity(activity, intent, null)
            }
        }
        // Rebinds every row from the current set and selection map.
        notifyDataSetChanged()
        if (numberChecked > 0)  model.uninstallEvent.value = true
        if (numberChecked == 0) Toast.makeText(activity, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 186), Toast.LENGTH_SHORT).show()
    }

    /**
     * Removes zero-size apps from the caller's own set in place through the iterator, which avoids
     * a ConcurrentModificationException, then rebuilds totalSize and keeps that same set object;
     * the selection map is left as it is.
     */
    @SuppressWarnings("NotifyDataSetChanged")
    fun updateApps(newApps: MutableSet<AppInfo>) {
        val iterator = newApps.iterator()
        while (iterator.hasNext()) {
            val app = iterator.next()
            if (app.size == 0.toLong()) {
                iterator.remove()
            }
        }
        totalSize = BigDecimal(0L)
        newApps.forEach { app ->
            totalSize = totalSize.add(BigDecimal(app.size))
        }
        apps = newApps
        notifyDataSetChanged()
    }
}
