package app.home2

import app.model.ContactUsItem

/** The contact list built from the translated contact data goes to the view model's languages. */
class CmsCallback(private val vm: LanguageViewModel) : Function1<Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: Any?): Any {
        vm.languages.onNext(list as ArrayList<ContactUsItem>)
        return Unit
    }
}
