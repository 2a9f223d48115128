/*
 * Four menu kinds; being Serializable, a value can be put in a Bundle.
 */
package app.enums

import java.io.Serializable

enum class MenuType : Serializable {
    HOME,
    PROMOTION,
    EVENT,
    VIP
}
