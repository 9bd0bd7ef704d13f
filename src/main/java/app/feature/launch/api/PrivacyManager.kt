package app.feature.launch.api

import com.alibaba.android.arouter.facade.template.IProvider

/** The privacy service that the app looks up by its route once start-up is done, and lets go on with [unhold]. */
interface PrivacyManager : IProvider {
    fun unhold()
}
