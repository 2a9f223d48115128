package listener

/** Loads the next history page once the list is scrolled to its end. */
typealias HistoryScrollListener = app.main.nav.InfiniteScrollListener
