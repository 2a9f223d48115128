package app.ui

import app.account.BankAccountViewModel
import app.account.ClaimVerificationViewModel
import app.account.OtpViewModel
import app.account.PasswordChangeViewModel
import app.account.ProfileEditViewModel
import app.account.ProfileViewModel
import app.account.ProfileViewModel2
import app.account.ReferralBonusViewModel
import app.account.ReferralLinkViewModel
import app.account.ReferralUserListViewModel
import app.auth.AuthLineViewModel
import app.auth.CurrencyViewModel
import app.auth.LoginViewModel
import app.auth.PhoneSignUpViewModel
import app.auth.ResetPasswordViewModel
import app.auth.SecuritySettingsViewModel
import app.auth.SignUpViewModel
import app.auth.StartupViewModel
import app.callback.ChangePasswordViewModel
import app.callback.FavouriteGameViewModel
import app.callback.GameListViewModel
import app.callback.GameListViewModel2
import app.callback.GameProviderViewModel
import app.callback.ProductCoverViewModel
import app.callback.ProductListViewModel
import app.core.SessionManager as AuthSessionManager
import app.core.BiometricAuthHelper
import app.core.NetworkChecker as ConnectivityMonitor
import app.core.CountryLocaleManager
import app.core.ApiClient as CryptoPayloadProcessor
import app.core.CryptoHelper as DeviceSignatureManager
import app.core.DeviceUuidManager
import app.core.EventSubscribeManager
import app.core.FavouriteGameManager
import app.core.OneSignalManager
/* Left out of the build: no class of this name exists; its entry below is left out.
import app.core.ServiceCoordinator
*/
import app.preference.PreferenceStore2 as AppPreferences
import app.preference.AppFlyerPreference as AppsFlyerClient
import com.evneren.twentyseven9.server.retrofit.RetrofitClient
import app.preference.PreferenceStore as SecureTokenStore
import app.dispatch2.AnnouncementViewModel
/* Left out of the build: no class of this name exists; its entry below is left out.
import app.dispatch2.DispatchViewModel
*/
import app.dispatch2.HomeViewModel
import app.dispatch2.HomeViewModel2
import app.dispatch2.QuickActionsViewModel
import app.home2.AppUpdateViewModel
import app.home2.BlogListViewModel
import app.home2.BlogViewModel
import app.home2.ContactUsViewModel
import app.home2.EventViewModel
import app.home2.FingerprintViewModel
import app.home2.LanguageViewModel
import app.home2.MessageCenterViewModel
import app.home2.MessageCenterViewModel2
import app.home2.PromoViewModel
import app.home2.PromotionDetailViewModel
import app.home2.PromotionViewModel
import app.home2.PromotionViewModel2
import app.home2.SideMenuViewModel
import app.home2.UserProfileViewModel
/* Left out of the build: no class of this name exists; its entry below is left out.
import app.launch.AuthViewModel
*/
import app.payment.AddBankViewModel
import app.payment.AutoTransferViewModel
import app.payment.DepositViewModel
import app.payment.FormViewModel
import app.payment.HistoryTypeViewModel
import app.payment.PreTransferViewModel
import app.payment.PreloadViewModel
import app.payment.TransferHistoryViewModel
import app.payment.TransferViewModel
/* Left out of the build: no class of this name exists; its entry below is left out.
import app.payment.TransferViewModel2
*/
import app.payment.TransferViewModel3
import app.payment.WithdrawViewModel
import app.repository.AccountRepository
import app.repository.AccountRepository2
import app.repository.AuthRepository
import app.repository.ContentRepository
import app.repository.ProductRepository
import app.repository.WalletRepository
import com.evneren.twentyseven9.server.retrofit.RetrofitConfig
import org.koin.dsl.module

/**
 * Koin definitions for the app, split into four modules. A `get()` in any module can be satisfied
 * by a definition in another one only when all of them are loaded into the same Koin application.
 */
object AppModules {

    /**
     * Every view model is a factory, so each request builds a fresh instance and no state is
     * shared between screens or kept after the holder is gone.
     */
    val factoryModule = module {

        // Each `get()` is resolved by the parameter type at that position. A missing definition
        // fails only at runtime, when this factory first runs. Adding a constructor parameter
        // needs one more `get()` here.
        /* Left out of the build: app.launch.AuthViewModel doesn't exist and nothing injects it.
        factory { AuthViewModel(get(), get(), get(), get(), get(), get(), get()) }
        */

        factory { StartupViewModel(get(), get(), get(), get(), get(), get()) }

        factory {
            CurrencyViewModel(get(), get(), get())
        }

        factory {
            AppUpdateViewModel(get(), get(), get(), get())
        }

        factory {
            SideMenuViewModel(get(), get(), get(), get(), get())
        }

        factory {
            HomeViewModel(get(), get(), get(), get(), get(), get(), get(), get())
        }

        /* Left out of the build: app.dispatch2.DispatchViewModel doesn't exist and nothing injects it.
        factory {
            DispatchViewModel(get(), get(), get(), get(), get(), get(), get(), get())
        }
        */

        factory {
            QuickActionsViewModel(get(), get(), get())
        }

        factory {
            HomeViewModel2(get(), get(), get(), get())
        }

        factory { LoginViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }

        factory {
            SecuritySettingsViewModel(get(), get(), get(), get())
        }

        factory {
            ResetPasswordViewModel(get(), get(), get(), get())
        }

        factory {
            UserProfileViewModel(get(), get())
        }

        factory { SignUpViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }

        factory {
            PhoneSignUpViewModel(get(), get(), get(), get(), get(), get())
        }

        factory {
            AuthLineViewModel(get(), get(), get(), get(), get(), get(), get(), get())
        }

        factory {
            ClaimVerificationViewModel(get(), get(), get())
        }

        factory {
            OtpViewModel(get(), get(), get(), get())
        }

        factory {
            PasswordChangeViewModel(get(), get(), get())
        }

        factory { AnnouncementViewModel(get(), get(), get()) }

        factory {
            MessageCenterViewModel(get(), get(), get(), get(), get())
        }

        factory {
            MessageCenterViewModel2(get())
        }

        factory { EventViewModel(get(), get(), get()) }

        factory {
            FavouriteGameViewModel(get(), get(), get(), get())
        }

        factory {
            GameListViewModel(get(), get())
        }

        factory {
            GameListViewModel2(get(), get(), get(), get(), get())
        }

        factory {
            GameProviderViewModel(get(), get(), get())
        }

        factory {
            ProductCoverViewModel(get(), get(), get())
        }

        factory {
            ProductListViewModel(get(), get(), get())
        }

        factory {
            ChangePasswordViewModel(get(), get(), get())
        }

        factory {
            PromotionViewModel2(get(), get(), get(), get())
        }

        factory {
            PromotionViewModel(get(), get(), get())
        }

        factory {
            PromoViewModel(get())
        }

        factory { PromotionDetailViewModel(get(), get()) }

        factory { AutoTransferViewModel(get(), get(), get(), get()) }

        factory {
            PreTransferViewModel(get(), get(), get())
        }

        /* Left out of the build: app.payment.TransferViewModel2 doesn't exist and nothing injects it.
        factory {
            TransferViewModel2(get(), get(), get(), get())
        }
        */

        factory {
            HistoryTypeViewModel(get(), get(), get())
        }

        factory {
            TransferHistoryViewModel(get(), get(), get())
        }

        factory {
            // Eight dependencies, each looked up on every creation. Two parameters of the same type would
            // both receive the same definition.
            DepositViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }

        factory {
            TransferViewModel3(get(), get(), get(), get(), get())
        }

        factory { TransferViewModel(get()) }

        factory {
            PreloadViewModel(get())
        }

        factory {
            WithdrawViewModel(get(), get(), get(), get(), get(), get())
        }

        factory { AddBankViewModel(get(), get(), get(), get(), get()) }

        factory { ProfileEditViewModel(get(), get(), get(), get(), get()) }

        factory {
            BankAccountViewModel(get(), get(), get(), get())
        }

        factory {
            ProfileViewModel2(get(), get(), get(), get())
        }

        factory {
            ReferralLinkViewModel(get(), get(), get())
        }

        factory {
            ProfileViewModel(get(), get(), get(), get())
        }

        factory {
            ReferralUserListViewModel(get(), get(), get())
        }

        factory {
            ReferralBonusViewModel(get(), get(), get())
        }

        factory { ContactUsViewModel(get(), get(), get(), get()) }

        factory { LanguageViewModel(get(), get(), get()) }

        factory { BlogViewModel(get(), get(), get()) }

        factory { BlogListViewModel(get(), get(), get()) }

        factory { FingerprintViewModel(get(), get(), get(), get(), get()) }

        // Written with its full name because the imported `StartupViewModel` is the `app.auth`
        // one. Being a distinct type, it gets its own definition and does not replace the other.
        factory { app.home2.StartupViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }

        factory {
            // Written with its full name for the same reason: the imported `GameProviderViewModel`
            // is the `app.callback` class.
            app.dispatch2.GameProviderViewModel(get(), get(), get())
        }

        factory {
            FormViewModel(get())
        }

        factory(definition = AuthViewModelDefinition)
    }

    /**
     * Each service is registered only under the interface named in `single<...>`. Callers must
     * inject the repository type, because asking for the implementation class itself has no
     * definition.
     */
    val serviceModule = module {
        single<AuthRepository> { AuthService(get()) }

        single<ContentRepository> { ContentService(get()) }

        single<AccountRepository> { AccountService(get()) }

        // The `AccountRepository2` type is served by `WalletService`, and `WalletRepository` by
        // `PaymentService`. The type parameter, not the class name, decides what gets injected.
        single<AccountRepository2> { WalletService(get()) }

        single<WalletRepository> { PaymentService(get()) }

        single<ProductRepository> { ProductService(get()) }
    }

    /**
     * Singles are built once per Koin application, on the first request rather than at startup.
     * Every consumer shares that one instance. Dependencies between singles must not form a cycle,
     * or resolution recurses when the first of them is requested.
     */
    val coreModule = module {

        single { SecureTokenStore(get()) }

        single { AppPreferences(get()) }

        single { AppsFlyerClient(get()) }

        single { RetrofitClient }

        single { AuthSessionManager(get(), get()) }

        single { CryptoPayloadProcessor(get(), get(), get()) }

        single { ConnectivityMonitor(get()) }

        /* Left out of the build: no core class is left for this name; DeviceManager and OneSignalManager are registered here.
        single { ServiceCoordinator(get(), get(), get()) }
        */

        single { BiometricAuthHelper(get()) }

        single { OneSignalManager(get(), get(), get(), get(), get()) }

        single { app.core.ResourceHelper(get()) }

        single { CountryLocaleManager(get(), get()) }

        single { DeviceSignatureManager(get(), get()) }

        single { DeviceUuidManager(get(), get()) }

        single { FavouriteGameManager() }

        single { EventSubscribeManager() }

        single { app.core.AppVersionRepository(get()) }

        single { app.core.SettingsRepository(get()) }

        single { app.core.ResourceStore(get()) }

        single { app.core.AppsFlyerEventLogger(get(), get(), get(), get()) }

        single { app.core.DeviceManager(get()) }

        // A definition with no dependencies, so it can be created without anything
        // else being loaded.
        single { app.core.AesDecryptor() }

        // BaseFragment injects these two; neither takes anything.
        single { app.core.SessionStore() }

        single { app.core.StorageManager() }
    }

    val retrofitModule = module {
        // Kept in its own module, but its two `get()` calls still need definitions from another
        // loaded module. Leaving this module out breaks only the consumers of `RetrofitConfig`.
        single { RetrofitConfig(get(), get()) }
    }
}
