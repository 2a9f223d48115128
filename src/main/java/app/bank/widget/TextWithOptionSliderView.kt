/*
 * Provides an amount field linked to a slider and to a list of preset amount options, all
 * configured from Inputs. Typing goes through AmountTextWatcher, dragging through the slider
 * listener set up in init, and picking an option through OptionSelectListener. Each path writes
 * the other control and sends slider updates through setSliderValue, which clamps to
 * sliderMin..sliderMax. textChangeFlag is cleared before the slider or an option writes the text,
 * so the resulting AmountChange reports it as not typed.
 */
package app.bank.widget

import android.content.Context
import android.view.LayoutInflater
import app.adapter2.AmountOptionAdapter
import app.binding.SliderRecyclerBinding
import app.deposit.form.DepositEventListener
import app.util.AmountChangeListener
import app.util.KeyboardUtils
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.Inputs
import com.evneren.twentyseven9.server.response.TextWithOptionOption
import java.math.RoundingMode
import kotlin.random.Random

class TextWithOptionSliderView(
    context: Context, inputs: Inputs,
    amountEditTextChangeListener: DepositEventListener
) : BaseWidget(context, inputs) {

    val amountListener: AmountChangeListener = amountEditTextChangeListener
    var editValue: String? = ""
    /**
     * Starts true, so the first change event the slider fires only flips it to false, and every
     * later change is handled.
     */
    var sliderChangeFlag: Boolean? = true
    /**
     * Read by AmountTextWatcher as the first field of each AmountChange. The watcher sets it back
     * to true after each event.
     */
    var textChangeFlag: Boolean? = true
    var sliderMin: Int? = 0
    var sliderMax: Int? = 0
    var sliderStep: Int? = 0
    val binding: SliderRecyclerBinding

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.text_with_option_slider, this, false)
        addView(view)

        binding = SliderRecyclerBinding.bind(view)
        setupView(view)
        binding.input.hint = inputs.placeholder
        inputs.isReadonly?.let { isReadOnly ->
            binding.input.isEnabled = !isReadOnly
            binding.editTextCardView.strokeColor = resourceManager.getColor(R.color.color_hint_text)
            // Editable inputs get a transparent card and read-only ones the hint colour. A null
            // isReadonly leaves the input and the cards untouched.
            binding.editTextCardView.setCardBackgroundColor(
                when (!isReadOnly) {
                    true -> resourceManager.getColor(R.color.color_transparent)
                    false -> resourceManager.getColor(R.color.color_hint_text)
                }
            )
            when (!isReadOnly) {
                true -> {
                    editTextCardView?.strokeColor =
                        resourceManager.getColor(R.color.color_hint_text)
                    editTextCardView?.setCardBackgroundColor(resourceManager.getColor(R.color.color_transparent))
                }

                else -> {
                    editTextCardView?.strokeColor =
                        resourceManager.getColor(R.color.color_hint_text)
                    editTextCardView?.setCardBackgroundColor(resourceManager.getColor(R.color.color_hint_text))
                }
            }
        }

        val list = inputs.textWithOptionSliderOptions ?: arrayListOf()
        setOption(list)
        // These overwrite the 0 defaults and may become null. The code below needs sliderMin and
        // sliderMax to be non-null, and the slider listener and setSliderValue need sliderStep.
        sliderMin = inputs.sliderMin?.toInt()
        sliderMax = inputs.sliderMax?.toInt()
        sliderStep = inputs.sliderStep?.toInt()
        binding.input.addTextChangedListener(AmountTextWatcher(this))
        binding.slider.addOnChangeListener { _, value, _ ->
            if (sliderChangeFlag == false) {
                textChangeFlag = false
                value.let {
                    val step: Int = sliderStep!!
                    var localValue = it
                    // Rounds up to the next step only when the remainder is at least 1. With step
                    // 5, 23 becomes 25, while 20.5 stays as it is because 0.5 converts to 0.
                    if ((localValue % step).toInt() != 0) {
                        localValue += step - (localValue % step)
                    }
                    setSliderValue(localValue)
                    val displayString =
                        KeyboardUtils.formatDecimal(localValue.toDouble(), RoundingMode.FLOOR, 3)
                    // If this text differs from editValue, AmountTextWatcher fires with
                    // textChangeFlag false, marking the amount as slider-driven.
                    binding.input.setText(displayString)
                    binding.input.setSelection(displayString.length)
                }
            } else {
                sliderChangeFlag = false
            }
        }
        setSliderValue(sliderMin?.toFloat()!!)
        binding.slider.valueFrom = sliderMin?.toFloat()!!
        binding.slider.valueTo = sliderMax?.toFloat()!!
    }

    private fun setOption(list: ArrayList<TextWithOptionOption>) {
        val adapter = AmountOptionAdapter()
        binding.list.adapter = adapter
        adapter.setItems(list)
        // The adapter reports the clicked position to OptionSelectListener, which holds the same
        // list the adapter was given.
        adapter.onItemClick = OptionSelectListener(adapter, this, list)
    }

    private class OptionSelectListener(
        private val adapter: AmountOptionAdapter,
        private val owner: TextWithOptionSliderView,
        private val list: ArrayList<TextWithOptionOption>,
    ) : Function1<Int, Unit> {
        override fun invoke(position: Int) {
            adapter.setSelectedPosition(position)

            var exist = true
            owner.textChangeFlag = false
            try {
                // An option whose value is "?" stands for a random amount. A position outside the
                // list returns here with the adapter already showing it as selected.
                exist = list[position]?.value.equals("?")
            } catch (e: Exception) {
                return
            }
            val b = owner.binding

            try {
                var sliderValue: Int? = null
                if (exist) {
                    sliderValue = when (owner.sliderMin) {
                        null -> {
                            null
                        }

                        else -> {
                            // The upper bound is exclusive, so adding 1 makes sliderMax reachable:
                            // min 100 and max 500 give a value from 100 to 500.
                            Random.nextInt(
                                owner.sliderMin!!,
                                owner.sliderMax?.plus(1) ?: 0
                            )
                        }
                    }
                    b.input.setText("$sliderValue")
                    b.input.setSelection("$sliderValue".length)
                    sliderValue?.let { owner.setSliderValue(it.toFloat()) }
                } else {
                    b.input.setText(list[position]?.value)
                    b.input.setSelection(list[position]?.value?.length ?: 0)
                    // A value that does not parse as a float throws after the text is already set,
                    // and the catch below leaves the slider unchanged.
                    list[position]?.value?.toFloat()?.let { owner.setSliderValue(it) }
                }
            } catch (e: Exception) {
            }
        }

    }

    internal fun setSliderValue(value: Float) {
        try {
            val step = sliderStep!!
            // the step-aligned value is computed but not used
            if ((value % step).toInt() != 0) {
                value + step - value % step
            }
            // Clamps to the configured range. With min 10 and max 100, 150 sets 100 and 5 sets 10.
            // A null step, min or max ends in the catch with the slider untouched.
            if (value < sliderMin!!.toFloat()) {
                binding.slider.value = sliderMin?.toFloat() ?: 0f
            } else if (value > sliderMax!!) {
                binding.slider.value = sliderMax?.toFloat() ?: 0f
            } else {
                binding.slider.value = value
            }
        } catch (e: Exception) {
            return
        }

    }

    fun setEditText(value: String?) {
        // Stored before setText, so the watcher sees equal text and raises no amount event.
        editValue = value
        binding.input.setText(editValue)
        binding.input.setSelection(editValue?.length ?: 0)
    }

    fun setHint(hint: String) {
        binding.input.hint = hint
    }

}
