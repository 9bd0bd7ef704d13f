package app.proxy.props.console

import android.content.DialogInterface
import android.widget.EditText
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dialog click listener: compares the entered text with a code built around today's date;
 * on a match stores the enabled flag and refreshes the owner.
 */
/*synthetic*/ class ConsoleInputClickListener(
    val owner: PasswordPromptTask,
    val input: EditText
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        val userInput = input.text.toString()
        dialogInterface.dismiss()
        input.setText("")
        val calendarFormat = SimpleDateFormat(
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 98),
            Locale.getDefault()
        )
        val dateString = calendarFormat.format(Date())
        val builder = StringBuilder()
        // Prefix and suffix around the date are decoded inline
        val prefixBytes = byteArrayOf()
        for (index in 8 downTo 1) {
            prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[index - 1].toInt()).toByte()
        }
        prefixBytes[0] = (134.toByte().toInt() xor prefixBytes[0].toInt()).toByte()
        val charset: Charset = Charsets.UTF_8
        val expectedString = builder.append(String(prefixBytes, charset)).append(dateString)
        val suffixBytes = byteArrayOf(-74)
        suffixBytes[0] = (128.toByte().toInt() xor suffixBytes[0].toInt()).toByte()
        if (userInput == expectedString.append(String(suffixBytes, charset)).toString()) {
            owner.mmkv.encode(owner.enabledKey, true)
            owner.refresh()
        }
    }
}
