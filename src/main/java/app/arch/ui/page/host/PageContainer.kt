package app.arch.ui.page.host

/** A page that hosts other pages (MainActivity hosts the tab pages). Callers use it as a type only. */
interface PageContainer
