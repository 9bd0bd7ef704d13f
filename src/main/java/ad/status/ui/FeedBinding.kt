package ad.status.ui

import androidx.fragment.app.FragmentActivity

/** The page that [GalleryResultLambda] opens the gallery dialog on. */
class FeedBinding(val activity: FragmentActivity)
