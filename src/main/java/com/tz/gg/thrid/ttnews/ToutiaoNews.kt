/*
 * Router provider contract for news screens. It opens a news item by its aid and cid strings with
 * a backToHome flag, returns an optional fragment for a given one, and builds a FragmentHost from
 * titles and the same ids.
 */
package com.tz.gg.thrid.ttnews

import android.content.Context
import androidx.fragment.app.Fragment
import app.fragment.host.FragmentHost
import com.alibaba.android.arouter.facade.template.IProvider

interface ToutiaoNews: IProvider {

    fun openNews(
        context: Context,
        aid: String,
        cid: String,
        dpf: String?,
        backToHome: Boolean
    )

    /**
     * The result may be null, so callers must handle the case where no fragment is given.
     */
    fun getNewsFragment(withOutBack: Fragment): Fragment?

    fun createNewsEntity(
        popTitle: String,
        contrast: String,
        title: String,
        aid: String,
        cid: String,
        dpf: String?
    ): FragmentHost

}
