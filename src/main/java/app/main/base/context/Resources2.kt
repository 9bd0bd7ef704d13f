package app.main.base.context

import android.content.res.Resources

/** The application's resources ([app.base.context.getResources2]), under the package its cleanup listener imports. */
fun getResources2(): Resources = app.base.context.getResources2()
