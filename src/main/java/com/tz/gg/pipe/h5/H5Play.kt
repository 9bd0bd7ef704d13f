package com.tz.gg.pipe.h5

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider that answers a yes-or-no canPlay check for a Context.
 */
interface H5Play: IProvider {
  fun canPlay(context: Context): Boolean
}
