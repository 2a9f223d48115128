/*
 * Five contact channels, held as plain constants with no data.
 */
package app.constant

enum class ContactType {
    LIVE_CHAT,
    EMAIL,
    WHATSAPP,
    TELEGRAM,
    WECHAT
}
