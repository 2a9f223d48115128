package priveza

import android.content.Context
import com.onesignal.common.services.IServiceProvider

object PriveZa {

    /**
     * Created on first access, and every accessor below shares this one instance.
     */
    val serviceProviderHolder: Lazy<NotificationSdk> = lazy { com.onesignal.internal.a_2() }

    fun getServiceProvider(): NotificationSdk = serviceProviderHolder.value
    /**
     * Throws ClassCastException if the provider is not an IServiceProvider.
     */
    fun getServiceProviderTyped(): IServiceProvider = getServiceProvider() as IServiceProvider

    val user get() = getServiceProvider().user

    fun initialize(context: Context) = getServiceProvider().initWithContext(context, null)
}
