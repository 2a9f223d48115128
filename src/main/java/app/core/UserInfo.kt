package app.core

import app.rx.BehaviorRelay
import app.storage.PreferenceStore
import app.storage.PreferenceStore2
import app.util.RxExtensions
import com.evneren.twentyseven9.server.response.Currency
import com.evneren.twentyseven9.server.response.GameType
import com.evneren.twentyseven9.server.response.HomeCover
import com.evneren.twentyseven9.server.response.JsonGetKey
import com.evneren.twentyseven9.server.response.MasterDataCover
import com.evneren.twentyseven9.server.response.MyProfileDataCover
import com.evneren.twentyseven9.server.response.UserCover
import com.google.gson.Gson
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * manage user session
 */
class UserInfo(
    val sharedPreference: PreferenceStore2,
    val securityPreference: PreferenceStore
) : KoinComponent {
	
	private var userInfo: UserCover? = null
	private var currency: Currency? = null
	
	var homeCover: HomeCover? = null
	
	val viewModelLazy: Lazy<MainViewModel> = inject()
	
	var myProfileData: MyProfileDataCover? = null
	var masterData: MasterDataCover? = null
	var gameTypes: HashMap<String, GameType> = HashMap()
	
	var token: String? = null
	var walletId: String? = null
	
	val keyRelay: BehaviorRelay<JsonGetKey> = RxExtensions.createSubject()
	
	/**
	 * get userInfo
	 *
	 * @return user model
	 */
	fun getUserInfo(): UserCover? {
		if (userInfo == null) {
			Gson().fromJson(sharedPreference.getString("USER_INFO"), UserCover::class.java)
				?.let {
					userInfo = it
				}
		}
		
		return userInfo
	}
	
	/**
	 * get currency
	 *
	 * @return currency model
	 */
	fun getCurrency(): Currency? {
		if (currency == null) {
			Gson().fromJson(
				sharedPreference.getString("SELECTED_COUNTRY_AND_CURRENCY"),
				Currency::class.java
			)?.let {
				currency = it
			}
		}
		
		return currency
	}
	
	fun isPushNotificationEnabled(): Boolean? {
		return sharedPreference.preferences().getBoolean(
			"IS_SUBSCRIBE_PUSH_NOTIFICATION",
			true
		)
	}
	
	fun clearSession() {
		sharedPreference.preferences().edit().clear().apply()
		viewModelLazy.value.isLoggedIn.onNext(false)
		
		userInfo = null
		currency = null
		homeCover = null
		gameTypes.clear()
	}
	
	/**
	 * save user info
	 *
	 * @param userProfileModel User model data
	 */
	fun saveUserInfo(userProfileModel: UserCover?) {
		val toJson = Gson().toJson(userProfileModel)
		sharedPreference.putString("USER_INFO", toJson)
		userInfo = userProfileModel
	}
	
}
