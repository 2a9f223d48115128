package app.bank.widget

import android.content.Context
import android.view.LayoutInflater
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.Inputs
import app.binding.TitleRowBinding
import app.util.DocumentListener
import app.util.onClick

class DocumentWidget  (
    context: Context,
    inputs: Inputs,
    documentListener: DocumentListener

) : BaseWidget(context,inputs){

    private val binding: TitleRowBinding

    /**
     * Public so DocumentBrowseClick can reach the listener.
     */
    val documentListener: DocumentListener

    init {
        this.documentListener = documentListener

        val view = LayoutInflater.from(context).inflate(R.layout.document_widget, this, false)
        addView(view)

        binding = TitleRowBinding.bind(view)
        setupView(binding.root)

        // Unlike the dropdown widgets, a null placeholder is set as-is, with no default.
        binding.customTextTextView.hint = inputs.placeholder

        // click listener
        binding.browseTextView.onClick(DocumentBrowseClick(this, inputs))
    }

    fun setEditText(text: String) {
        binding.customTextTextView.text = text
    }
}
