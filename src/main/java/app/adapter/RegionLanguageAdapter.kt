/*
 * Flattens each currency's languages into one plain TextView row per pair, labelled "currency -
 * language id". Each row keeps the currency and language indices in a CurrencySelection. The
 * callback receives only those indices, so it must resolve them against the same list that was
 * passed to setList.
 */
package app.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.CurrencySelection
import app.util.RegionLanguageCallback
import com.evneren.twentyseven9.server.response.Currency

/**
 * One row per country/currency and language; a tap tells [callback] which pair was chosen.
 */
class RegionLanguageAdapter(private val callback: RegionLanguageCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var rows = listOf<Pair<String, CurrencySelection>>()

    fun setList(list: List<Currency>?) {
        // For example, currencies [A with languages x and y, B with z] give the rows "A - x"
        // (0,0), "A - y" (0,1) and "B - z" (1,0). A null list, or a currency with null languages,
        // adds no rows.
        rows = list.orEmpty().flatMapIndexed { ci, currency ->
            currency.language.orEmpty().mapIndexed { li, language ->
                "${currency.currency.orEmpty()} - ${language.id.orEmpty()}" to CurrencySelection(ci, li)
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = TextView(parent.context)
        // Padding is given in pixels, not dp, so its visible size changes with screen density.
        view.setPadding(32, 32, 32, 32)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (label, selection) = rows[position]
        (holder.itemView as TextView).text = label
        holder.itemView.setOnClickListener { callback.onRegionLanguageSelected(selection) }
    }

    override fun getItemCount(): Int = rows.size
}
