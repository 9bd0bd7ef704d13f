package app.gallery

/** The bin page's listeners and adapter, under the names the page gives them. */
typealias RecycledPagerAdapter = GalleryPagerAdapter
typealias RecycledPageChangeListener = TabSelectionListener
typealias RecycledDeleteClickListener = ListOpenClickListener
typealias RecycledListObserver<T> = ListUpdateObserver<T>

/** The bin tab's observers: its records, and the selection. */
typealias RecordListObserver<T> = EmptyStateObserver<T>
typealias SelectionObserver<T> = SelectAllObserver<T>
