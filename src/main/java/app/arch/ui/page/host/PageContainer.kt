package app.arch.ui.page.host

import app.base.activity.AdAwareActivity

/**
 * A page that hosts other pages (MainActivity hosts the tab pages): the app's own page that stays open in the
 * background and shows the hot-start ad when the app comes back to it ([AdAwareActivity]).
 */
interface PageContainer : AdAwareActivity
