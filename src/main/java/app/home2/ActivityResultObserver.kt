/*
 * Pushes side-menu updates into SideMenuViewModel's subjects, with the kind given at construction
 * choosing the behaviour. Kind 0 ignores its input and only fires promoEnabledEvent. Every other
 * kind expects an ActionRequest and switches on its action to update the unread text, the
 * verify-reward flag, the drawer user and menu, or the selected menu page. Several branches read
 * the session's homeCover and user info, so they act on whatever the session holds when the event
 * arrives.
 */
package app.home2

import android.os.Build
import app.core.ActionRequest
import app.core.EventType
import io.reactivex.rxjava3.functions.Consumer
import app.enums.MenuType

class ActivityResultObserver(val owner: SideMenuViewModel, val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                owner.promoEnabledEvent.onNext(Unit)
            }
            else -> {
                // Any other input type throws ClassCastException here; actions not listed fall to
                // the else branch and do nothing.
                val actionRequest = t as ActionRequest
                when (actionRequest.action) {
                    EventType.UPDATE_UNREAD_MSG_COUNT -> {
                        val intent = actionRequest.intent ?: return
                        val string = intent.getStringExtra("STRING") ?: return
                        owner.username.onNext(string)
                    }
                    EventType.UPDATE_VERIFY_DATA -> {
                        // Mutates the session's shared verifyReward in place, so later readers of
                        // homeCover see the refreshed currency and authorization.
                        val verifyReward = owner.sessionManager.homeCover?.verifyReward
                        verifyReward?.currency = owner.sessionManager.getCurrency()?.currency
                        verifyReward?.isAuthorized = !owner.sessionManager.getUserInfo()?.accessToken.isNullOrEmpty()
                        // True only for an authorized user who still owes a verification; the ==
                        // false checks ignore null flags, so verifyMobile true, isMobileVerified
                        // null and isEmailVerified true yields false.
                        owner.isBusy.onNext(
                            verifyReward != null && verifyReward.isAuthorized == true &&
                                ((verifyReward.verifyMobile == true && verifyReward.isMobileVerified == false) ||
                                    verifyReward.isEmailVerified == false)
                        )
                    }
                    EventType.UPDATE_DRAWER -> {
                        owner.sessionManager.getUserInfo()?.let { owner.userCover.onNext(it) }

                        // Without homeCover the user cover is still sent, but the count and the
                        // menu are skipped.
                        val homeCover = owner.sessionManager.homeCover ?: return
                        homeCover.getMsgCount?.let {
                            val count = it.toInt()
                            owner.username.onNext(
                                when {
                                    // 100 or more shows 99+, 0 or below shows an empty string, and
                                    // 42 shows 42.
                                    count >= 100 -> "99+"
                                    count < 1 -> ""
                                    else -> count.toString()
                                }
                            )
                        }
                        val gameTypes = homeCover.gameTypeList ?: return
                        owner.menuItems.onNext(owner.buildMenuItems(gameTypes))
                    }
                    EventType.MAIN_SWITCH_FRAGMENT -> {
                        var menutype: MenuType? = null
                        val intent = actionRequest.intent
                        if (intent != null) {
                            val relay = owner.currentMenuType
                            // The typed overload exists only from Android 13; on older versions
                            // as? turns a wrong type into null, so only a real MenuType reaches
                            // the relay.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                menutype = intent.getSerializableExtra("TYPE", MenuType::class.java)
                                if (menutype != null) relay.onNext(menutype)
                            } else {
                                menutype = intent.getSerializableExtra("TYPE") as? MenuType
                                if (menutype != null) relay.onNext(menutype)
                            }
                        }
                        // Runs even when no intent or TYPE arrived, so a shown page that differs
                        // from the relay is still replaced; when both are null nothing is emitted.
                        if (owner.sideMenuPage.value?.menuType == owner.currentMenuType.value) {
                            return
                        }
                        val selectedType = owner.currentMenuType.value ?: return
                        owner.emitMenuPage(selectedType)
                    }
                    else -> Unit
                }
            }
        }
    }
}
