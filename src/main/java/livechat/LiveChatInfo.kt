package livechat

import app.model.UserProfile

/**
 * The visitor the chat window is set up for: the logged-in user's profile, as
 * UserProfileViewModel.buildUserProfile() emits it.
 */
typealias LiveChatInfo = UserProfile

/** The visitor's id: the session's username. */
val LiveChatInfo.id: String? get() = username

/** The visitor's name: the nickname, or null when it is empty so the window shows a guest. */
val LiveChatInfo.name: String? get() = nickname?.ifEmpty { null }
