/*
 * Holds a shared instance and an Application that must be assigned before it is read.
 */
package app.context.holder

import android.app.Application

class AppHolder {

    companion object {
        val shared = AppHolder()

        lateinit var application: Application

    }

}
