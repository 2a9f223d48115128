/*
 * Wraps one event campaign row's binding in a BaseViewHolder for list use.
 */
package app.holder

import app.binding.EventCampaignItemBinding
import app.ui.BaseViewHolder

class EventCampaignViewHolder(val binding: EventCampaignItemBinding) : BaseViewHolder(binding)
