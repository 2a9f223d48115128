package app.repository

/** Home content. The app calls [app.api.HomeApi] itself, so nothing is declared here yet. */
interface ContentRepository
