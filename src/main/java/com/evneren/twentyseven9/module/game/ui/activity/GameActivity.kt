/*
 * Shows one game category as a set of tabs, one per provider, from the GameProviderModel passed in
 * the launching Intent under "OBJECT". onCreate reads that model into gameInfoRelay and inflates
 * the layout. It then picks a fragment type for each provider from the game type, wallet and auth
 * flags. Finally it links the pager to the tab bar through a TabLayoutMediator configured by
 * ActionHandler. Without a model, only the empty layout is shown.
 */
package com.evneren.twentyseven9.module.game.ui.activity

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.binding.TabPagerBinding2
import app.game.AllGameFragment
import app.game.AuthenticateGameFragment
import app.game.LaunchGameFragment
import app.game.PlayGameFragment
import app.ui.BaseActivity
import app.ui.FragmentListAdapter
import app.ui.callbacks.ActionHandler
import app.util.createValueSubject
import com.google.android.material.tabs.TabLayoutMediator
import gamemodel.GameModel
import gamemodel.GameProviderModel

class GameActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: TabPagerBinding2

    val gameInfoRelay = createValueSubject<GameProviderModel>()


    override fun shouldShowBackButton(): Boolean = true

    override fun getToolbarTitle(): String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Retrieve the data passed from the Intent
        intent?.let {
            // API 33+ uses the typed overload; older versions use a cast that yields null on a
            // wrong type instead of throwing.
            val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra("OBJECT", GameProviderModel::class.java)
            } else {
                it.getSerializableExtra("OBJECT") as? GameProviderModel
            }
            // A missing model leaves gameInfoRelay empty, so the whole setup block below is
            // skipped.
            if (model != null) {
                gameInfoRelay.onNext(model)
            }
        }

        val binding = TabPagerBinding2.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding)

        val game = gameInfoRelay.value
        if (game != null) {
            supportActionBar?.title = game.gameTypeLabel

            val fragmentList = FragmentListAdapter(getActivity() as FragmentActivity)

            // A null providerList counts as empty: no tabs, count 0.
            val providers = game.providerList ?: arrayListOf()
            val count = providers.size

            providers.forEach { provider ->

                val gameType = game.gameType
                // Branches are tried in order and the first match wins, so a "live-dealer" game
                // gets PlayGameFragment even for a provider needing auth. The comparisons are
                // case-sensitive (ignoreCase = false).
                val fragment = if (gameInfoRelay.value?.gameType.equals("live-dealer", false) || provider?.wallet.equals("abs_wallet", false)) {
                    PlayGameFragment.newInstance(GameModel(gameType, provider))
                } else if (provider?.requiredAuth == true && provider?.directLogin == false) {
                    AuthenticateGameFragment.newInstance(GameModel(gameType, provider))
                } else if (provider?.requiredAuth == true && provider?.directLogin == true) {
                    LaunchGameFragment.newInstance(GameModel(gameType, provider))
                } else {
                    val model = GameModel(gameType, provider)
                    // AllGameFragment gets its model through arguments under the same "OBJECT"
                    // key, not through newInstance.
                    AllGameFragment().apply {
                        arguments = Bundle().apply { putSerializable("OBJECT", model) }
                    }
                }

                // Fragments are added in provider order, so tab index equals provider index.
                fragmentList.addFragment(fragment)

            }

            binding.viewPager.apply {

                adapter = fragmentList

                TabLayoutMediator(
                    binding.tabLayout,
                    this,
                    ActionHandler(this@GameActivity, 0, game)
                ).attach()

                // ViewPager2 rejects a limit of 0
                if (count > 0) {
                    // Keeps every provider page alive; for example, 3 providers give a limit of 3.
                    offscreenPageLimit = count
                }
            }
            game.selectedPosition?.let {
                // selectedPosition is converted to Int and applied without the scroll animation.
                binding.viewPager.setCurrentItem(it.toInt(), false)
            }
        }

    }


}
