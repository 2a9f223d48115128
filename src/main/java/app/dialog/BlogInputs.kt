/*
 * Exposes the BlogFragment adapter's article click relay and the fragment's dispose bag, read
 * fresh on each access.
 */
package app.dialog

import com.evneren.twentyseven9.server.response.ArticleData
import com.evneren.twentyseven9.util.DisposeBag
import io.reactivex.rxjava3.subjects.PublishSubject

class BlogInputs(private val fragment: BlogFragment) {
    val articleRelay: PublishSubject<Int> get() = fragment.adapterSubject.value!!.articleRelay
    val disposeBag: DisposeBag get() = fragment.disposeBag
}
