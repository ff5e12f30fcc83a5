/*
 * Declares the app's HTTP calls for Retrofit. Each suspend function sends one request to the path
 * in its annotation and returns the parsed body, while calls whose answer is not parsed return a
 * raw ResponseBody. Path parameters fill {slug} and {id}, and each @Body argument is serialized as
 * the request body. A non-2xx answer makes the call throw HttpException instead of returning.
 */
package app.photo.core.data.api

import com.ralreria.photoapp.data.model.ConfirmOrder
import com.ralreria.photoapp.data.model.CustomerOrderResponse
import com.ralreria.photoapp.data.model.LoginBody
import com.ralreria.photoapp.data.model.OrderRequest
import com.ralreria.photoapp.data.model.RegistrationBody
import com.ralreria.photoapp.data.model.ResetPasswordBody
import com.ralreria.photoapp.data.model.SendCodeBody
import com.ralreria.photoapp.data.model.response.CountriesResponse
import com.ralreria.photoapp.data.model.response.CountrySettings
import com.ralreria.photoapp.data.model.response.LoginResponse
import com.ralreria.photoapp.data.model.response.OrderDetails
import com.ralreria.photoapp.data.model.response.PageContent
import com.ralreria.photoapp.data.model.response.PhotoSize
import com.ralreria.photoapp.data.model.response.PhotoappOrder
import com.ralreria.photoapp.data.model.response.UserAccount
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/** The app's REST API, relative to the base URL (R.string.server_url + "api/"). */
interface ApiService {
    @POST("oauth/token")
    suspend fun login(@Body body: LoginBody): LoginResponse

    @POST("register")
    suspend fun register(@Body body: RegistrationBody): ResponseBody

    @GET("user")
    suspend fun getUser(): UserAccount

    @PUT("user")
    suspend fun updateUser(@Body account: UserAccount): ResponseBody

    @DELETE("user")
    suspend fun deleteAccount(): ResponseBody

    @GET("user/export")
    suspend fun exportUserData(): ResponseBody

    @GET("countries")
    suspend fun getCountries(): CountriesResponse

    @GET("settings")
    suspend fun getCountrySettings(): CountrySettings

    @GET("photo-sizes")
    suspend fun getPhotoSizes(): List<PhotoSize>

    /**
     * The slug is inserted into the path, so getPage("about") requests pages/about.
     */
    @GET("pages/{slug}")
    suspend fun getPage(@Path("slug") pageId: String): PageContent

    @GET("orders")
    suspend fun getOrders(): CustomerOrderResponse

    /**
     * getOrderDetails(7) requests orders/7.
     */
    @GET("orders/{id}")
    suspend fun getOrderDetails(@Path("id") orderId: Int): OrderDetails

    @POST("order")
    suspend fun newOrder(@Body request: OrderRequest): PhotoappOrder

    @POST("order/confirm")
    suspend fun confirmUpload(@Body order: ConfirmOrder): ResponseBody

    @POST("password/email")
    suspend fun resetPasswordSendCode(@Body body: SendCodeBody): ResponseBody

    @POST("password/reset")
    suspend fun resetPassword(@Body body: ResetPasswordBody): ResponseBody
}
