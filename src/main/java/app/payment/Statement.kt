package app.payment

import java.io.Serializable

/** One row of a statement history. */
class Statement : Serializable
