package app.report.scan

// The light chain's (ChainBuilder.buildLight) image, video and document scans. No file declares these names; by
// their place in the chain and their names they are the default chain's three scans (ComponentLoadTask, FileScanTask,
// StorageScanner), whose folders and keys are all hidden strings.
typealias ItemListLoader = ComponentLoadTask
typealias FileCacheScanner = FileScanTask
typealias SafFileLister = StorageScanner
