package addbank

/** The history date picker's callback, which the dispatchers name both ways. */
typealias DatePickerCallback = DetailDateCallback
