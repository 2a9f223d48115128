package configmodel

import com.onesignal.core.internal.config.ConfigModelStore
import listeners.ModelStoreListener
import operations.Operation
import operations.OperationRepository
import properties.PropertiesModel
import properties.PropertiesModelStore
import propertyoperations.DeletePropertyOperation
import propertyoperations.SetPropertyOperation

class ConfigModelRepository(
    store: PropertiesModelStore,
    opRepo: OperationRepository,
    private val _configModelStore: ConfigModelStore,
) : ModelStoreListener<PropertiesModel>(store, opRepo) {

    /**
     * Replacing a whole model queues no operation.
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
        // Only String values are set. Null or any other type deletes the property, so non-string
        // values are never stored.
        return (
            if (newValue != null && newValue is String)
                SetPropertyOperation(_configModelStore.model.appId, model.onesignalId, property, newValue)
            else
                DeletePropertyOperation(_configModelStore.model.appId, model.onesignalId, property)
            )
    }
}
