/*
 * Maps property changes in the properties model to operations for the ModelStoreListener base.
 * Each operation is tagged with the config store's current app id and the model's onesignal id.
 */
package configmodel

import com.onesignal.core.internal.config.ConfigModelStore
import com.onesignal.core.internal.operations.IOperationRepo
import com.onesignal.core.internal.operations.Operation
import com.onesignal.user.internal.operations.SetPropertyOperation
import com.onesignal.user.internal.properties.PropertiesModel
import com.onesignal.user.internal.properties.PropertiesModelStore
import listeners.ModelStoreListener
import propertyoperations.DeletePropertyOperation

class ConfigModelRepository(
    store: PropertiesModelStore,
    opRepo: IOperationRepo,
    private val _configModelStore: ConfigModelStore,
) : ModelStoreListener<PropertiesModel>(store, opRepo) {

    /**
     * Null here means replacing the model yields no operation.
     */
    override fun getReplaceOperation(model: PropertiesModel): Operation? {
        return null
    }

    override fun getUpdateOperation(
        model: PropertiesModel,
        path: String,
        property: String,
        oldValue: Any?,
        newValue: Any?,
    ): Operation {
        // Only a String value is set; null or any other type, such as a number, deletes the
        // property.
        return (
            if (newValue != null && newValue is String)
                SetPropertyOperation(_configModelStore.model.appId, model.onesignalId, property, newValue)
            else
                DeletePropertyOperation(_configModelStore.model.appId, model.onesignalId, property)
            )
    }
}
