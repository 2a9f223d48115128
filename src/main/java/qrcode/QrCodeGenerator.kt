package qrcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/** Draws content as a square QR code of widthPx pixels. */
class QrCodeGenerator(private val content: String, private val widthPx: Int) {

    var foregroundColor: Int = Color.BLACK
    var backgroundColor: Int = Color.WHITE

    /** The margin is the quiet zone around the code, in modules as ZXing counts it. */
    fun generate(margin: Int): Bitmap {
        val matrix = QRCodeWriter().encode(
            content, BarcodeFormat.QR_CODE, widthPx, widthPx,
            mapOf(EncodeHintType.MARGIN to margin)
        )
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) foregroundColor else backgroundColor
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
