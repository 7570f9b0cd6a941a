/*
 * Declares the census backend's HTTP endpoints as a Retrofit interface, and create() builds a
 * working implementation of it. Each endpoint takes its headers as a map and, where it has a body,
 * the body as a raw String. Each one returns an unexecuted Call<String> whose body is the raw text
 * the server sent. The companion's logging interceptor and lenient Gson are read on each create()
 * call, so reassigning them only affects services built afterwards.
 */
package `in`.gov.eldazo.network_service

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.util.concurrent.TimeUnit

/**
 * Paths have no leading slash, so each resolves under the base URL's last segment; for example, a
 * base ending in api/ plus "token" gives api/token.
 */
interface MicensusNetworkService {

    @GET("get-master-data")
    fun requestMasterData(@HeaderMap headersMap: Map<String, String>): Call<String>

    /**
     * The scalars converter is registered first, so this String body is sent as plain text exactly
     * as given, and callers must serialize the JSON themselves.
     */
    @POST("save-village-schedule")
    fun requestSaveVillageScheduleData(@HeaderMap headersMap: Map<String, String>, @Body requestBody: String): Call<String>

    @POST("save-water-body-schedule")
    fun requestSaveWaterBodyData(@HeaderMap headersMap: Map<String, String>, @Body requestBody: String): Call<String>

    @POST("save-ground-water-scheme")
    fun requestSaveGroundWaterCensusData(@HeaderMap headersMap: Map<String, String>, @Body requestBody: String): Call<String>

    @POST("save-surface-water-scheme")
    fun requestSaveSurfaceWaterCensusData(@HeaderMap headersMap: Map<String, String>, @Body requestBody: String): Call<String>

    @POST("get-ground-scheme-data")
    fun requestGWSMasterData(@HeaderMap headersMap: Map<String, String>, @Body requestBody: String): Call<String>

    @GET("get-surface-scheme-data")
    fun requestSWSMasterData(@HeaderMap headersMap: Map<String, String>): Call<String>

    @GET("get-water-body-schedule-data")
    fun requestWBSMasterData(@HeaderMap headersMap: Map<String, String>): Call<String>

    @GET("get-urban-schedule-data")
    fun requestUSMasterData(@HeaderMap headersMap: Map<String, String>): Call<String>

    /**
     * Login and captcha take no header map, so only the body and default headers are sent.
     */
    @POST("token")
    fun requestLogin(@Body requestBody: String): Call<String>

    @GET("resend-otp")
    fun resendOtp(@HeaderMap headersMap: Map<String, String>): Call<String>

    @POST("captcha")
    fun getCaptcha(@Body requestBody: String): Call<String>

    @POST("verify-otp")
    fun verifyOtp(@HeaderMap headersMap: Map<String, String>, @Body requestBody: String): Call<String>

    @POST("resetPassword")
    fun resetPassword(@HeaderMap headersMap: Map<String, String>, @Body requestBody: String): Call<String>

    @POST("changePassword")
    fun changePassword(@HeaderMap headersMap: Map<String, String>, @Body requestBody: String): Call<String>

    @POST("uploadImage")
    fun uploadImage(@HeaderMap headersMap: Map<String, String>, @Body requestBody: String): Call<String>

    @GET("getUnmappedImageScheduleData")
    fun getUnmappedImageScheduleData(@HeaderMap headersMap: Map<String, String>): Call<String>

    @POST("logoutUser")
    fun logout(@HeaderMap headersMap: Map<String, String>, @Body requestBody: String): Call<String>

    @GET("get-apk-version")
    fun getActiveVersion(@HeaderMap headersMap: Map<String, String>): Call<String>

    @GET("save-ward-status")
    fun saveWardStatus(@HeaderMap headersMap: Map<String, String>): Call<String>

    @POST("getVillageDetails")
    fun getVillageDetails(@HeaderMap headersMap: Map<String, String>, @Body requestBody: String): Call<String>

    @POST("download-schedule-pdf")
    fun downloadSchedulePdf(@HeaderMap headersMap: Map<String, String>, @Body requestBody: String): Call<String>

    @GET("get-validation-data")
    fun validationData(@HeaderMap headersMap: Map<String, String>): Call<String>

    @POST("save-lat-long-data")
    fun requestChangeStatus(@HeaderMap headersMap: Map<String, String>, @Body
    requestBody: String): Call<String>

    @GET("get-lat-long--data")
    fun requestLatLongData(@HeaderMap headersMap: Map<String, String>): Call<String>

    companion object {

        // At level NONE the interceptor logs nothing; raising the level on this shared instance
        // changes every client already built with it.
        var logging = HttpLoggingInterceptor()
            .setLevel(HttpLoggingInterceptor.Level.NONE)

        // Lenient parsing accepts input that strict Gson rejects, such as unquoted names; String
        // bodies and results never reach it because the scalars converter handles them first.
        var gson: Gson = GsonBuilder()
            .setLenient()
            .create()

        @Throws(
            KeyManagementException::class,
            KeyStoreException::class,
            NoSuchAlgorithmException::class,
            NoSuchProviderException::class
        )
        fun create(): MicensusNetworkService {
            // The micensus.base_url system property overrides the default, and Retrofit throws
            // IllegalArgumentException unless the URL ends in a slash.
            val baseUrl = System.getProperty("micensus.base_url", "https://census.example/api/")
            // Connect, read and write may each wait up to five minutes, so a stalled upload or
            // download fails only after that long.
            val client = OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .addInterceptor(logging)
                .build()
            // Retrofit asks converter factories in order, so Strings go to the scalars converter
            // and Gson never quotes or parses them; the RxJava 2 adapter applies only to Rx return
            // types, while Call<String> uses Retrofit's built-in adapter.
            val retrofit = Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(baseUrl)
                .client(client)
                .build()
            // Building the proxy does no network work; each request starts only when its Call is
            // executed or enqueued.
            return retrofit.create(MicensusNetworkService::class.java)
        }
    }


}
