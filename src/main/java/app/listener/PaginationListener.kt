package app.listener

/** The blog list's load-more listener: the same as the inbox's. */
typealias PaginationListener = app.main.nav.InfiniteScrollListener
