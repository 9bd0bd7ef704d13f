/*
 * Declares an ARouter provider type that is also an InterruptorManage interceptor.
 */
package com.mc.cpyr.lib_common.router.provider

import app.base.kit.core.module.interceptor.InterruptorManage
import com.alibaba.android.arouter.facade.template.IProvider

interface ToolInterceptor : InterruptorManage.AbsInterceptor, IProvider{
}
