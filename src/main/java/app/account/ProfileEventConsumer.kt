/*
 * Turns a Unit event into an emission on one of the profile view model's subjects. Type 0 routes
 * by the stored verify-mobile link, and every other type acts only when the bank is verified.
 */
package app.account

import io.reactivex.rxjava3.functions.Consumer

class ProfileEventConsumer(
    val profileViewModel: ProfileViewModel2,
    val type: Int
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        when(type) {
            0 -> {
                val verifyMobileLink = profileViewModel.sessionManager.myProfileData?.verifyMobileLink
                if (verifyMobileLink.isNullOrEmpty()) {
                    profileViewModel.navigateToBankDetails.onNext(Unit)
                } else {
                    // Reads the link again, and if it is null at this point the method returns
                    // without emitting.
                    profileViewModel.navigateToVerifyMobile.onNext(profileViewModel.sessionManager.myProfileData?.verifyMobileLink ?: return)
                }
            }
            else -> {
                if (profileViewModel.isBankVerified.value ==true){
                    profileViewModel.mobileNumber.onNext("f")
                }
            }
        }
    }
}
