package app.core

/**
 * Injected by BaseFragment (storageLazy); no member of it is read.
 */
class StorageManager
