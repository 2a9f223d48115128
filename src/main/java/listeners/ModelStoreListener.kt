/*
 * Base for listeners over a OneSignal singleton model store. It keeps the store and the operation
 * repository, and subclasses turn a model change into an Operation or null.
 */
package listeners

import com.onesignal.common.modeling.ISingletonModelStore
import com.onesignal.common.modeling.Model
import com.onesignal.core.internal.operations.IOperationRepo
import com.onesignal.core.internal.operations.Operation

abstract class ModelStoreListener<TModel : Model>(
    val store: ISingletonModelStore<TModel>,
    val opRepo: IOperationRepo,
) {
    /**
     * Called for a whole-model replacement; getUpdateOperation instead gets the changed path,
     * property name, and old and new values.
     */
    abstract fun getReplaceOperation(model: TModel): Operation?

    abstract fun getUpdateOperation(
        model: TModel,
        path: String,
        property: String,
        oldValue: Any?,
        newValue: Any?,
    ): Operation?
}
