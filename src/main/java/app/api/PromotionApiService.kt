package app.api

import com.evneren.twentyseven9.server.body.ApplyPromotionParam
import com.evneren.twentyseven9.server.response.RootResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/** Applies a promo code; the same endpoint as [ApiService3.applyPromotion]. */
interface PromotionApiService {

    @POST("api/promotions/apply")
    fun applyPromotion(@Body params: ApplyPromotionParam): Observable<RootResponse>
}
