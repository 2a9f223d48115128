/*
 * Holds the logged-in session in memory on top of a preference store. The user and the currency
 * are parsed lazily from JSON stored under fixed keys and cached in fields. Home, master data,
 * game types, wallet and push data live only in memory. saveUserInfo writes JSON and then caches
 * the object. clearSession wipes the preferences, signals logout through the side-menu view model,
 * and then resets the cached fields. keyRelay publishes the key response that CryptoHelper reads.
 */
package app.core

import app.preference.PreferenceStore
import app.preference.PreferenceStore2
import app.rx.BehaviorRelay
import app.util.RxExtensions
import app.home2.SideMenuViewModel as MainViewModel
import com.evneren.twentyseven9.server.response.AppDataConfig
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
	
	/**
	 * The getter caches a parsed value only when it is non-null, so a missing entry is re-read on
	 * every access.
	 */
	var userInfo: UserCover? = null
		// Read from the preferences on first access, as getUserInfo() does.
		@JvmName("userInfoValue") get() = field
			?: Gson().fromJson(sharedPreference.getString("USER_INFO"), UserCover::class.java)?.also { field = it }
		private set
	/**
	 * Same lazy pattern as userInfo but with a public setter, and stored under
	 * SELECTED_COUNTRY_AND_CURRENCY.
	 */
	var currency: Currency? = null
		@JvmName("currencyValue") get() = field
			?: Gson().fromJson(sharedPreference.getString("SELECTED_COUNTRY_AND_CURRENCY"), Currency::class.java)
				?.also { field = it }
	
	val userCover: UserCover?
		@JvmName("userCoverValue") get() = getUserInfo()
	
	var homeCover: HomeCover? = null
		@JvmName("homeCoverValue") get
	
	/**
	 * Resolved through Koin only on first access of value, which in this class happens in
	 * clearSession.
	 */
	val viewModelLazy: Lazy<MainViewModel> = inject()
	
	var myProfileData: MyProfileDataCover? = null
	var masterData: MasterDataCover? = null
		@JvmName("masterDataValue") set
	/**
	 * gameTypeMap returns this same instance, so edits through either name are seen by both, and
	 * clearSession empties both.
	 */
	var gameTypes: HashMap<String?, GameType?> = HashMap()
	
	var dailyCheckInDate: String? = null
	var walletId: String? = null
	
	/**
	 * A behavior relay keeps the latest key, which CryptoHelper reads synchronously through value.
	 */
	val keyRelay: BehaviorRelay<JsonGetKey> = RxExtensions.createSubject()
	var pushToken: String? = null
	var numberOfPushNotification: Int? = 0
	
	val sp: PreferenceStore2
		get() = sharedPreference
	
	var appDataConfig: AppDataConfig? = null
	
	val gameTypeMap: HashMap<String?, GameType?>
		get() = gameTypes
	
	val isPushNotificationEnabled: Boolean?
		@JvmName("pushNotificationEnabledValue") get() = isPushNotificationEnabled()
	
	/**
	 * get userInfo
	 *
	 * @return user model
	 */
	fun getUserInfo(): UserCover? {
		// Repeats the property getter's logic; keep the two in step if the key or the caching rule
		// changes.
		if (userInfo == null) {
			Gson().fromJson(sharedPreference.getString("USER_INFO"), UserCover::class.java)
				?.let {
					userInfo = it
				}
		}
		
		return userInfo
	}
	
	fun getUserCover(): UserCover? = getUserInfo()
	
	fun getHomeCover(): HomeCover? = homeCover
	
	fun setMasterData(data: MasterDataCover?) {
		masterData = data
		// appDataConfig is rebuilt on every call; null data yields a config whose two fields are
		// null, not a null config.
		appDataConfig = AppDataConfig(data?.quickActions, data?.verifyReward)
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
	
	fun getSelectedCurrency(): Currency? = getCurrency()
	
	fun currency(): Currency? = getCurrency()
	
	fun isPushNotificationEnabled(): Boolean? {
		// Defaults to true when no value is stored, including right after clearSession.
		return sharedPreference.preferences().getBoolean(
			"IS_SUBSCRIBE_PUSH_NOTIFICATION",
			true
		)
	}
	
	fun clearSession() {
		// clear() removes every key, including USER_INFO, the currency and SIGNATURE; apply()
		// writes asynchronously.
		sharedPreference.preferences().edit().clear().apply()
		// Subjects deliver synchronously, so subscribers run before the fields below are reset and
		// can still see the old cached values.
		viewModelLazy.value.isLoggedIn.onNext(false)
		
		userInfo = null
		currency = null
		homeCover = null
		gameTypes.clear()
		dailyCheckInDate = null
		walletId = null
		// masterData, appDataConfig, pushToken and keyRelay's latest value survive this call.
		myProfileData = null
	}
	
	/**
	 * save user info
	 *
	 * @param userProfileModel User model data
	 */
	fun saveUserInfo(userProfileModel: UserCover?) {
		// Gson writes null as the text "null", which getUserInfo later parses back to null.
		val toJson = Gson().toJson(userProfileModel)
		sharedPreference.putString("USER_INFO", toJson)
		userInfo = userProfileModel
	}
	
}

/** The name the rest of the app uses for the session. */
typealias SessionManager = UserInfo
