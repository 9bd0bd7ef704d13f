package app.appmanager.ui

import app.data.model.info.AppInfo

/** The use-frequency page, as the host's listeners name it. */
typealias UseFrequencyFragment = ManagerFragment

/** The size page's search observer, as the page names it. */
typealias ActivityEventObserver = TabSearchObserver

/** The size page's row-check listener after a refresh. */
typealias AppSetListener = EmptyPositionListener

/** The size page's sort orders: by file size, ascending and descending. */
typealias AppOrderComparator<T> = KeyComparator<T>
typealias AppAlternateOrderComparator<T> = ReversedKeyComparator<T>
typealias SelectedAppOrderComparator<T> = KeyComparator<T>
typealias SelectedAppAlternateOrderComparator<T> = ReversedKeyComparator<T>

/** The use-frequency page's sort by use time, longest first. */
typealias AppListComparator = ReversedSecondaryComparator<AppInfo>

/** A live value's current value, as the use-frequency page's second search observer reads it. */
fun <T> androidx.lifecycle.LiveData<T>.current(): T? = value
