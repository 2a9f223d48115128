/*
 * Builds a form row for a document input. It inflates the row layout, shows the input's
 * placeholder as the hint, and routes browse clicks through DocumentBrowseClick to the exposed
 * documentListener. The chosen document's text is written back later through setEditText.
 */
package app.bank.widget

import android.content.Context
import android.view.LayoutInflater
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.Inputs
import app.binding.TitleRowBinding
import app.deposit.form.AmountTextChangeListener
import app.util.DocumentListener
import app.util.onClick

class DocumentWidget  (
    context: Context,
    inputs: Inputs,
    documentListener: AmountTextChangeListener

) : BaseWidget(context,inputs){

    private val binding: TitleRowBinding

    /**
     * Public so DocumentBrowseClick can call it; it is assigned from the constructor's listener.
     */
    val documentListener: DocumentListener

    init {
        this.documentListener = documentListener

        val view = LayoutInflater.from(context).inflate(R.layout.document_widget, this, false)
        addView(view)

        binding = TitleRowBinding.bind(view)
        setupView(binding.root)

        binding.customTextTextView.hint = inputs.placeholder

        // click listener
        binding.browseTextView.onClick(DocumentBrowseClick(this, inputs))
    }

    fun setEditText(text: String) {
        binding.customTextTextView.text = text
    }
}
