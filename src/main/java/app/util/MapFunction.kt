package app.util

/** A callback that receives a list position (PromoAdapter's row tap). */
fun interface MapFunction {
    fun apply(position: Int)
}
