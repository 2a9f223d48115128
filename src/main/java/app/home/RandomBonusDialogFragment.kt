/*
 * Shows a random bonus result dialog built from the RandomBonusGifts passed in the arguments.
 * onCreate deserializes the gifts. onViewCreated writes the formatted gift amount, attaches a
 * fade-in to the third layout and uses isSuccessContent to choose between the first and third
 * layouts. The close button, the claim button and the back key all call viewModel.requestDismiss.
 * This class never assigns viewModel itself.
 */
package app.home

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import app.ui.BaseDialogFragment
import app.util.KeyboardUtils
import app.util.RandomBonusViewModel
import app.util.setOnClick
import app.util.visibilityOf
import app.binding.DialogFragmentRandomBonusBinding
import com.evneren.twentyseven9.server.response.RandomBonusGifts

class RandomBonusDialogFragment : BaseDialogFragment() {

    lateinit var binding: DialogFragmentRandomBonusBinding

    companion object {
        private const val OBJECT = "OBJECT"
        const val DEFAULT_POSITION = 0
    }

    /**
     * Never set in this class; while it is null, close, claim and back do nothing.
     */
    var viewModel: RandomBonusViewModel? = null
    var randomBonusGifts: RandomBonusGifts? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // Typed lookup on API 33 and later, safe cast before that. Stays null if the argument
            // is missing or of another type.
            randomBonusGifts = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.getSerializable(OBJECT, RandomBonusGifts::class.java)
            } else {
                this.getSerializable(OBJECT) as? RandomBonusGifts
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupDialogWindow()
        binding = DialogFragmentRandomBonusBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Formats 0.0 when the gifts, the list or the gift is null.
        val giftText =
            KeyboardUtils.formatAmountDefault(randomBonusGifts?.giftList?.gift ?: 0.0).toString()
        binding.creditTextView.text = giftText

        // A 1.5 second fade from transparent to opaque that slows toward the end.
        val fadeIn = AlphaAnimation(0.0f, 1.0f).apply {
            interpolator = DecelerateInterpolator()
            duration = 1500
        }
        binding.thirdLayout.animation = fadeIn

        // Compared with == false, so null gifts hide the first layout and the fireworks. When
        // isSuccessContent() returns false they are shown, and when it returns true they are
        // hidden.
        binding.firstLayout.visibility =
            (randomBonusGifts?.isSuccessContent() == false).visibilityOf
        binding.fireworksImageView.visibility =
            (randomBonusGifts?.isSuccessContent() == false).visibilityOf

        // Covers the case opposite to the first layout: shown for success content.
        binding.thirdLayout.visibility = randomBonusGifts?.isSuccessContent().visibilityOf

        binding.closeImageView.setOnClick {
            viewModel?.requestDismiss()
        }

        // Replaces the third layout with the second.
        binding.tryLayout.setOnClick {
            binding.secondLayout.visibility = true.visibilityOf
            binding.thirdLayout.visibility = false.visibilityOf
        }

        binding.claimNowConstraintLayout.setOnClick {
            viewModel?.requestDismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Installed again on every resume. The back key requests dismissal just like the close
        // button.
        dialog?.setOnKeyListener(
            BackKeyListener {
                viewModel?.requestDismiss()
            }
        )
    }
}
