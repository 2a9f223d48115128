/*
 * Registers a Koin ViewModel factory that builds PromotionDetailViewModel from two dependencies
 * resolved from the container.
 */
package app.ui

import app.home2.PromotionDetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ListViewModelDefinition = module {

    viewModel {

        PromotionDetailViewModel(get(),
            get())

    }

}
