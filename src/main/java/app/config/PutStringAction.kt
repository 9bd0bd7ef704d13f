/*
 * Wraps one string write as a function to apply to a SharedPreferences editor.
 */
package app.config

import android.content.SharedPreferences

class PutStringAction(private val key: String, private val value: String) : (SharedPreferences.Editor) -> Unit{

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString(key, value)
    }
}
