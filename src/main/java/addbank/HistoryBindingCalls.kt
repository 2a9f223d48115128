package addbank

import app.binding.DetailBinding

/** The history page's date filter: the card around it, the from and to cards with their texts, reset and search. */
val DetailBinding.dateCardView get() = thirdCard
val DetailBinding.fromDateCardView get() = firstCard
val DetailBinding.fromDateTextView get() = titleText
val DetailBinding.toDateCardView get() = secondCard
val DetailBinding.toDateTextView get() = footerText
val DetailBinding.resetButton get() = firstButton
val DetailBinding.searchButton get() = secondButton
