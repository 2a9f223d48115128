/*
 * Shows one changelog entry per row: the version number, plus its log text rendered as HTML. The
 * log is first read as a JSON array of strings, joined with line breaks and parsed as compact
 * HTML.
 */
package app.adapter

import android.view.ViewGroup
import android.text.Html
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.binding.TwoTextRowBinding
import app.holder.ChangelogViewHolder
import app.ui.BaseListAdapter
import com.evneren.twentyseven9.server.response.LogData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ChangelogAdapter : BaseListAdapter<LogData>(){

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ChangelogViewHolder(
            TwoTextRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val viewHolder = holder as ChangelogViewHolder
        val item = getItem(position)
        val binding = viewHolder.binding
        // The log is a JSON array of lines; fall back to the raw text if it can't be parsed.
        try {
            val gson = Gson()
            // A malformed log throws inside Gson. A null log leaves no list, and reading its size
            // fails. Both cases end in the catch branch.
            val list: ArrayList<String?> = gson.fromJson(item?.log, object : TypeToken<ArrayList<String?>?>() {}.type)
            val builder = StringBuilder()
            val size = list.size
            // Puts a break between lines but not after the last one: ["Fix A", "Add B"] becomes
            // "Fix A<br/>Add B".
            for (index in 0 until size) {
                if (index + 1 == list.size) {
                    builder.append(list[index])
                } else {
                    builder.append(list[index])
                    builder.append("<br/>")
                }
            }
            binding.versionDescriptionTextView.text = Html.fromHtml(builder.toString(), Html.FROM_HTML_MODE_COMPACT)
        } catch (e: Exception) {
            binding.versionDescriptionTextView.text = item?.log
        }
        // The version is set outside the try, so it shows whether or not the log parsed.
        binding.versionNumberTextView.text = item?.ver
    }
}
