package ad.status.ui

/** The editor's photo path: the processing dialog shows and the photo is compressed for the cut-out. */
typealias ImagePathObserver = AdStatusObserver<String>
