package app.wallpaper

/** A page that [app.pages.PageRegistry] holds while it lives (the news panel). */
interface PageHolder
