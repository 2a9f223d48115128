package app.ui.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.authenticate.ui.activity.LineRegisterActivity
import com.evneren.twentyseven9.module.game.ui.activity.GameActivity
import com.evneren.twentyseven9.module.main.ui.activity.MainActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.TransferActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.WithdrawActivity
import com.evneren.twentyseven9.server.response.HistoryData
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.auth.ui.PhoneSignUpFragment
import app.referral.VerifyMobileFragment
import addbank.AddBankFragment
import addbank.HistoryFragment
import base.BaseCustomAdapter
import app.binding.SpinnerFormBinding2
import app.binding.CurrencyBinding
import app.binding.MainScreenBinding
import app.binding.SpinnerButtonFormBinding
import app.binding.FormBinding
import app.binding.SpinnerIconBinding
import app.binding.LargeFormBinding
import app.binding.ItemGameProviderInGameListBinding
import app.binding.DetailBinding
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import binding.ItemGameProviderInGameListBinding
*/
import app.util.KeyboardUtils
import app.util.ValidateModel
import io.reactivex.rxjava3.functions.Consumer
import app.util.addFragment as navigate
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import util.navigate
*/
import gamemodel.GameProviderModel
import app.model.SideMenuPage
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import menu.SideMenuPage
*/
import listener.HistoryScrollListener
import java.util.Collections

// One callback object shared by several screens; [type] selects what it does.
public class ActionHandler(
    @JvmField val owner: Any,
    @JvmField val type: Int,
    @JvmField val payload: Any?,
/* Left out of the build: o8.b_2.a_2 (datatransport) and ce.b_2.a_2 (LINE SDK) are library internals that R8 merged in here, see e() and b() below (README); bi.b_2 is Consumer.
) : bi.b_2<Any?>, TabLayoutMediator.TabConfigurationStrategy, o8.b_2.a_2<Any?>,
    ce.b_2.a_2 {
*/
) : Consumer<Any>, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Each branch casts owner, payload and state to the types its type value expects, so a
     * mismatched combination throws ClassCastException when the callback fires.
     */
    override fun accept(state: Any) {
        when (type) {
            0 -> (owner as SpinnerFormBinding2).fieldFour.showValidation(
                KeyboardUtils.validationLabel(payload as LineRegisterActivity, state as ValidateModel)
            )
            1 -> (owner as CurrencyBinding).text.showValidation(
                KeyboardUtils.validationLabel((payload as PhoneSignUpFragment).requireContext(), state as ValidateModel)
            )
            3 -> {
                val binding = owner as MainScreenBinding
                val activity = payload as MainActivity
                val menuItem = state as SideMenuPage
                // Selects the bottom navigation item that belongs to the chosen page.
                when (menuItem.type.ordinal) {
                    0 -> binding.bottomNavigationView.selectedItemId = R.id.bottomNavHome
                    1 -> binding.bottomNavigationView.selectedItemId = R.id.bottomNavPromotion
                    // Keyed on enum ordinal, so reordering the page type enum changes the mapping;
                    // ordinals not listed leave the bottom selection as it was.
                    3 -> binding.bottomNavigationView.selectedItemId = R.id.bottomNavVip
                }
                // Navigation runs for every page, including those with no bottom navigation item.
                activity.supportFragmentManager.navigate(menuItem.target)
            }
            4 -> (owner as SpinnerButtonFormBinding).spinner.showValidation(
                KeyboardUtils.validationLabel((payload as VerifyMobileFragment).requireContext(), state as ValidateModel)
            )
            5 -> (owner as FormBinding).firstSpinner.showValidation(
                KeyboardUtils.validationLabel(payload as TransferActivity, state as ValidateModel)
            )
            6 -> (owner as SpinnerIconBinding).leftIcon.setImageDrawable(
                (payload as WithdrawActivity).settingsHelper.getDrawableByCondition(
                    state as Boolean,
                    R.drawable.ic_home_balance_visibility_on,
                    R.drawable.ic_home_balance_visibility_off,
                )
            )
            7 -> (owner as LargeFormBinding).spinnerK.showValidation(
                KeyboardUtils.validationLabel((payload as AddBankFragment).requireContext(), state as ValidateModel)
            )
            else -> {
                val fragment = owner as HistoryFragment
                val binding = payload as DetailBinding
                // The type is set before the adapter is attached, so the list binds with it
                // already in place; a null adapter skips the assignment.
                fragment.adapterSubject.value?.type = state as String
                val recyclerView = binding.recyclerView
                recyclerView.adapter = fragment.adapterSubject.value
                @Suppress("UNCHECKED_CAST")
                recyclerView.addOnScrollListener(
                    HistoryScrollListener(
                        fragment.adapterSubject.value as BaseCustomAdapter<HistoryData?>,
                        fragment.loadMoreSubject,
                    )
                )
            }
        }
    }

/* Left out of the build: datatransport and LINE SDK internals that R8 merged in here; no public API (see README).
    override fun e(): Any? {
        return when (type) {
            9 -> (owner as m8.i_2).c.C(payload as g8.s_2)
            else -> {
                val repository = owner as m8.i_2
                @Suppress("UNCHECKED_CAST")
                val reasons = payload as Map<String, Int>
                // Each key comes from the map's own key set, so the lookup finds an entry; the Int
                // value is widened to Long for the call.
                for (journalKey in reasons.keys) {
                    repository.i.b(
                        reasons[journalKey]!!.toLong(),
                        j8.c_2.a_2.INVALID_PAYLOD,
                        journalKey,
                    )
                }
                // This branch acts only through side effects and returns null.
                null
            }
        }
    }

    /**
     * The payload cast allows null and goes straight into the path segments.
     */
    override fun b(request: ee.d_2): ae.d_2 {
        val client = (owner as ce.b_2).c
        return client.b.a(
            ke.c_2.c(
                client.a,
                "openchat/v1",
                "openchats",
                payload as String?,
                "members/me/membership"
            ),
            fe.i_2.a(request),
            Collections.emptyMap<String, String>(),
            fe.i_2.j
        )
    }
*/

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val game = owner as GameActivity
        val provider = payload as GameProviderModel
        // The view is inflated with no parent, so layout params from its XML root are dropped and
        // have to be set by hand below.
        val cell = ItemGameProviderInGameListBinding.inflate(LayoutInflater.from(game.packageContext))
        // A null provider list or entry at this position leaves the icon and name null rather than
        // throwing.
        cell.gameTypeImageView.setImageURI(provider.providerList?.get(position)?.icon)
        cell.gameTypeTextView.text = provider.providerList?.get(position)?.name
        cell.root.layoutParams =
            ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // The same 20f, converted to pixels, is used for left and right; top and bottom
                // stay 0.
                setMargins(game.versionHelper.toPx(20f), 0, game.versionHelper.toPx(20f), 0)
            }
        tab.customView = cell.root
    }
}
