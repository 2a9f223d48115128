/*
 * Shows one referral bonus record in a dialog. onCreate reads the record from the "OBJECT"
 * argument and pushes it into detailSubject. onViewCreated later reads the subject's current value
 * to fill the username and date views, so it depends on onCreate having stored a record. The close
 * icon in the popup header dismisses the dialog, and its click subscription is held in disposeBag.
 */
package app.referral

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.TextIncludeBinding
import app.ui.BaseDialogFragment
import app.util.createSubject
import app.util.setOnClick
import com.evneren.twentyseven9.server.response.ReferralBonusRecordsData

class ReferralBonusDetailDialog :
    BaseDialogFragment() {

        private lateinit var binding: TextIncludeBinding
        private val detailSubject = createSubject<ReferralBonusRecordsData>()
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            arguments?.let { arg ->
                val obj: ReferralBonusRecordsData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arg.getSerializable("OBJECT", ReferralBonusRecordsData::class.java)
                } else {
                    arg.getSerializable("OBJECT") as? ReferralBonusRecordsData
                } ?: return
                detailSubject.onNext(obj)
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
        ): View {
            setupDialogWindow()
            binding = TextIncludeBinding.inflate(layoutInflater)
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            binding.popupHeaderLayout.closeImageView.setOnClick(disposeBag) {
                dismiss()
            }

            // With no stored record the block is skipped and the views keep their inflated text.
            detailSubject.value?.let {
                binding.apply {
                    usernameTextView.text = it.username
                    dateTextView.text = it.createdAt
                    // The deposit, target, commission and status fields are always set to empty
                    // text, whatever the record holds.
                    totalDepositTextView.text = ""
                    targetDepositTextView.text = ""
                    expectedCommissionTextView.text = ""
                    commissionStatusTextView.text = ""
                }
            }
        }
    }
