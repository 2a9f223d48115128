/*
 * Registers a Koin ViewModel factory for LoginViewModel, resolving all ten of its constructor
 * arguments by type from the container.
 */
package app.ui

import app.auth.LoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val MainViewModelDefinition2 = module {

    viewModel {

        LoginViewModel(get(),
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
