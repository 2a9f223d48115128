/*
 * Registers a Koin ViewModel factory that builds PromoViewModel from one resolved dependency.
 */
package app.ui

import app.home2.PromoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ApplicationViewModelDefinition = module {

    viewModel {

        PromoViewModel(get())

    }

}
