/*
 * A OneSignal operation that deletes one property from one user. It stores its three inputs in the
 * Operation's string properties and reads them back through getters.
 */
package propertyoperations

import com.onesignal.core.internal.operations.GroupComparisonType
import com.onesignal.core.internal.operations.Operation

class DeletePropertyOperation(appId: String, onesignalId: String, property: String) : Operation("delete-property") {
    /**
     * The getters below read these entries back, so they always return the constructor's
     * arguments.
     */
    init {
        setStringProperty("appId", appId)
        setStringProperty("onesignalId", onesignalId)
        setStringProperty("property", property)
    }

    val appId: String get() = getStringProperty("appId")
    val onesignalId: String get() = getStringProperty("onesignalId")
    val property: String get() = getStringProperty("property")

    override val createComparisonKey: String get() = ""
    /**
     * With appId "a" and onesignalId "u1" this gives "a.User.u1", so every operation for the same
     * app and user shares the key.
     */
    override val modifyComparisonKey: String get() = "$appId.User.$onesignalId"
    override val groupComparisonType: GroupComparisonType get() = GroupComparisonType.ALTER
    override val canStartExecute: Boolean get() = true
    override val applyToRecordId: String get() = onesignalId
}
