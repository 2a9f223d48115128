package app.ui

/** The paged list adapter base, under the name the inbox and blog lists give it. */
typealias BaseCustomAdapter<T> = BaseListAdapter<T>
