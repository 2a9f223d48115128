/*
 * Named kinds of rows or entries, from header through language.
 */
package app.enums

enum class GameType2 {
    HEADER,
    HOME,
    GAME,
    PROMO,
    VIP,
    DIVIDER,
    SETTINGS,
    ABOUT_US,
    CONTACT_US,
    TNC,
    LOGOUT,
    BLOG,
    FAVOURITE,
    LANGUAGE
}
