package app.binding

/** The history page's binding is the detail layout's (its views by role: addbank/HistoryBindingCalls.kt). */
typealias FragmentHistoryBinding = DetailBinding
