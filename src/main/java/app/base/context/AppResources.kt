package app.base.context

import android.content.res.Resources

/** The application's resources. */
fun appResources(): Resources = getContext().resources
