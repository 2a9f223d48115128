/*
 * Handles profile events for ProfileViewModel2 by kind. Kind 0 copies the session's cached profile
 * into the view model's subjects: the profile itself, two validation models built from the
 * verification flags, and flags marking missing user fields. Any other kind shows loading and
 * fetches the profile through RetrofitClient's ApiService, passing the current userName and
 * mobileNumber. RefreshProfileCallback2 and ProfileDobErrorHandler receive the result.
 */
package app.account

import app.util.accept
import app.ui.LoadingState
import app.api.ApiService
import io.reactivex.rxjava3.functions.Consumer
import app.util.createValidateModel
import com.evneren.twentyseven9.server.body.MyProfileParams
import com.evneren.twentyseven9.server.retrofit.RetrofitClient

class ProfileObserver(val owner: ProfileViewModel2, val kind: Int) :
    Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                owner.apply {
                    sessionManager.apply {
                        myProfileData?.let { data ->
                            profile.accept(data)
                            // The model is valid only when isEmailVerified is exactly true; null
                            // and false both give an invalid model.
                            logoutDialog.accept(
                                createValidateModel(data.isEmailVerified == true, data.verifyMessage?.email)
                            )
                            // Valid when the mobile is verified or verifyMobile is explicitly
                            // false. For example, an unverified mobile with a null verifyMobile
                            // gives an invalid model.
                            errorDialog.accept(
                                createValidateModel(
                                    data.isMobileVerified == true

                                            || data.verifyMobile == false,
                                    data.verifyMessage?.mobile
                                )
                            )
                        }
                        // With no session profile, profile was not updated above, so an earlier
                        // profile value can still supply the dob here.
                        profile.value?.user?.dob?.let {
                            userName.accept(it)
                        }

                        // Each of these flags is true when its field is missing, so a null profile
                        // sets all three to true.
                        isEmailVerified.accept(myProfileData?.user?.username.isNullOrEmpty())

                        isMobileVerified.accept(myProfileData?.user?.dob.isNullOrEmpty())

                        isBankVerified.accept(myProfileData?.user?.gender.isNullOrEmpty())
                        // True when any of username, dob or gender is missing. For example, a
                        // profile with a username and a dob but an empty gender gives true.
                        menuItems.accept(
                            myProfileData?.user?.username.isNullOrEmpty() ||
                                    myProfileData?.user?.dob.isNullOrEmpty() ||
                                    myProfileData?.user?.gender.isNullOrEmpty()
                        )
                    }
                }
            }
            else -> {
                owner.apply {
                    loadState.accept(LoadingState.DISPLAY_LOADING)
                    // userName.value and mobileNumber.value are sent as they are, including null
                    // when nothing has been published yet.
                    MyProfileParams(
                        sessionManager.currency?.selectedLanguage,
                        sessionManager.currency?.currency,
                        userName.value,
                        mobileNumber.value,
                    ).let { params ->
                        owner.requestApi(
                            RetrofitClient.retrofitProvider(
                                ApiService::class.java
                            ).getMyProfile(params),
                            RefreshProfileCallback2(this),
                            ProfileDobErrorHandler(this)
                        )
                    }
                }
            }
        }
    }
}
