/*
 * Koin definition for AppUpdateViewModel. AppVersionRepository is passed as customDownloadManager
 * and SettingsRepository as fileStorageManager, alongside the application and the event manager.
 * Call parameters are ignored, and resolution fails if any type is unregistered.
 */
package app.ui

import android.app.Application
import app.core.AppVersionRepository
import app.core.EventSubscribeManager
import app.core.SettingsRepository
import app.home2.AppUpdateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ViewModelDefinitionB : Function2<Scope, ParametersHolder, AppUpdateViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = AppUpdateViewModel(
        application = p1.get<Application>(),
        customDownloadManager = p1.get<AppVersionRepository>(),
        fileStorageManager = p1.get<SettingsRepository>(),
        eventSubscribeManager = p1.get<EventSubscribeManager>(),
    )
}
