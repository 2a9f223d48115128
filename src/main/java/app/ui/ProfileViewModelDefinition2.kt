/*
 * Registers a Koin ViewModel factory for FingerprintViewModel, with its five arguments resolved
 * from the container.
 */
package app.ui

import app.home2.FingerprintViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ProfileViewModelDefinition2 = module {

    viewModel {

        FingerprintViewModel(get(),
            get(),
             get(),
             get(),
             get())

    }

}
