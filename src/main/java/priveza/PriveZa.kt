/*
 * Holds one shared, lazily cast handle to the OneSignal services, with shortcuts for its user and
 * for starting it with a context.
 */
package priveza

import android.content.Context
import com.onesignal.IOneSignal
import com.onesignal.OneSignal
import com.onesignal.common.services.IServiceProvider

object PriveZa {

    /**
     * Cast once on first use; a failed cast throws at that access.
     */
    val serviceProviderHolder: Lazy<IOneSignal> = lazy { OneSignal.services as IOneSignal }

    fun getServiceProvider(): IOneSignal = serviceProviderHolder.value
    fun getServiceProviderTyped(): IServiceProvider = getServiceProvider() as IServiceProvider

    val user get() = getServiceProvider().user

    fun initialize(context: Context) = getServiceProvider().initWithContext(context, null)
}
