package widget

object InputTypeMapper {
    /**
     * Returns the index unchanged, so index and mode are one number.
     */
    fun getMode(index: Int): Int = index
}
