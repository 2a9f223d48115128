/*
 * Supplies PlayGameFragment with its DisposeBag and the play button's clicks; playGameClicks is a
 * getter, so each read calls clicks() anew.
 */
package app.game

import app.binding.RelativeImageBinding
import app.util.clicks
import com.evneren.twentyseven9.util.DisposeBag

class PlayGameInput(
    private val fragment: PlayGameFragment,
    private val binding: RelativeImageBinding,
) {

    val disposeBag: DisposeBag get() = fragment.disposeBag
    val playGameClicks get() = binding.playGameButton.clicks()

}
