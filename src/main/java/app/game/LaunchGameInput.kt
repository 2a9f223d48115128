/*
 * Supplies LaunchGameFragment with its DisposeBag and the launch button's clicks; launchGameClicks
 * is a getter, so each read calls clicks() anew.
 */
package app.game

import app.binding.RelativeButtonBinding
import app.util.clicks
import com.evneren.twentyseven9.util.DisposeBag

class LaunchGameInput(
    private val fragment: LaunchGameFragment,
    private val binding: RelativeButtonBinding,
) {

    val disposeBag: DisposeBag get() = fragment.disposeBag
    val launchGameClicks get() = binding.launchGameButton.clicks()

}
