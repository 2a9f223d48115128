/*
 * Registers a Koin ViewModel factory for StartupViewModel, whose eleven constructor arguments are
 * each resolved by type from the container.
 */
package app.ui

import app.home2.StartupViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val DetailViewModelDefinition=module {

    viewModel {

        StartupViewModel(get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get())

    }

}
