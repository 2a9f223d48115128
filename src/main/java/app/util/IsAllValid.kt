package app.util

import io.reactivex.rxjava3.subjects.BehaviorSubject

/** Top-level form of [allValid], as callback/ActionConsumer 21 imports it. */
fun isAllValid(list: List<BehaviorSubject<*>?>): Boolean = allValid(list)
