package app.account

class ProfileEventConsumer(
    val profileViewModel: ProfileViewModel,
    val type: Int
) : bi.b_2<Unit> {

    override fun a(it: Unit) {
        // Type 0 picks the mobile verification page when the profile has a link and bank details
        // otherwise. Other types act only when bank verification is true.
        when(type) {
            0 -> {
                val verifyMobileLink = profileViewModel.sessionManager.myProfileData?.verifyMobileLink
                if (verifyMobileLink.isNullOrEmpty()) {
                    profileViewModel.navigateToBankDetails.e(Unit)
                } else {
                    profileViewModel.navigateToVerifyMobile.e(profileViewModel.sessionManager.myProfileData?.verifyMobileLink ?: return)
                }
            }
            else -> {
                if (profileViewModel.isBankVerified.k() ==true){
                    profileViewModel.mobileNumber.e("f")
                }
            }
        }
    }
}
