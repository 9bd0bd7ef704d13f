package imaging.loader

import android.widget.ImageView

/** Shows the drawable resource [resId] as this view's icon. */
fun ImageView.setIcon(resId: Int) = setImageResource(resId)
